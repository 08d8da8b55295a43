/*
 * Maps a OneTimePassword to and from its wrapped String, using kotlinx inline-class support. The
 * encoded output is therefore just the string, with no value field around it. A single stateless
 * instance and one descriptor, both built at class load, serve all calls in both directions.
 */
package app.serializers;

import com.meltelin.android.library.common.models.OneTimePassword;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class OneTimePasswordSerializer implements GeneratedSerializer<OneTimePassword> {
  public static final OneTimePasswordSerializer INSTANCE = new OneTimePasswordSerializer();
  
  private static final SerialDescriptor descriptor;
  
  static {
    // INSTANCE is declared first and so is already assigned when handed to the descriptor. The
    // single element, value, is required.
    PluginGeneratedSerialDescriptor inlineDescriptor = new InlineClassDescriptor("com.meltelin.android.library.common.models.OneTimePassword", INSTANCE);
    inlineDescriptor.addElement("value", false);
    descriptor = inlineDescriptor;
  }
  
  @Override
  public final KSerializer[] childSerializers() {
    // StringSerializer covers element 0, the wrapped string.
    return new KSerializer[] { StringSerializer.INSTANCE };
  }
  
  @Override
  public final OneTimePassword deserialize(Decoder decoder) {
    // Reads the string inline using the same descriptor, then wraps it with constructor_impl and
    // box_impl.
    return OneTimePassword.box_impl(OneTimePassword.constructor_impl(decoder.decodeInline(descriptor).decodeString()));
  }
  
  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }
  
  @Override
  public final void serialize(Encoder encoder, OneTimePassword value) {
    // Unboxes to the raw string before obtaining the inline encoder, so the output mirrors what
    // deserialize expects.
    String str = ((OneTimePassword)value).unbox_impl();
    Encoder inlineEncoder = encoder.encodeInline(descriptor);
    if (inlineEncoder == null)
      return; 
    inlineEncoder.encodeString(str);
  }
}
