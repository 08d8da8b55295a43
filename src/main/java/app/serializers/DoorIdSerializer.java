/*
 * Encodes a DoorId as its wrapped String and decodes a String back into a DoorId. Both directions
 * go through inline encoders and decoders keyed by one static descriptor. The descriptor names the
 * type and holds one required element called value.
 */
package app.serializers;

import com.meltelin.android.library.common.models.DoorId;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class DoorIdSerializer implements GeneratedSerializer<DoorId> {
  /**
   * Initialised first because the static block passes INSTANCE to the descriptor; in the reverse
   * order the descriptor would receive null.
   */
  public static final DoorIdSerializer INSTANCE = new DoorIdSerializer();
  private static final SerialDescriptor descriptor;

  static {
    PluginGeneratedSerialDescriptor inlineClassDescriptor = new InlineClassDescriptor("com.meltelin.android.library.common.models.DoorId", INSTANCE);
    inlineClassDescriptor.addElement("value", false);
    descriptor = inlineClassDescriptor;
  }

  public KSerializer[] childSerializers() {
    return new KSerializer[]{StringSerializer.INSTANCE};
  }

  public DoorId deserialize(Decoder decoder) {
    return DoorId.box_impl(
        DoorId.constructor_impl(decoder.decodeInline(getDescriptor()).decodeString()));
  }

  public void serialize(Encoder encoder, DoorId obj) {
    // unbox_impl yields the raw String held inside the DoorId before anything is written.
    String str = obj.unbox_impl();
    Encoder encodeInline = encoder.encodeInline(getDescriptor());
    if (encodeInline != null) {
      encodeInline.encodeString(str);
    }
  }

  public SerialDescriptor getDescriptor() {
    return descriptor;
  }
}
