/*
 * Turns a SiteId into the string it wraps and back again, encoding it as an inline class through a
 * descriptor named after the model type. The shared INSTANCE and descriptor are set up once in the
 * static block, and the four overrides only read them.
 */
package app.serializers;

import com.meltelin.android.library.common.models.SiteId;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SiteIdSerializer implements GeneratedSerializer<SiteId> {
  public static final SiteIdSerializer INSTANCE;
  private static final SerialDescriptor descriptor;

  static {
    SiteIdSerializer serializer = new SiteIdSerializer();
    INSTANCE = serializer;
    // The descriptor's serial name is the model's fully qualified class name, with one required
    // "value" element.
    PluginGeneratedSerialDescriptor inlineDescriptor = new InlineClassDescriptor("com.meltelin.android.library.common.models.SiteId", serializer);
    inlineDescriptor.addElement("value", false);
    descriptor = inlineDescriptor;
  }

  @Override
  public final KSerializer<?>[] childSerializers() {
    return new KSerializer[]{StringSerializer.INSTANCE};
  }

  @Override
  public final SiteId deserialize(Decoder decoder) {
    return SiteId.box_impl(SiteId.constructor_impl(decoder.decodeInline(this.getDescriptor()).decodeString()));
  }

  @Override
  public final void serialize(Encoder encoder, SiteId value) {
    String raw = ((SiteId)value).unbox_impl();
    // The inline encoder is obtained with this class's descriptor; when it is null, the string is
    // not written.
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
