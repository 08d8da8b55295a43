/*
 * Reads and writes a SamlContext as a single string value, using the inline-class path so the
 * wrapper type leaves no trace in the encoded form. The class-load block creates the only instance
 * and its descriptor. getDescriptor returns that descriptor, and serialize and deserialize both
 * use it.
 */
package app.serializers;

import com.meltelin.android.library.common.models.SamlContext;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SamlContextSerializer implements GeneratedSerializer<SamlContext> {
  public static final SamlContextSerializer INSTANCE;
  private static final SerialDescriptor descriptor;

  static {
    SamlContextSerializer serializer = new SamlContextSerializer();
    INSTANCE = serializer;
    PluginGeneratedSerialDescriptor inlineDescriptor = new InlineClassDescriptor("com.meltelin.android.library.common.models.SamlContext", serializer);
    inlineDescriptor.addElement("value", false);
    descriptor = inlineDescriptor;
  }

  @Override
  public final KSerializer<?>[] childSerializers() {
    // Reports a string serializer for the one element, in step with the descriptor's "value"
    // entry.
    return new KSerializer[]{StringSerializer.INSTANCE};
  }

  @Override
  public final SamlContext deserialize(Decoder decoder) {
    // The decoded string goes through constructor_impl before box_impl wraps it.
    return SamlContext.box_impl(SamlContext.constructor_impl(decoder.decodeInline(this.getDescriptor()).decodeString()));
  }

  @Override
  public final void serialize(Encoder encoder, SamlContext value) {
    String raw = ((SamlContext)value).unbox_impl();
    Encoder inlineEncoder = encoder.encodeInline(this.getDescriptor());
    if (inlineEncoder == null) {
      // Returning here skips the write when there is no inline encoder.
      return;
    }
    inlineEncoder.encodeString(raw);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }
}
