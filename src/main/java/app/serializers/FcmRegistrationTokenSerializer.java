/*
 * Reads and writes FcmRegistrationToken as the one string it holds, for kotlinx.serialization. The
 * shared static descriptor registers a single non-optional "value" element under the type's
 * qualified name. Decoding and encoding both route through the inline decoder and encoder made
 * from that descriptor, which keeps the output a bare string.
 */
package app.serializers;

import com.meltelin.android.library.common.models.FcmRegistrationToken;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for the inline class {@link FcmRegistrationToken}, backed by a single string.
 */
public final class FcmRegistrationTokenSerializer implements GeneratedSerializer<FcmRegistrationToken> {
  public static final FcmRegistrationTokenSerializer INSTANCE = new FcmRegistrationTokenSerializer();
  private static final SerialDescriptor descriptor;

  static {
    PluginGeneratedSerialDescriptor inlineDescriptor = new InlineClassDescriptor("com.meltelin.android.library.common.models.FcmRegistrationToken",
        INSTANCE);
    // Adds the only element, at index 0; childSerializers must list exactly one serializer to
    // match this element, and it does.
    inlineDescriptor.addElement("value", false);
    descriptor = inlineDescriptor;
  }

  @Override
  public final KSerializer[] childSerializers() {
    // Index 0 here pairs with the "value" element, and its type must agree with decodeString and
    // encodeString below.
    return new KSerializer[]{StringSerializer.INSTANCE};
  }

  @Override
  public final FcmRegistrationToken deserialize(Decoder decoder) {
    return FcmRegistrationToken.box_impl(FcmRegistrationToken.constructor_impl(decoder.decodeInline(descriptor)
        .decodeString()));
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, FcmRegistrationToken o) {
    String value = ((FcmRegistrationToken) o).unbox_impl();
    // If the format returns no inline encoder, the token is silently not written; otherwise the
    // unboxed string goes out through it.
    Encoder inlineEncoder = encoder.encodeInline(descriptor);
    if (inlineEncoder == null) {
      return;
    }
    inlineEncoder.encodeString(value);
  }
}
