/*
 * Converts a GatewayId to and from its bare string by treating it as an inline value class.
 * Encoding and decoding both go through an inline encoder or decoder keyed by the shared
 * descriptor, so the wrapper adds no nesting to the output. The static block builds the one
 * instance and a descriptor with a single "value" element, and every method reads that descriptor.
 */
package app.serializers;

import com.meltelin.android.library.common.models.GatewayId;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class GatewayIdSerializer implements GeneratedSerializer<GatewayId> {
  public static final GatewayIdSerializer INSTANCE;
  private static final SerialDescriptor descriptor;

  static {
    GatewayIdSerializer serializer = new GatewayIdSerializer();
    INSTANCE = serializer;
    PluginGeneratedSerialDescriptor inlineDescriptor = new InlineClassDescriptor("com.meltelin.android.library.common.models.GatewayId", serializer);
    inlineDescriptor.addElement("value", false);
    descriptor = inlineDescriptor;
  }

  @Override
  public final KSerializer<?>[] childSerializers() {
    // The one child serializer matches the single "value" element, which is a plain string.
    return new KSerializer[]{StringSerializer.INSTANCE};
  }

  @Override
  public final GatewayId deserialize(Decoder decoder) {
    return GatewayId.box_impl(GatewayId.constructor_impl(decoder.decodeInline(this.getDescriptor()).decodeString()));
  }

  @Override
  public final void serialize(Encoder encoder, GatewayId value) {
    String raw = ((GatewayId)value).unbox_impl();
    Encoder inlineEncoder = encoder.encodeInline(this.getDescriptor());
    // A null inline encoder ends the call with nothing written.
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
