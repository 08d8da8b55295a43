/*
 * Handles PersonId as the String it wraps. Encoding unboxes it and writes the string inline.
 * Decoding reads a string inline, runs it through constructor_impl and boxes it. The inline
 * descriptor makes a format such as JSON store the bare string, not an object with a value field.
 */
package app.serializers;

import com.meltelin.android.library.common.models.PersonId;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PersonIdSerializer implements GeneratedSerializer<PersonId> {
  /**
   * Placed before the static block because that block passes INSTANCE into the descriptor.
   */
  public static final PersonIdSerializer INSTANCE = new PersonIdSerializer();
  private static final SerialDescriptor descriptor;

  static {
    PluginGeneratedSerialDescriptor inlineClassDescriptor = new InlineClassDescriptor("com.meltelin.android.library.common.models.PersonId", INSTANCE);
    // Registers the single element value as required.
    inlineClassDescriptor.addElement("value", false);
    descriptor = inlineClassDescriptor;
  }

  public KSerializer[] childSerializers() {
    return new KSerializer[]{StringSerializer.INSTANCE};
  }

  public PersonId deserialize(Decoder decoder) {
    return PersonId.box_impl(
        PersonId.constructor_impl(decoder.decodeInline(getDescriptor()).decodeString()));
  }

  public void serialize(Encoder encoder, PersonId obj) {
    String str = ((PersonId) obj).unbox_impl();
    Encoder encodeInline = encoder.encodeInline(getDescriptor());
    if (encodeInline != null) {
      encodeInline.encodeString(str);
    }
  }

  public SerialDescriptor getDescriptor() {
    return descriptor;
  }
}
