/*
 * Serializes Origin as the single string it wraps, using kotlinx.serialization's inline-class
 * support. The static block builds the descriptor with one required "value" element. deserialize
 * and serialize each go through the inline decoder or encoder made from that descriptor.
 */
package app.serializers;

import com.meltelin.android.library.common.models.Origin;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for the inline class {@link Origin}, backed by a single string.
 */
public final class OriginSerializer implements GeneratedSerializer<Origin> {
  /**
   * Must stay above the static block, because the block passes it to InlineClassDescriptor and
   * static fields initialize in textual order.
   */
  public static final OriginSerializer INSTANCE = new OriginSerializer();
  private static final SerialDescriptor descriptor;

  static {
    PluginGeneratedSerialDescriptor inlineDescriptor = new InlineClassDescriptor("com.meltelin.android.library.common.models.Origin",
        INSTANCE);
    inlineDescriptor.addElement("value", false);
    descriptor = inlineDescriptor;
  }

  @Override
  public final KSerializer[] childSerializers() {
    return new KSerializer[]{StringSerializer.INSTANCE};
  }

  @Override
  public final Origin deserialize(Decoder decoder) {
    // Decodes one string and wraps it through constructor_impl and box_impl.
    return Origin.box_impl(Origin.constructor_impl(decoder.decodeInline(descriptor).decodeString()));
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Origin o) {
    String value = ((Origin) o).unbox_impl();
    Encoder inlineEncoder = encoder.encodeInline(descriptor);
    // The unboxed string is written only when encodeInline gives back an encoder.
    if (inlineEncoder == null) {
      return;
    }
    inlineEncoder.encodeString(value);
  }
}
