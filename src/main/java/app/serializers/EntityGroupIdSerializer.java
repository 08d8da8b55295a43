/*
 * Turns an EntityGroupId into its underlying String on encode and back on decode, via kotlinx
 * inline-class descriptors. Encoders therefore emit the string alone, with no surrounding object.
 * The stateless INSTANCE and its descriptor are created once when the class loads and are then
 * shared.
 */
package app.serializers;

import com.meltelin.android.library.common.models.EntityGroupId;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class EntityGroupIdSerializer implements GeneratedSerializer<EntityGroupId> {
  public static final EntityGroupIdSerializer INSTANCE = new EntityGroupIdSerializer();
  private static final SerialDescriptor descriptor;
  
  static {
    // Because INSTANCE is declared before this block, it is already set when passed in. The
    // descriptor gets exactly one required element, value.
    PluginGeneratedSerialDescriptor inlineDescriptor = new InlineClassDescriptor("com.meltelin.android.library.common.models.EntityGroupId", INSTANCE);
    inlineDescriptor.addElement("value", false);
    descriptor = inlineDescriptor;
  }
  
  @Override
  public final KSerializer[] childSerializers() {
    // The one child serializer, for strings, corresponds to element value.
    return new KSerializer[] { StringSerializer.INSTANCE };
  }
  
  @Override
  public final EntityGroupId deserialize(Decoder decoder) {
    // Obtains an inline decoder for the shared descriptor, reads the string, and wraps it with
    // constructor_impl then box_impl.
    return EntityGroupId.box_impl(EntityGroupId.constructor_impl(decoder.decodeInline(descriptor).decodeString()));
  }
  
  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }
  
  @Override
  public final void serialize(Encoder encoder, EntityGroupId value) {
    // The wrapper is unboxed to its raw string before any inline encoder is requested.
    String str = ((EntityGroupId)value).unbox_impl();
    Encoder inlineEncoder = encoder.encodeInline(descriptor);
    if (inlineEncoder == null)
      return; 
    inlineEncoder.encodeString(str);
  }
}
