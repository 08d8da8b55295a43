/*
 * Serializes an AlertRuleId as the single string it wraps, describing it as an inline class so
 * that a format writes the bare string rather than a nested object. Decoding reads that string
 * back and rewraps it.
 */
package app.serializers;

import com.meltelin.android.library.common.models.AlertRuleId;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AlertRuleIdSerializer implements GeneratedSerializer<AlertRuleId> {
    /**
     * This field is declared before the static block, so it is already set when the block passes
     * it to the descriptor.
     */
    public static final AlertRuleIdSerializer INSTANCE = new AlertRuleIdSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor inlineDescriptor = new InlineClassDescriptor("com.meltelin.android.library.common.models.AlertRuleId", INSTANCE);
        // The only element is named value and is not optional, which matches the single
        // StringSerializer child.
        inlineDescriptor.addElement("value", false);
        descriptor = inlineDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final AlertRuleId deserialize(Decoder decoder) {
        decoder.getClass();
        String value = decoder.decodeInline(descriptor).decodeString();
        // constructor_impl builds the underlying value from the decoded string, and box_impl wraps
        // it as an AlertRuleId object.
        return AlertRuleId.box_impl(AlertRuleId.constructor_impl(value));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder en, AlertRuleId value) {
        String inlineValue = ((AlertRuleId) value).unbox_impl();
        en.getClass();
        // Calling getClass on null throws NullPointerException, so a null encoder or a null
        // wrapped string fails here before anything is written.
        inlineValue.getClass();
        Encoder encoder = en.encodeInline(descriptor);
        // If encodeInline returns null, nothing is written.
        if (encoder == null) {
            return;
        }
        encoder.encodeString(inlineValue);
    }
}
