/*
 * Maps IntercomId to its underlying String and back, so a format such as JSON stores an id
 * wrapping "abc" as "abc" rather than as an object. One static descriptor drives both directions;
 * it names IntercomId as an inline type with a single value element.
 */
package app.serializers;

import com.meltelin.android.library.common.models.IntercomId;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class IntercomIdSerializer implements GeneratedSerializer<IntercomId> {
  /**
   * Comes before the static block because the descriptor constructor there receives INSTANCE.
   */
  public static final IntercomIdSerializer INSTANCE = new IntercomIdSerializer();
  private static final SerialDescriptor descriptor;

  static {
    PluginGeneratedSerialDescriptor inlineClassDescriptor = new InlineClassDescriptor("com.meltelin.android.library.common.models.IntercomId", INSTANCE);
    inlineClassDescriptor.addElement("value", false);
    descriptor = inlineClassDescriptor;
  }

  public KSerializer[] childSerializers() {
    return new KSerializer[]{StringSerializer.INSTANCE};
  }

  public IntercomId deserialize(Decoder decoder) {
    // The decoded String goes through constructor_impl and then box_impl, which wraps it into an
    // IntercomId object.
    return IntercomId.box_impl(
        IntercomId.constructor_impl(decoder.decodeInline(getDescriptor()).decodeString()));
  }

  public void serialize(Encoder encoder, IntercomId obj) {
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
