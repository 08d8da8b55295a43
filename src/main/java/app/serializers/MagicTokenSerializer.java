/*
 * Writes a MagicToken as the bare String it wraps and reads a String back into a MagicToken. Each
 * direction uses the inline encoder or decoder obtained for the static descriptor. That descriptor
 * describes MagicToken as an inline type of one required element.
 */
package app.serializers;

import com.meltelin.android.library.common.models.MagicToken;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MagicTokenSerializer implements GeneratedSerializer<MagicToken> {
  /**
   * Set up ahead of the static block, which would otherwise pass a null INSTANCE to the
   * descriptor.
   */
  public static final MagicTokenSerializer INSTANCE = new MagicTokenSerializer();
  private static final SerialDescriptor descriptor;

  static {
    PluginGeneratedSerialDescriptor inlineClassDescriptor = new InlineClassDescriptor("com.meltelin.android.library.common.models.MagicToken", INSTANCE);
    inlineClassDescriptor.addElement("value", false);
    descriptor = inlineClassDescriptor;
  }

  /**
   * Declares StringSerializer for the single value element.
   */
  public KSerializer[] childSerializers() {
    return new KSerializer[]{StringSerializer.INSTANCE};
  }

  public MagicToken deserialize(Decoder decoder) {
    return MagicToken.box_impl(
        MagicToken.constructor_impl(decoder.decodeInline(getDescriptor()).decodeString()));
  }

  public void serialize(Encoder encoder, MagicToken obj) {
    String str = ((MagicToken) obj).unbox_impl();
    Encoder encodeInline = encoder.encodeInline(getDescriptor());
    // A null inline encoder means nothing is written.
    if (encodeInline != null) {
      encodeInline.encodeString(str);
    }
  }

  public SerialDescriptor getDescriptor() {
    return descriptor;
  }
}
