/*
 * Reads and writes RecoveryCode as its wrapped string for kotlinx.serialization. A static inline
 * descriptor, named by the type's qualified name and holding one required "value" element, is
 * shared by all methods. Decoding and encoding go through decodeInline and encodeInline on that
 * descriptor.
 */
package app.serializers;

import com.meltelin.android.library.common.models.RecoveryCode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for the inline class {@link RecoveryCode}, backed by a single string.
 */
public final class RecoveryCodeSerializer implements GeneratedSerializer<RecoveryCode> {
  /**
   * Initialized before the static block so the descriptor receives this instance rather than null.
   */
  public static final RecoveryCodeSerializer INSTANCE = new RecoveryCodeSerializer();
  private static final SerialDescriptor descriptor;

  static {
    PluginGeneratedSerialDescriptor inlineDescriptor = new InlineClassDescriptor("com.meltelin.android.library.common.models.RecoveryCode",
        INSTANCE);
    inlineDescriptor.addElement("value", false);
    descriptor = inlineDescriptor;
  }

  @Override
  public final KSerializer[] childSerializers() {
    return new KSerializer[]{StringSerializer.INSTANCE};
  }

  @Override
  public final RecoveryCode deserialize(Decoder decoder) {
    // Reads the string, then applies constructor_impl and box_impl to return a RecoveryCode
    // object.
    return RecoveryCode.box_impl(RecoveryCode.constructor_impl(decoder.decodeInline(descriptor).decodeString()));
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, RecoveryCode o) {
    String value = ((RecoveryCode) o).unbox_impl();
    Encoder inlineEncoder = encoder.encodeInline(descriptor);
    // When encodeInline yields null the code is not written and the method just returns.
    if (inlineEncoder == null) {
      return;
    }
    inlineEncoder.encodeString(value);
  }
}
