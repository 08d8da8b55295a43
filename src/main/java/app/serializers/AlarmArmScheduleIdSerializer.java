/*
 * Maps an AlarmArmScheduleId to a bare string and back by treating the id as an inline wrapper of
 * one value. A descriptor built once in the static block, with the type name and a single required
 * element "value", is passed to encodeInline and decodeInline. Reading unwraps nothing further:
 * the decoded string goes straight through constructor_impl and box_impl.
 */
package app.serializers;

import com.meltelin.android.library.common.models.AlarmArmScheduleId;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AlarmArmScheduleIdSerializer implements GeneratedSerializer<AlarmArmScheduleId> {

    /**
     * Must be declared before the static block, because that block passes instance to the
     * descriptor it builds.
     */
    public static final AlarmArmScheduleIdSerializer instance = new AlarmArmScheduleIdSerializer();
    /** The same serializer, under the name some callers use. */
    public static final AlarmArmScheduleIdSerializer INSTANCE = instance;

    private static final SerialDescriptor descriptor;

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public AlarmArmScheduleId deserialize(Decoder decoder) {
        // Example: the encoded string "sch-7" becomes an AlarmArmScheduleId wrapping "sch-7".
        Decoder inlineDecoder = decoder.decodeInline(descriptor);
        return AlarmArmScheduleId.box_impl(AlarmArmScheduleId
                .constructor_impl(inlineDecoder.decodeString()));
    }

    @Override
    public void serialize(Encoder encoder, AlarmArmScheduleId id) {
        Encoder inlineEncoder = encoder.encodeInline(descriptor);
        // A null inline encoder ends the call with nothing written.
        if (inlineEncoder == null) {
            return;
        }
        inlineEncoder.encodeString(((AlarmArmScheduleId) id).unbox_impl());
    }

    @Override
    public KSerializer[] childSerializers() {
        // One child serializer, for strings, matches the descriptor's single "value" element.
        return new KSerializer[] {
                StringSerializer.INSTANCE
        };
    }

    static {
        PluginGeneratedSerialDescriptor inlineDescriptor =
                new InlineClassDescriptor("com.meltelin.android.library.common.models.AlarmArmScheduleId", instance);
        inlineDescriptor.addElement("value", false);
        descriptor = inlineDescriptor;
    }

}
