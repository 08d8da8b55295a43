/*
 * Converts a LabelId to and from the single String inside it, as an inline value, so encoders
 * write only that string. One stateless INSTANCE and one descriptor, both created at class load,
 * are reused for every serialize and deserialize call.
 */
package app.serializers;

import com.meltelin.android.library.common.models.LabelId;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class LabelIdSerializer implements GeneratedSerializer<LabelId> {
  public static final LabelIdSerializer INSTANCE = new LabelIdSerializer();
  
  private static final SerialDescriptor descriptor;
  
  static {
    // Runs after INSTANCE is initialised, because of declaration order, so the descriptor sees a
    // non-null serializer. The one required element is value.
    PluginGeneratedSerialDescriptor inlineDescriptor = new InlineClassDescriptor("com.meltelin.android.library.common.models.LabelId", INSTANCE);
    inlineDescriptor.addElement("value", false);
    descriptor = inlineDescriptor;
  }
  
  @Override
  public final KSerializer[] childSerializers() {
    // The string serializer here matches the descriptor's only element.
    return new KSerializer[] { StringSerializer.INSTANCE };
  }
  
  @Override
  public final LabelId deserialize(Decoder decoder) {
    // Decodes the string through an inline decoder, then passes it through constructor_impl and
    // box_impl to build the LabelId.
    return LabelId.box_impl(LabelId.constructor_impl(decoder.decodeInline(descriptor).decodeString()));
  }
  
  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }
  
  @Override
  public final void serialize(Encoder encoder, LabelId value) {
    // Pulls the raw string out of the wrapper, then writes it inline.
    String str = ((LabelId)value).unbox_impl();
    Encoder inlineEncoder = encoder.encodeInline(descriptor);
    if (inlineEncoder == null)
      return; 
    inlineEncoder.encodeString(str);
  }
}
