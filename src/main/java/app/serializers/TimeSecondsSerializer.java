/*
 * Converts a TimeSeconds to and from the long it wraps, as an inline value. For example, a
 * TimeSeconds holding 90 is encoded as the plain number 90. One stateless instance and one
 * descriptor, both created at class load, are shared by every call.
 */
package app.serializers;

import com.meltelin.android.library.common.models.TimeSeconds;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class TimeSecondsSerializer implements GeneratedSerializer<TimeSeconds> {
  public static final TimeSecondsSerializer INSTANCE = new TimeSecondsSerializer();
  
  private static final SerialDescriptor descriptor;
  
  static {
    // INSTANCE is assigned before this block, so the descriptor receives it non-null. Its one
    // required element is value.
    PluginGeneratedSerialDescriptor inlineDescriptor = new InlineClassDescriptor("com.meltelin.android.library.common.models.TimeSeconds", INSTANCE);
    inlineDescriptor.addElement("value", false);
    descriptor = inlineDescriptor;
  }
  
  @Override
  public final KSerializer[] childSerializers() {
    // LongSerializer matches the wrapped primitive long.
    return new KSerializer[] { LongSerializer.INSTANCE };
  }
  
  @Override
  public final TimeSeconds deserialize(Decoder decoder) {
    // Reads a long through the inline decoder, then wraps it with constructor_impl and box_impl.
    return TimeSeconds.box_impl(TimeSeconds.constructor_impl(decoder.decodeInline(descriptor).decodeLong()));
  }
  
  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }
  
  @Override
  public final void serialize(Encoder encoder, TimeSeconds value) {
    // Unboxes to the primitive long, which is then written with encodeLong.
    long l = ((TimeSeconds)value).unbox_impl();
    Encoder inlineEncoder = encoder.encodeInline(descriptor);
    if (inlineEncoder == null)
      return; 
    inlineEncoder.encodeLong(l);
  }
}
