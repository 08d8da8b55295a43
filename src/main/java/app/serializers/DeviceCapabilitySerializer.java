/*
 * Maps DeviceCapability to the plain string it wraps and back, for use by kotlinx.serialization
 * formats. The static block builds an inline descriptor holding one required element called
 * "value". Reading unwraps through decodeInline, and writing goes through encodeInline with that
 * same descriptor, so both directions agree on the shape.
 */
package app.serializers;

import com.meltelin.android.library.common.models.DeviceCapability;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for the inline class {@link DeviceCapability}, backed by a single string.
 */
public final class DeviceCapabilitySerializer implements GeneratedSerializer<DeviceCapability> {
  public static final DeviceCapabilitySerializer INSTANCE = new DeviceCapabilitySerializer();
  private static final SerialDescriptor descriptor;

  static {
    // The second argument is INSTANCE, which is already non-null because it is initialized on the
    // line above; false marks "value" as a required element.
    PluginGeneratedSerialDescriptor inlineDescriptor = new InlineClassDescriptor("com.meltelin.android.library.common.models.DeviceCapability",
        INSTANCE);
    inlineDescriptor.addElement("value", false);
    descriptor = inlineDescriptor;
  }

  @Override
  public final KSerializer[] childSerializers() {
    return new KSerializer[]{StringSerializer.INSTANCE};
  }

  @Override
  public final DeviceCapability deserialize(Decoder decoder) {
    // Reads the string through the inline decoder, passes it to constructor_impl, and boxes the
    // result, so a DeviceCapability object comes back rather than a raw string.
    return DeviceCapability.box_impl(DeviceCapability.constructor_impl(decoder.decodeInline(descriptor)
        .decodeString()));
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, DeviceCapability o) {
    String value = ((DeviceCapability) o).unbox_impl();
    Encoder inlineEncoder = encoder.encodeInline(descriptor);
    if (inlineEncoder == null) {
      return;
    }
    inlineEncoder.encodeString(value);
  }
}
