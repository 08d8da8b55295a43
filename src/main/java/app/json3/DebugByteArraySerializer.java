/*
 * Lets kotlinx serialization write a byte array as a single string and read it back, delegating
 * both directions to ByteArrayCodec. Its descriptor declares the primitive STRING kind, so formats
 * treat the value as text rather than as an array of numbers.
 */
package app.json3;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import codec.ByteArrayCodec;

public final class DebugByteArraySerializer implements KSerializer<byte[]> {
    public static final DebugByteArraySerializer INSTANCE = new DebugByteArraySerializer();
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("E2EEDebugByteArraySerializer", PrimitiveKind.STRING.INSTANCE);

    @Override
    public final byte[] deserialize(Decoder decoder) {
        decoder.getClass();
        // The string is turned back into bytes by ByteArrayCodec.decode. A value round-trips only
        // when decode reverses encode.
        return ByteArrayCodec.decode(decoder.decodeString());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, byte[] value) {
        byte[] bytes = value;
        encoder.getClass();
        bytes.getClass();
        encoder.encodeString(ByteArrayCodec.encode(bytes));
    }
}
