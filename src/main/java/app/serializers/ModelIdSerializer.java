/*
 * Converts ModelId to and from the int it wraps, unlike the string-backed id types. serialize
 * unboxes the int and encodes it inline, and deserialize decodes an int and boxes it. In a format
 * such as JSON, a ModelId wrapping 42 is written as the number 42.
 */
package app.serializers;

import com.meltelin.android.library.common.models.ModelId;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ModelIdSerializer implements GeneratedSerializer<ModelId> {
  /**
   * Initialised before the static block, which gives INSTANCE to the descriptor it builds.
   */
  public static final ModelIdSerializer INSTANCE = new ModelIdSerializer();
  private static final SerialDescriptor descriptor;

  static {
    PluginGeneratedSerialDescriptor inlineClassDescriptor = new InlineClassDescriptor("com.meltelin.android.library.common.models.ModelId", INSTANCE);
    inlineClassDescriptor.addElement("value", false);
    descriptor = inlineClassDescriptor;
  }

  public KSerializer[] childSerializers() {
    // IntSerializer here matches the decodeInt and encodeInt calls below.
    return new KSerializer[]{IntSerializer.INSTANCE};
  }

  public ModelId deserialize(Decoder decoder) {
    return ModelId.box_impl(ModelId.constructor_impl(decoder.decodeInline(getDescriptor()).decodeInt()));
  }

  public void serialize(Encoder encoder, ModelId obj) {
    int i = ((ModelId) obj).unbox_impl();
    Encoder encodeInline = encoder.encodeInline(getDescriptor());
    if (encodeInline != null) {
      encodeInline.encodeInt(i);
    }
  }

  public SerialDescriptor getDescriptor() {
    return descriptor;
  }
}
