/*
 * Converts a PtzPresetPanPosition to and from the int it wraps, as an inline value. The encoded
 * form is a bare number; for example, a position holding 45 is written as 45, not as an object.
 * One stateless instance and one descriptor, both built at class load, serve every call.
 */
package app.serializers;

import com.meltelin.android.library.common.models.PtzPresetPanPosition;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PtzPresetPanPositionSerializer implements GeneratedSerializer<PtzPresetPanPosition> {
  public static final PtzPresetPanPositionSerializer INSTANCE = new PtzPresetPanPositionSerializer();
  
  private static final SerialDescriptor descriptor;
  
  static {
    // INSTANCE is initialised before this block runs, so the descriptor receives it non-null. The
    // one required element is named value.
    PluginGeneratedSerialDescriptor inlineDescriptor = new InlineClassDescriptor("com.meltelin.android.library.common.models.PtzPresetPanPosition", INSTANCE);
    inlineDescriptor.addElement("value", false);
    descriptor = inlineDescriptor;
  }
  
  @Override
  public final KSerializer[] childSerializers() {
    // IntSerializer, not a string serializer, because the wrapped value is an int.
    return new KSerializer[] { IntSerializer.INSTANCE };
  }
  
  @Override
  public final PtzPresetPanPosition deserialize(Decoder decoder) {
    // Reads an int through the inline decoder, then wraps it with constructor_impl and box_impl.
    return PtzPresetPanPosition.box_impl(PtzPresetPanPosition.constructor_impl(decoder.decodeInline(descriptor).decodeInt()));
  }
  
  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }
  
  @Override
  public final void serialize(Encoder encoder, PtzPresetPanPosition value) {
    // Unboxes to the primitive int, which is then written with encodeInt.
    int i = ((PtzPresetPanPosition)value).unbox_impl();
    Encoder inlineEncoder = encoder.encodeInline(descriptor);
    if (inlineEncoder == null)
      return; 
    inlineEncoder.encodeInt(i);
  }
}
