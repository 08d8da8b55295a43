/*
 * Serializes a SensorId as the plain String it holds and restores a SensorId from such a string,
 * using kotlinx inline-class descriptors. A single stateless INSTANCE and one descriptor, both
 * made at class load, handle all calls.
 */
package app.serializers;

import com.meltelin.android.library.common.models.SensorId;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SensorIdSerializer implements GeneratedSerializer<SensorId> {
  public static final SensorIdSerializer INSTANCE = new SensorIdSerializer();
  
  private static final SerialDescriptor descriptor;
  
  static {
    // INSTANCE precedes this block in declaration order, so it is already assigned here. The sole
    // required element is value.
    PluginGeneratedSerialDescriptor inlineDescriptor = new InlineClassDescriptor("com.meltelin.android.library.common.models.SensorId", INSTANCE);
    inlineDescriptor.addElement("value", false);
    descriptor = inlineDescriptor;
  }
  
  @Override
  public final KSerializer[] childSerializers() {
    // StringSerializer serves element 0.
    return new KSerializer[] { StringSerializer.INSTANCE };
  }
  
  @Override
  public final SensorId deserialize(Decoder decoder) {
    // Reads the string inline via the shared descriptor, then wraps it with constructor_impl and
    // box_impl.
    return SensorId.box_impl(SensorId.constructor_impl(decoder.decodeInline(descriptor).decodeString()));
  }
  
  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }
  
  @Override
  public final void serialize(Encoder encoder, SensorId value) {
    // Extracts the raw string from the wrapper, then encodes it inline.
    String str = ((SensorId)value).unbox_impl();
    Encoder inlineEncoder = encoder.encodeInline(descriptor);
    if (inlineEncoder == null)
      return; 
    inlineEncoder.encodeString(str);
  }
}
