/*
 * Turns an Email into the String it wraps and back again. In a format such as JSON, an Email
 * holding "x" appears as the plain string "x", because the descriptor marks Email as an inline
 * type with one value element.
 */
package app.serializers;

import com.meltelin.android.library.common.models.Email;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class EmailSerializer implements GeneratedSerializer<Email> {
  public static final EmailSerializer INSTANCE = new EmailSerializer();
  private static final SerialDescriptor descriptor;

  static {
    PluginGeneratedSerialDescriptor inlineClassDescriptor = new InlineClassDescriptor("com.meltelin.android.library.common.models.Email", INSTANCE);
    inlineClassDescriptor.addElement("value", false);
    descriptor = inlineClassDescriptor;
  }

  /**
   * Gives the element's serializer, StringSerializer, in the same position as the single element
   * in the descriptor.
   */
  public KSerializer[] childSerializers() {
    return new KSerializer[]{StringSerializer.INSTANCE};
  }

  public Email deserialize(Decoder decoder) {
    return Email.box_impl(
        Email.constructor_impl(decoder.decodeInline(getDescriptor()).decodeString()));
  }

  public void serialize(Encoder encoder, Email obj) {
    String str = obj.unbox_impl();
    Encoder encodeInline = encoder.encodeInline(getDescriptor());
    // If encodeInline returns null, the call ends without writing anything.
    if (encodeInline != null) {
      encodeInline.encodeString(str);
    }
  }

  public SerialDescriptor getDescriptor() {
    return descriptor;
  }
}
