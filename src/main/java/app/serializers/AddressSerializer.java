/*
 * Maps Address onto its underlying String and back. In a format such as JSON, an Address holding
 * "x" is written as the plain string "x" rather than as an object with a value field. One static
 * descriptor, built once at class load, describes Address as an inline type of one element.
 */
package app.serializers;

import com.meltelin.android.library.common.models.Address;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AddressSerializer implements GeneratedSerializer<Address> {
  /**
   * Must be initialised ahead of the static block, which passes INSTANCE into the descriptor.
   */
  public static final AddressSerializer INSTANCE = new AddressSerializer();
  private static final SerialDescriptor descriptor;

  static {
    PluginGeneratedSerialDescriptor inlineClassDescriptor = new InlineClassDescriptor("com.meltelin.android.library.common.models.Address", INSTANCE);
    inlineClassDescriptor.addElement("value", false);
    descriptor = inlineClassDescriptor;
  }

  public KSerializer[] childSerializers() {
    return new KSerializer[]{StringSerializer.INSTANCE};
  }

  public Address deserialize(Decoder decoder) {
    return Address.box_impl(Address.constructor_impl(decoder.decodeInline(getDescriptor()).decodeString()));
  }

  public void serialize(Encoder encoder, Address obj) {
    String str = ((Address) obj).unbox_impl();
    Encoder encodeInline = encoder.encodeInline(getDescriptor());
    // Nothing is written when the inline encoder comes back null.
    if (encodeInline != null) {
      encodeInline.encodeString(str);
    }
  }

  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }
}
