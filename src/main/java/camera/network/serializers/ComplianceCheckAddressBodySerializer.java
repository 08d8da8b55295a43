/*
 * Converts a request body with one required string element, locationLabel, to and from
 * kotlinx.serialization formats. deserialize reads the string directly when the decoder is
 * sequential, or through an index loop otherwise, and notes in a mask whether it was seen.
 * serialize opens a structure, passes the body to write$Self$camera and then closes the structure.
 */
package camera.network.serializers;

import com.meltelin.android.library.camera.network.requests.ComplianceCheckAddressRequest$Body;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ComplianceCheckAddressBodySerializer implements GeneratedSerializer {

    public static final ComplianceCheckAddressBodySerializer INSTANCE = new ComplianceCheckAddressBodySerializer();

    private static final SerialDescriptor descriptor;

    static {
        // There is a single element, so 0 is the only valid index; isOptional false marks it as
        // required.
        final PluginGeneratedSerialDescriptor b = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.camera.network.requests.ComplianceCheckAddressRequest.Body", INSTANCE, 1);
        b.addElement("locationLabel", false);
        descriptor = b;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] { (KSerializer)StringSerializer.INSTANCE };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = ComplianceCheckAddressBodySerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // bit mask of the elements that were read
        int n = 1;
        String string;
        if (beginStructure.decodeSequentially()) {
            string = beginStructure.decodeStringElement(descriptor, 0);
        }
        else {
            boolean b = true;
            n = 0;
            string = null;
            while (b) {
                final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                // -1 means no elements remain, and the else branch clears the loop flag; any other
                // index goes to the switch.
                if (decodeElementIndex != -1) {
                    switch (decodeElementIndex) {
                        default: {
                            // unknown element index
                            com.sun.jna.a_2.b(decodeElementIndex);
                            return null;
                        }
                        case 0: {
                            string = beginStructure.decodeStringElement(descriptor, 0);
                            // Plain assignment is enough here because 0x1 is the only bit this
                            // body uses.
                            n = 1;
                            continue;
                        }
                    }
                }
                else {
                    b = false;
                }
            }
        }
        beginStructure.endStructure(descriptor);
        // If the loop never sees index 0, the body is built with mask 0 and a null string.
        return new ComplianceCheckAddressRequest$Body(n, string, null);
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        // The cast runs before any structure is opened, so a non-null value of another type throws
        // ClassCastException without writing anything.
        final ComplianceCheckAddressRequest$Body body = (ComplianceCheckAddressRequest$Body) value;
        final SerialDescriptor descriptor = ComplianceCheckAddressBodySerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        ComplianceCheckAddressRequest$Body.write$Self$camera(body, beginStructure, descriptor);
        beginStructure.endStructure(descriptor);
    }
}
