/*
 * Serializes a PavaMediaObjectId as its underlying string and rebuilds it from one, so in encoded
 * form the id looks like a bare string. The framework calls serialize or deserialize, and both
 * hand the static descriptor to encodeInline or decodeInline.
 */
package app.serializers;

import com.meltelin.android.library.common.models.PavaMediaObjectId;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PavaMediaObjectIdSerializer implements GeneratedSerializer<PavaMediaObjectId> {
  public static final PavaMediaObjectIdSerializer INSTANCE;
  private static final SerialDescriptor descriptor;

  static {
    // The instance is stored in INSTANCE before the descriptor is built, and the descriptor is
    // given that same serializer as its owner.
    PavaMediaObjectIdSerializer serializer = new PavaMediaObjectIdSerializer();
    INSTANCE = serializer;
    PluginGeneratedSerialDescriptor inlineDescriptor = new InlineClassDescriptor("com.meltelin.android.library.common.models.PavaMediaObjectId", serializer);
    inlineDescriptor.addElement("value", false);
    descriptor = inlineDescriptor;
  }

  @Override
  public final KSerializer<?>[] childSerializers() {
    return new KSerializer[]{StringSerializer.INSTANCE};
  }

  @Override
  public final PavaMediaObjectId deserialize(Decoder decoder) {
    return PavaMediaObjectId.box_impl(PavaMediaObjectId.constructor_impl(decoder.decodeInline(this.getDescriptor()).decodeString()));
  }

  @Override
  public final void serialize(Encoder encoder, PavaMediaObjectId value) {
    // Unboxing first yields the raw string that will be written.
    String raw = ((PavaMediaObjectId)value).unbox_impl();
    Encoder inlineEncoder = encoder.encodeInline(this.getDescriptor());
    // If encodeInline returns null, the raw string is dropped and nothing is written.
    if (inlineEncoder == null) {
      return;
    }
    inlineEncoder.encodeString(raw);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }
}
