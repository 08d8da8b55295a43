/*
 * Converts AlertRuleGroupId values to and from one plain string for kotlinx serialization,
 * describing the type as an inline class with one String element named value. A descriptor built
 * once at class load is shared by getDescriptor, deserialize and serialize, and childSerializers
 * reports StringSerializer for that element.
 */
package app.serializers;

import com.meltelin.android.library.common.models.AlertRuleGroupId;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AlertRuleGroupIdSerializer implements GeneratedSerializer<AlertRuleGroupId> {

    public static final AlertRuleGroupIdSerializer INSTANCE = new AlertRuleGroupIdSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is declared above this block, so it is already set when passed in here; the
        // single element is marked non-optional.
        PluginGeneratedSerialDescriptor inlineClassDesc =
                new InlineClassDescriptor("com.meltelin.android.library.common.models.AlertRuleGroupId", INSTANCE);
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
    public AlertRuleGroupId deserialize(Decoder decoder) {
        // Reads the raw string through the inline decoder, then wraps it with constructor_impl and
        // box_impl, so "abc" comes back as an AlertRuleGroupId holding "abc".
        return AlertRuleGroupId.box_impl(AlertRuleGroupId.constructor_impl(decoder.decodeInline(descriptor).decodeString()));
    }

    @Override
    public void serialize(Encoder encoder, AlertRuleGroupId value) {
        String unboxed = ((AlertRuleGroupId) value).unbox_impl();
        Encoder encoder1 = encoder.encodeInline(descriptor);
        if (encoder1 == null)
            return;
        encoder1.encodeString(unboxed);
    }
}
