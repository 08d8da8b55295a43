/*
 * Encodes a PtzPresetName as the bare String it wraps and decodes that string back, treating the
 * type as an inline value rather than an object. One stateless instance and one descriptor, both
 * created at class load, are shared by all calls.
 */
package app.serializers;

import com.meltelin.android.library.common.models.PtzPresetName;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PtzPresetNameSerializer implements GeneratedSerializer<PtzPresetName> {
  public static final PtzPresetNameSerializer INSTANCE = new PtzPresetNameSerializer();
  
  private static final SerialDescriptor descriptor;
  
  static {
    // Static initialisation order guarantees INSTANCE, declared above, is already set here. The
    // descriptor's only element is the required value.
    PluginGeneratedSerialDescriptor inlineDescriptor = new InlineClassDescriptor("com.meltelin.android.library.common.models.PtzPresetName", INSTANCE);
    inlineDescriptor.addElement("value", false);
    descriptor = inlineDescriptor;
  }
  
  @Override
  public final KSerializer[] childSerializers() {
    // The string serializer corresponds to element value.
    return new KSerializer[] { StringSerializer.INSTANCE };
  }
  
  @Override
  public final PtzPresetName deserialize(Decoder decoder) {
    // Gets an inline decoder for the shared descriptor, reads the string, and builds the name with
    // constructor_impl and box_impl.
    return PtzPresetName.box_impl(PtzPresetName.constructor_impl(decoder.decodeInline(descriptor).decodeString()));
  }
  
  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }
  
  @Override
  public final void serialize(Encoder encoder, PtzPresetName value) {
    // Unwraps to the raw string, which is then written through the inline encoder.
    String str = ((PtzPresetName)value).unbox_impl();
    Encoder inlineEncoder = encoder.encodeInline(descriptor);
    if (inlineEncoder == null)
      return; 
    inlineEncoder.encodeString(str);
  }
}
