/*
 * Turns a PhoneNumber into its plain string form and back, treating the number as an inline
 * wrapper of one value. One descriptor, built by the static block with the type name and one
 * required element "value", is passed to encodeInline and decodeInline, so the format sees only
 * the string.
 */
package app.serializers;

import com.meltelin.android.library.common.models.PhoneNumber;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PhoneNumberSerializer implements GeneratedSerializer<PhoneNumber> {

    public static final PhoneNumberSerializer instance = new PhoneNumberSerializer();

    /**
     * Assigned once in the static block, after instance has been created.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public PhoneNumber deserialize(Decoder decoder) {
        // Example: the encoded "+15550100" is read by decodeString, then wrapped by
        // constructor_impl and box_impl into a PhoneNumber holding that text.
        Decoder inlineDecoder = decoder.decodeInline(descriptor);
        return PhoneNumber.box_impl(PhoneNumber
                .constructor_impl(inlineDecoder.decodeString()));
    }

    @Override
    public void serialize(Encoder encoder, PhoneNumber phoneNumber) {
        Encoder inlineEncoder = encoder.encodeInline(descriptor);
        // With no inline encoder, the call returns and the number is not written.
        if (inlineEncoder == null) {
            return;
        }
        inlineEncoder.encodeString(phoneNumber.unbox_impl());
    }

    @Override
    public KSerializer[] childSerializers() {
        // One string child, matching the single "value" element of the descriptor.
        return new KSerializer[] {
                StringSerializer.INSTANCE
        };
    }

    static {
        PluginGeneratedSerialDescriptor inlineDescriptor =
                new InlineClassDescriptor("com.meltelin.android.library.common.models.PhoneNumber", instance);
        inlineDescriptor.addElement("value", false);
        descriptor = inlineDescriptor;
    }
}
