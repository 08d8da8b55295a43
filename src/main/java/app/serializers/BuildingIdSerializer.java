/*
 * Encodes a BuildingId as the bare String it wraps and decodes that string back into a BuildingId,
 * using kotlinx inline-class handling. One stateless instance and one descriptor built at class
 * load are shared by all calls. Both directions go through that same descriptor.
 */
package app.serializers;

import com.meltelin.android.library.common.models.BuildingId;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class BuildingIdSerializer implements GeneratedSerializer<BuildingId> {
  public static final BuildingIdSerializer INSTANCE = new BuildingIdSerializer();
  
  private static final SerialDescriptor descriptor;
  
  static {
    // INSTANCE is assigned above, before this static block runs, so the descriptor receives a live
    // serializer. Its one required element is value.
    PluginGeneratedSerialDescriptor inlineDescriptor = new InlineClassDescriptor("com.meltelin.android.library.common.models.BuildingId", INSTANCE);
    inlineDescriptor.addElement("value", false);
    descriptor = inlineDescriptor;
  }
  
  @Override
  public final KSerializer[] childSerializers() {
    // Lists StringSerializer for element 0, matching the wrapped type.
    return new KSerializer[] { StringSerializer.INSTANCE };
  }
  
  @Override
  public final BuildingId deserialize(Decoder decoder) {
    // Inline-decodes the string, then rebuilds the id through constructor_impl followed by
    // box_impl.
    return BuildingId.box_impl(BuildingId.constructor_impl(decoder.decodeInline(descriptor).decodeString()));
  }
  
  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }
  
  @Override
  public final void serialize(Encoder encoder, BuildingId value) {
    // Unboxes to the underlying string, which is then written as a plain inline string value.
    String str = ((BuildingId)value).unbox_impl();
    Encoder inlineEncoder = encoder.encodeInline(descriptor);
    if (inlineEncoder == null)
      return; 
    inlineEncoder.encodeString(str);
  }
}
