/*
 * Serializes UserId as just the string inside it, through kotlinx.serialization's inline-class
 * path. A shared static descriptor declares the single required "value" element. deserialize
 * unwraps it with decodeInline and serialize with encodeInline, and callers can reach the
 * serializer as either INSTANCE or instance.
 */
package app.serializers;

import com.meltelin.android.library.common.models.UserId;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for the inline class {@link UserId}, backed by a single string.
 */
public final class UserIdSerializer implements GeneratedSerializer<UserId> {
  public static final UserIdSerializer INSTANCE = new UserIdSerializer();
  /** The same serializer, under the name some callers use. */
  public static final UserIdSerializer instance = INSTANCE;
  /**
   * Built once in the static block from INSTANCE, which is already set by that time because static
   * fields initialize in textual order.
   */
  private static final SerialDescriptor descriptor;

  static {
    PluginGeneratedSerialDescriptor inlineDescriptor = new InlineClassDescriptor("com.meltelin.android.library.common.models.UserId",
        INSTANCE);
    inlineDescriptor.addElement("value", false);
    descriptor = inlineDescriptor;
  }

  @Override
  public final KSerializer[] childSerializers() {
    return new KSerializer[]{StringSerializer.INSTANCE};
  }

  @Override
  public final UserId deserialize(Decoder decoder) {
    // Reads one string, applies constructor_impl, then boxes the result into a UserId.
    return UserId.box_impl(UserId.constructor_impl(decoder.decodeInline(descriptor).decodeString()));
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, UserId o) {
    // Unboxing comes first; the string is written only when encodeInline returns a non-null
    // encoder.
    String value = o.unbox_impl();
    Encoder inlineEncoder = encoder.encodeInline(descriptor);
    if (inlineEncoder == null) {
      return;
    }
    inlineEncoder.encodeString(value);
  }
}
