/*
 * Maps MacAddress values to a single string and back for kotlinx serialization, treating the type
 * as an inline class whose sole element, value, is a required String. The descriptor is created
 * once during class initialization and reused by getDescriptor, deserialize and serialize, with
 * StringSerializer reported as the element's serializer.
 */
package app.serializers;

import com.meltelin.android.library.common.models.MacAddress;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MacAddressSerializer implements GeneratedSerializer<MacAddress> {

    public static final MacAddressSerializer INSTANCE = new MacAddressSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // Built after INSTANCE is set, since static members initialize top to bottom, so the
        // descriptor gets a non-null serializer.
        PluginGeneratedSerialDescriptor inlineClassDesc =
                new InlineClassDescriptor("com.meltelin.android.library.common.models.MacAddress", INSTANCE);
        inlineClassDesc.addElement("value", false);
        descriptor = inlineClassDesc;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[] { StringSerializer.INSTANCE };
    }

    @Override
    public MacAddress deserialize(Decoder decoder) {
        // Wraps the inline-decoded string with constructor_impl and box_impl to produce the
        // MacAddress.
        return MacAddress.box_impl(MacAddress.constructor_impl(decoder.decodeInline(descriptor).decodeString()));
    }

    @Override
    public void serialize(Encoder encoder, MacAddress value) {
        String unboxed = ((MacAddress) value).unbox_impl();
        Encoder encoder1 = encoder.encodeInline(descriptor);
        // A null encoder from encodeInline leaves this value unwritten.
        if (encoder1 == null)
            return;
        encoder1.encodeString(unboxed);
    }
}
