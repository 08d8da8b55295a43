/*
 * Encodes a ShardEnumValue as its underlying int and decodes it back through the inline-value
 * calls, so the value is written as a bare number. This serializer differs from its string-based
 * siblings only in using decodeInt, encodeInt and IntSerializer. The static block builds INSTANCE
 * and then the descriptor shared by all members.
 */
package app.serializers;

import com.meltelin.android.library.common.models.ShardEnumValue;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ShardEnumValueSerializer implements GeneratedSerializer<ShardEnumValue> {
    public static final ShardEnumValueSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final ShardEnumValue deserialize(Decoder decoder) {
        // Reads an int through the decoder that decodeInline returns, then builds the
        // ShardEnumValue with constructor_impl and box_impl.
        return ShardEnumValue.box_impl(ShardEnumValue.constructor_impl(decoder.decodeInline(descriptor).decodeInt()));
    }

    @Override
    public final void serialize(Encoder encoder, ShardEnumValue shardEnumValue) {
        int value = shardEnumValue.unbox_impl();
        Encoder inlineEncoder = encoder.encodeInline(descriptor);
        // No value is written when encodeInline returns null.
        if (inlineEncoder == null) {
            return;
        }
        inlineEncoder.encodeInt(value);
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        return new KSerializer[]{IntSerializer.INSTANCE};
    }

    static {
        ShardEnumValueSerializer shardEnumValueSerializer = new ShardEnumValueSerializer();
        INSTANCE = shardEnumValueSerializer;
        // Built after INSTANCE because the descriptor is given the serializer. Its name is the
        // model's fully qualified class name.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new InlineClassDescriptor("com.meltelin.android.library.common.models.ShardEnumValue", shardEnumValueSerializer);
        // Declares the one non-optional element, value, which childSerializers describes with
        // IntSerializer.
        pluginGeneratedSerialDescriptor.addElement("value", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
