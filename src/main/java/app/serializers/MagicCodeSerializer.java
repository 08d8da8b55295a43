/*
 * Maps a MagicCode to and from a plain string, treating the wrapper as an inline class so only the
 * inner string is written or read. One shared instance and one descriptor are built once at class
 * load. Serialize and deserialize both pass that descriptor to the inline encoder or decoder.
 */
package app.serializers;

import com.meltelin.android.library.common.models.MagicCode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MagicCodeSerializer implements GeneratedSerializer<MagicCode> {
  public static final MagicCodeSerializer INSTANCE;
  private static final SerialDescriptor descriptor;

  static {
    MagicCodeSerializer serializer = new MagicCodeSerializer();
    INSTANCE = serializer;
    PluginGeneratedSerialDescriptor inlineDescriptor = new InlineClassDescriptor("com.meltelin.android.library.common.models.MagicCode", serializer);
    // The "value" element is marked non-optional, so it must be present.
    inlineDescriptor.addElement("value", false);
    descriptor = inlineDescriptor;
  }

  @Override
  public final KSerializer<?>[] childSerializers() {
    return new KSerializer[]{StringSerializer.INSTANCE};
  }

  @Override
  public final MagicCode deserialize(Decoder decoder) {
    // Decodes the inner string, runs it through the type's constructor_impl, then boxes the result
    // into a MagicCode object.
    return MagicCode.box_impl(MagicCode.constructor_impl(decoder.decodeInline(this.getDescriptor()).decodeString()));
  }

  @Override
  public final void serialize(Encoder encoder, MagicCode value) {
    String raw = ((MagicCode)value).unbox_impl();
    Encoder inlineEncoder = encoder.encodeInline(this.getDescriptor());
    if (inlineEncoder == null) {
      return;
    }
    inlineEncoder.encodeString(raw);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }
}
