/*
 * Converts AlarmResponseConfigId values to and from a bare string for kotlinx.serialization, so a
 * format writes the string alone rather than an object with a field. One static descriptor
 * describes the inline type and its single "value" element. Both deserialize and serialize pass
 * through decodeInline or encodeInline on that descriptor, and childSerializers reports the string
 * serializer for that element.
 */
package app.serializers;

import com.meltelin.android.library.common.models.AlarmResponseConfigId;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for the inline class {@link AlarmResponseConfigId}, backed by a single string.
 */
public final class AlarmResponseConfigIdSerializer implements GeneratedSerializer<AlarmResponseConfigId> {
  /**
   * Declared above the static block on purpose: Java runs static initializers in textual order, so
   * this is already set when the block hands it to InlineClassDescriptor; placed below, the
   * descriptor would receive null.
   */
  public static final AlarmResponseConfigIdSerializer INSTANCE = new AlarmResponseConfigIdSerializer();
  private static final SerialDescriptor descriptor;

  static {
    PluginGeneratedSerialDescriptor inlineDescriptor = new InlineClassDescriptor("com.meltelin.android.library.common.models.AlarmResponseConfigId",
        INSTANCE);
    inlineDescriptor.addElement("value", false);
    descriptor = inlineDescriptor;
  }

  @Override
  public final KSerializer[] childSerializers() {
    return new KSerializer[]{StringSerializer.INSTANCE};
  }

  @Override
  public final AlarmResponseConfigId deserialize(Decoder decoder) {
    return AlarmResponseConfigId.box_impl(AlarmResponseConfigId.constructor_impl(decoder.decodeInline(descriptor)
        .decodeString()));
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, AlarmResponseConfigId o) {
    // The string is taken out of the wrapper before encodeInline is called, and if encodeInline
    // yields null the method returns without writing anything.
    String value = ((AlarmResponseConfigId) o).unbox_impl();
    Encoder inlineEncoder = encoder.encodeInline(descriptor);
    if (inlineEncoder == null) {
      return;
    }
    inlineEncoder.encodeString(value);
  }
}
