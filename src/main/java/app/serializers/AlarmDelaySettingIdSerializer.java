/*
 * Maps an AlarmDelaySettingId to and from the one String it wraps, as an inline value. The encoded
 * form is therefore the bare string, not an object with a value field. One stateless instance and
 * one descriptor, both built at class load, serve every call.
 */
package app.serializers;

import com.meltelin.android.library.common.models.AlarmDelaySettingId;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AlarmDelaySettingIdSerializer implements GeneratedSerializer<AlarmDelaySettingId> {
  public static final AlarmDelaySettingIdSerializer INSTANCE = new AlarmDelaySettingIdSerializer();
  
  private static final SerialDescriptor descriptor;
  
  static {
    // INSTANCE is declared above this block, so it is already assigned when handed to the
    // descriptor. The one wrapped element is named value and is required.
    PluginGeneratedSerialDescriptor inlineDescriptor = new InlineClassDescriptor("com.meltelin.android.library.common.models.AlarmDelaySettingId", INSTANCE);
    inlineDescriptor.addElement("value", false);
    descriptor = inlineDescriptor;
  }
  
  @Override
  public final KSerializer[] childSerializers() {
    return new KSerializer[] { StringSerializer.INSTANCE };
  }
  
  @Override
  public final AlarmDelaySettingId deserialize(Decoder decoder) {
    // Reads the bare string through an inline decoder bound to the same descriptor, then builds
    // the wrapper with constructor_impl and box_impl.
    return AlarmDelaySettingId.box_impl(AlarmDelaySettingId.constructor_impl(decoder.decodeInline(descriptor).decodeString()));
  }
  
  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }
  
  @Override
  public final void serialize(Encoder encoder, AlarmDelaySettingId value) {
    // Unwraps to the raw string first, then writes it through the inline encoder so the output
    // mirrors what deserialize reads.
    String str = ((AlarmDelaySettingId)value).unbox_impl();
    Encoder inlineEncoder = encoder.encodeInline(descriptor);
    if (inlineEncoder == null)
      return; 
    inlineEncoder.encodeString(str);
  }
}
