/*
 * Serializes SupportTokenMagicCode as the String it wraps. serialize unboxes the value and writes
 * it through an inline encoder, while deserialize reads a string through an inline decoder and
 * boxes it back. In a format such as JSON, a code wrapping "abc" is written as "abc", not as an
 * object with a value field.
 */
package app.serializers;

import com.meltelin.android.library.common.models.SupportTokenMagicCode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SupportTokenMagicCodeSerializer implements GeneratedSerializer<SupportTokenMagicCode> {
  /**
   * Created before the static block, which hands INSTANCE to the descriptor constructor.
   */
  public static final SupportTokenMagicCodeSerializer INSTANCE = new SupportTokenMagicCodeSerializer();
  private static final SerialDescriptor descriptor;

  static {
    PluginGeneratedSerialDescriptor inlineClassDescriptor = new InlineClassDescriptor("com.meltelin.android.library.common.models.SupportTokenMagicCode", INSTANCE);
    inlineClassDescriptor.addElement("value", false);
    descriptor = inlineClassDescriptor;
  }

  public KSerializer[] childSerializers() {
    return new KSerializer[]{StringSerializer.INSTANCE};
  }

  public SupportTokenMagicCode deserialize(Decoder decoder) {
    return SupportTokenMagicCode.box_impl(SupportTokenMagicCode.constructor_impl(decoder.decodeInline(getDescriptor()).decodeString()));
  }

  public void serialize(Encoder encoder, SupportTokenMagicCode obj) {
    String str = ((SupportTokenMagicCode) obj).unbox_impl();
    Encoder encodeInline = encoder.encodeInline(getDescriptor());
    // Skips the write when the inline encoder is null.
    if (encodeInline != null) {
      encodeInline.encodeString(str);
    }
  }

  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }
}
