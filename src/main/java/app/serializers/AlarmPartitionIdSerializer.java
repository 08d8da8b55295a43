/*
 * Maps an AlarmPartitionId to and from its bare String for kotlinx.serialization. The shared
 * instance is created first. The static block then builds an inline descriptor from it, and
 * serialize and deserialize both route through that descriptor so formats handle the wrapper as
 * one string.
 */
package app.serializers;

import com.meltelin.android.library.common.models.AlarmPartitionId;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Custom serialization implementation for inline class AlarmPartitionId (underlying type String).
 */
public final class AlarmPartitionIdSerializer implements GeneratedSerializer<AlarmPartitionId> {
    public static final AlarmPartitionIdSerializer instance = new AlarmPartitionIdSerializer();
    /** The same serializer, under the name some callers use. */
    public static final AlarmPartitionIdSerializer INSTANCE = instance;

    private static final SerialDescriptor descriptor;

    static {
        // Static fields run in textual order, so instance is already non-null when passed here.
        PluginGeneratedSerialDescriptor surrogate = new InlineClassDescriptor("com.meltelin.android.library.common.models.AlarmPartitionId", instance);
        // The single required element pairs with the one StringSerializer in childSerializers.
        surrogate.addElement("value", false);
        descriptor = surrogate;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] { StringSerializer.INSTANCE };
    }

    @Override
    public final AlarmPartitionId deserialize(Decoder decoder) {
        // For example, an encoded "p7" comes back as the String "p7", goes through
        // constructor_impl, then box_impl wraps it as an AlarmPartitionId.
        return AlarmPartitionId.box_impl(AlarmPartitionId.constructor_impl(decoder.decodeInline(instance.getDescriptor()).decodeString()));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, AlarmPartitionId obj) {
        AlarmPartitionId alarmPartitionId = (AlarmPartitionId)obj;

        String value = alarmPartitionId.unbox_impl();
        Encoder encoder2 = encoder.encodeInline(instance.getDescriptor());
        // A null encoder skips the write.
        if (encoder2 != null) {
            encoder2.encodeString(value);
        }
    }
}
