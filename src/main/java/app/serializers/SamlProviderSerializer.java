/*
 * Reads and writes SamlProvider as the bare String it wraps, using the inline encoder and decoder
 * obtained for a single static descriptor. The descriptor names SamlProvider as an inline type
 * with one required element, value, whose serializer is StringSerializer.
 */
package app.serializers;

import com.meltelin.android.library.common.models.SamlProvider;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SamlProviderSerializer implements GeneratedSerializer<SamlProvider> {
  /**
   * Needs to be assigned before the static block, since the descriptor built there is given
   * INSTANCE.
   */
  public static final SamlProviderSerializer INSTANCE = new SamlProviderSerializer();
  private static final SerialDescriptor descriptor;

  static {
    PluginGeneratedSerialDescriptor inlineClassDescriptor = new InlineClassDescriptor("com.meltelin.android.library.common.models.SamlProvider", INSTANCE);
    inlineClassDescriptor.addElement("value", false);
    descriptor = inlineClassDescriptor;
  }

  public KSerializer[] childSerializers() {
    return new KSerializer[]{StringSerializer.INSTANCE};
  }

  public SamlProvider deserialize(Decoder decoder) {
    // The decoded String is passed to constructor_impl first, and box_impl wraps the result in a
    // SamlProvider.
    return SamlProvider.box_impl(
        SamlProvider.constructor_impl(decoder.decodeInline(getDescriptor()).decodeString()));
  }

  public void serialize(Encoder encoder, SamlProvider obj) {
    String str = ((SamlProvider) obj).unbox_impl();
    Encoder encodeInline = encoder.encodeInline(getDescriptor());
    if (encodeInline != null) {
      encodeInline.encodeString(str);
    }
  }

  public SerialDescriptor getDescriptor() {
    return descriptor;
  }
}
