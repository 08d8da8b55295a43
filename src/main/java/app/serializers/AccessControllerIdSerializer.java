/*
 * Converts AccessControllerId to and from a bare string. Writing unboxes the wrapped String and
 * encodes it through an inline encoder. Reading decodes a string through the matching inline
 * decoder and boxes it back. Both paths use one static descriptor that marks the type as an inline
 * wrapper with a single element.
 */
package app.serializers;

import com.meltelin.android.library.common.models.AccessControllerId;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AccessControllerIdSerializer implements GeneratedSerializer<AccessControllerId> {
  /**
   * Declared before the static block so INSTANCE is already set when it is handed to the
   * descriptor below.
   */
  public static final AccessControllerIdSerializer INSTANCE = new AccessControllerIdSerializer();
  private static final SerialDescriptor descriptor;

  static {
    PluginGeneratedSerialDescriptor inlineClassDescriptor = new InlineClassDescriptor("com.meltelin.android.library.common.models.AccessControllerId", INSTANCE);
    // Passing false makes value a required element rather than an optional one.
    inlineClassDescriptor.addElement("value", false);
    descriptor = inlineClassDescriptor;
  }

  public KSerializer[] childSerializers() {
    return new KSerializer[]{StringSerializer.INSTANCE};
  }

  public AccessControllerId deserialize(Decoder decoder) {
    return AccessControllerId.box_impl(AccessControllerId.constructor_impl(decoder.decodeInline(getDescriptor()).decodeString()));
  }

  public void serialize(Encoder encoder, AccessControllerId obj) {
    String str = obj.unbox_impl();
    Encoder encodeInline = encoder.encodeInline(getDescriptor());
    if (encodeInline != null) {
      encodeInline.encodeString(str);
    }
  }

  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }
}
