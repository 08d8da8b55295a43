/*
 * Converts a licence-plate filter to and from kotlinx.serialization formats. The filter has two
 * required strings, description and licensePlate, and a required boolean, isLpoi.
 * GetLicensePlatesBodySerializer uses INSTANCE, wrapped as nullable, for its filter element.
 * deserialize fills three locals, sets one mask bit per element seen and builds the filter.
 * serialize passes the filter to write$Self$camera inside an opened structure.
 */
package camera.network.serializers;

import com.meltelin.android.library.camera.network.requests.GetLicensePlatesRequest$LicensePlateFilter;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class LicensePlateFilterSerializer implements GeneratedSerializer {

    /**
     * Java initialises this field before the static block, so the descriptor below can refer to
     * the finished instance.
     */
    public static final LicensePlateFilterSerializer INSTANCE = new LicensePlateFilterSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // The indices follow this order: 0 is description, 1 is licensePlate and 2 is isLpoi. All
        // three are added as required.
        final PluginGeneratedSerialDescriptor b = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.camera.network.requests.GetLicensePlatesRequest.LicensePlateFilter", INSTANCE, 3);
        b.addElement("description", false);
        b.addElement("licensePlate", false);
        b.addElement("isLpoi", false);
        descriptor = b;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One string serializer instance serves both string elements, at indices 0 and 1.
        final StringSerializer string = StringSerializer.INSTANCE;
        return new KSerializer[] { (KSerializer)string, (KSerializer)string, (KSerializer)BooleanSerializer.INSTANCE };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = LicensePlateFilterSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // decodeStringElement holds description and decodeStringElement2 holds licensePlate,
        // matching the constructor's argument order below.
        String decodeStringElement;
        boolean decodeBooleanElement;
        String decodeStringElement2;
        // bit mask of the elements that were read
        int n;
        if (beginStructure.decodeSequentially()) {
            decodeStringElement = beginStructure.decodeStringElement(descriptor, 0);
            decodeStringElement2 = beginStructure.decodeStringElement(descriptor, 1);
            decodeBooleanElement = beginStructure.decodeBooleanElement(descriptor, 2);
            // The sequential branch reads every element, so the mask is 0x1|0x2|0x4 = 7.
            n = 7;
        }
        else {
            decodeStringElement = null;
            decodeStringElement2 = null;
            boolean b = true;
            // Omitted elements leave these defaults: null for both strings and false for isLpoi.
            decodeBooleanElement = false;
            n = 0;
            while (b) {
                final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                // -1 means the structure has no more elements and clears the loop flag; other
                // indices go to the switch.
                if (decodeElementIndex != -1) {
                    switch (decodeElementIndex) {
                        default: {
                            // unknown element index
                            com.sun.jna.a_2.b(decodeElementIndex);
                            return null;
                        }
                        case 0: {
                            decodeStringElement = beginStructure.decodeStringElement(descriptor, 0);
                            n |= 0x1;
                            continue;
                        }
                        case 1: {
                            decodeStringElement2 = beginStructure.decodeStringElement(descriptor, 1);
                            n |= 0x2;
                            continue;
                        }
                        case 2: {
                            decodeBooleanElement = beginStructure.decodeBooleanElement(descriptor, 2);
                            // For input with only licensePlate and isLpoi, the mask ends as
                            // 0x2|0x4 = 6 and description stays null.
                            n |= 0x4;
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
        // The mask is passed first, followed by the values in element order.
        return new GetLicensePlatesRequest$LicensePlateFilter(n, decodeStringElement, decodeStringElement2, decodeBooleanElement, null);
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        // The cast happens before the structure opens, so a non-null value of another type fails
        // before anything is written.
        final GetLicensePlatesRequest$LicensePlateFilter licensePlateFilter = (GetLicensePlatesRequest$LicensePlateFilter) value;
        final SerialDescriptor descriptor = LicensePlateFilterSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        GetLicensePlatesRequest$LicensePlateFilter.write$Self$camera(licensePlateFilter, beginStructure, descriptor);
        beginStructure.endStructure(descriptor);
    }
}
