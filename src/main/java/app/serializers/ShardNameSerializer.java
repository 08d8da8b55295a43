/*
 * Writes a ShardName as its underlying string and reads it back through inline encoding, so there
 * is no wrapping object around the value. The class-load block creates the single INSTANCE and
 * then the descriptor that getDescriptor, serialize and deserialize all use.
 */
package app.serializers;

import com.meltelin.android.library.common.models.ShardName;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ShardNameSerializer implements GeneratedSerializer<ShardName> {
    public static final ShardNameSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final ShardName deserialize(Decoder decoder) {
        // decodeInline gives a decoder for this descriptor. Its string goes through
        // constructor_impl and box_impl to form the ShardName.
        return ShardName.box_impl(ShardName.constructor_impl(decoder.decodeInline(descriptor).decodeString()));
    }

    @Override
    public final void serialize(Encoder encoder, ShardName shardName) {
        String value = shardName.unbox_impl();
        Encoder inlineEncoder = encoder.encodeInline(descriptor);
        // A null inline encoder makes the call return with nothing written.
        if (inlineEncoder == null) {
            return;
        }
        inlineEncoder.encodeString(value);
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    static {
        ShardNameSerializer shardNameSerializer = new ShardNameSerializer();
        INSTANCE = shardNameSerializer;
        // INSTANCE is set before this because the descriptor receives the serializer. The serial
        // name is the model's full class name.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new InlineClassDescriptor("com.meltelin.android.library.common.models.ShardName", shardNameSerializer);
        // Registers the single element, value, as not optional, matching the StringSerializer in
        // childSerializers.
        pluginGeneratedSerialDescriptor.addElement("value", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
