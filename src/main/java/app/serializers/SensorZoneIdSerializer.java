/*
 * Maps a SensorZoneId to and from its one String, as an inline value, so encoders emit just that
 * string with no object around it. One stateless instance and one descriptor, both built when the
 * class loads, are reused by every call in both directions.
 */
package app.serializers;

import com.meltelin.android.library.common.models.SensorZoneId;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SensorZoneIdSerializer implements GeneratedSerializer<SensorZoneId> {
  public static final SensorZoneIdSerializer INSTANCE = new SensorZoneIdSerializer();
  
  private static final SerialDescriptor descriptor;
  
  static {
    // Because INSTANCE is declared above, it is non-null when passed here. The descriptor has one
    // required element, value.
    PluginGeneratedSerialDescriptor inlineDescriptor = new InlineClassDescriptor("com.meltelin.android.library.common.models.SensorZoneId", INSTANCE);
    inlineDescriptor.addElement("value", false);
    descriptor = inlineDescriptor;
  }
  
  @Override
  public final KSerializer[] childSerializers() {
    // The string serializer matches the wrapped value.
    return new KSerializer[] { StringSerializer.INSTANCE };
  }
  
  @Override
  public final SensorZoneId deserialize(Decoder decoder) {
    // Inline-decodes the string with the same descriptor, then builds the zone id through
    // constructor_impl and box_impl.
    return SensorZoneId.box_impl(SensorZoneId.constructor_impl(decoder.decodeInline(descriptor).decodeString()));
  }
  
  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }
  
  @Override
  public final void serialize(Encoder encoder, SensorZoneId value) {
    // Unboxes to the raw string before writing it as an inline string.
    String str = ((SensorZoneId)value).unbox_impl();
    Encoder inlineEncoder = encoder.encodeInline(descriptor);
    if (inlineEncoder == null)
      return; 
    inlineEncoder.encodeString(str);
  }
}
