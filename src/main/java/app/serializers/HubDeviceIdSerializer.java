/*
 * Serializes HubDeviceId as the bare String inside it. serialize unboxes the value and writes the
 * string through an inline encoder. deserialize reads a string through an inline decoder, passes
 * it to constructor_impl and boxes the result. Both sides use the same static descriptor, built
 * once when the class loads.
 */
package app.serializers;

import com.meltelin.android.library.common.models.HubDeviceId;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class HubDeviceIdSerializer implements GeneratedSerializer<HubDeviceId> {
  /**
   * Has to be assigned before the static block runs, since that block hands INSTANCE to the
   * descriptor.
   */
  public static final HubDeviceIdSerializer INSTANCE = new HubDeviceIdSerializer();
  private static final SerialDescriptor descriptor;

  static {
    PluginGeneratedSerialDescriptor inlineClassDescriptor = new InlineClassDescriptor("com.meltelin.android.library.common.models.HubDeviceId", INSTANCE);
    // Adds the one element, value, as required rather than optional.
    inlineClassDescriptor.addElement("value", false);
    descriptor = inlineClassDescriptor;
  }

  public KSerializer[] childSerializers() {
    return new KSerializer[]{StringSerializer.INSTANCE};
  }

  public HubDeviceId deserialize(Decoder decoder) {
    return HubDeviceId.box_impl(
        HubDeviceId.constructor_impl(decoder.decodeInline(getDescriptor()).decodeString()));
  }

  public void serialize(Encoder encoder, HubDeviceId obj) {
    String str = ((HubDeviceId) obj).unbox_impl();
    Encoder encodeInline = encoder.encodeInline(getDescriptor());
    if (encodeInline != null) {
      encodeInline.encodeString(str);
    }
  }

  public SerialDescriptor getDescriptor() {
    return descriptor;
  }
}
