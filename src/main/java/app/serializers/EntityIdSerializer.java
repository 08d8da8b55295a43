/*
 * Serializes an EntityId as the plain String it wraps and deserializes such a string back into an
 * EntityId, treating the type as inline. A single stateless instance and one descriptor, both made
 * at class load, handle every call.
 */
package app.serializers;

import com.meltelin.android.library.common.models.EntityId;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class EntityIdSerializer implements GeneratedSerializer<EntityId> {
  public static final EntityIdSerializer INSTANCE = new EntityIdSerializer();
  
  private static final SerialDescriptor descriptor;
  
  static {
    // INSTANCE already holds its value here, since its initializer precedes this block. The sole
    // element, value, is marked required.
    PluginGeneratedSerialDescriptor inlineDescriptor = new InlineClassDescriptor("com.meltelin.android.library.common.models.EntityId", INSTANCE);
    inlineDescriptor.addElement("value", false);
    descriptor = inlineDescriptor;
  }
  
  @Override
  public final KSerializer[] childSerializers() {
    // StringSerializer fills element 0, the wrapped value.
    return new KSerializer[] { StringSerializer.INSTANCE };
  }
  
  @Override
  public final EntityId deserialize(Decoder decoder) {
    // Reads the string inline with the shared descriptor, then wraps it with constructor_impl and
    // box_impl.
    return EntityId.box_impl(EntityId.constructor_impl(decoder.decodeInline(descriptor).decodeString()));
  }
  
  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }
  
  @Override
  public final void serialize(Encoder encoder, EntityId value) {
    // Unwraps to the raw string, which is then emitted as an inline string.
    String str = ((EntityId)value).unbox_impl();
    Encoder inlineEncoder = encoder.encodeInline(descriptor);
    if (inlineEncoder == null)
      return; 
    inlineEncoder.encodeString(str);
  }
}
