/*
 * Converts an AuthenticatorKey to and from its wrapped String, treating it as an inline value so
 * only the string itself is encoded. A single stateless INSTANCE and one descriptor, both created
 * when the class loads, are reused by every serialize and deserialize call.
 */
package app.serializers;

import com.meltelin.android.library.common.models.AuthenticatorKey;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AuthenticatorKeySerializer implements GeneratedSerializer<AuthenticatorKey> {
  public static final AuthenticatorKeySerializer INSTANCE = new AuthenticatorKeySerializer();
  
  private static final SerialDescriptor descriptor;
  
  static {
    // This relies on static initialisation order: INSTANCE, declared first, is already non-null
    // here. The single required element is named value.
    PluginGeneratedSerialDescriptor inlineDescriptor = new InlineClassDescriptor("com.meltelin.android.library.common.models.AuthenticatorKey", INSTANCE);
    inlineDescriptor.addElement("value", false);
    descriptor = inlineDescriptor;
  }
  
  @Override
  public final KSerializer[] childSerializers() {
    // StringSerializer at index 0 lines up with the descriptor's only element, value.
    return new KSerializer[] { StringSerializer.INSTANCE };
  }
  
  @Override
  public final AuthenticatorKey deserialize(Decoder decoder) {
    // Decodes the string inline using the shared descriptor, then wraps it via constructor_impl
    // and box_impl.
    return AuthenticatorKey.box_impl(AuthenticatorKey.constructor_impl(decoder.decodeInline(descriptor).decodeString()));
  }
  
  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }
  
  @Override
  public final void serialize(Encoder encoder, AuthenticatorKey value) {
    // Takes the raw string out of the wrapper before asking the encoder for an inline encoder.
    String str = ((AuthenticatorKey)value).unbox_impl();
    Encoder inlineEncoder = encoder.encodeInline(descriptor);
    if (inlineEncoder == null)
      return; 
    inlineEncoder.encodeString(str);
  }
}
