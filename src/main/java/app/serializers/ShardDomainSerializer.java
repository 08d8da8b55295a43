/*
 * Converts ShardDomain to and from the single string it holds, so a format stores only that
 * string. The descriptor built once in the static block has one non-optional element named
 * "value". The inline decoder and encoder derived from it carry the string both ways, and the
 * serializer is exposed as both INSTANCE and instance.
 */
package app.serializers;

import com.meltelin.android.library.common.models.ShardDomain;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for the inline class {@link ShardDomain}, backed by a single string.
 */
public final class ShardDomainSerializer implements GeneratedSerializer<ShardDomain> {
  public static final ShardDomainSerializer INSTANCE = new ShardDomainSerializer();
  /** The same serializer, under the name some callers use. */
  public static final ShardDomainSerializer instance = INSTANCE;
  /**
   * Assigned only in the static block; each method reads this one shared descriptor.
   */
  private static final SerialDescriptor descriptor;

  static {
    PluginGeneratedSerialDescriptor inlineDescriptor = new InlineClassDescriptor("com.meltelin.android.library.common.models.ShardDomain",
        INSTANCE);
    inlineDescriptor.addElement("value", false);
    descriptor = inlineDescriptor;
  }

  @Override
  public final KSerializer[] childSerializers() {
    // A single entry, for element index 0, and it must stay a string serializer to match
    // decodeString and encodeString.
    return new KSerializer[]{StringSerializer.INSTANCE};
  }

  @Override
  public final ShardDomain deserialize(Decoder decoder) {
    // The decoded string goes through constructor_impl before box_impl wraps it into a
    // ShardDomain.
    return ShardDomain.box_impl(ShardDomain.constructor_impl(decoder.decodeInline(descriptor).decodeString()));
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, ShardDomain o) {
    String value = ((ShardDomain) o).unbox_impl();
    Encoder inlineEncoder = encoder.encodeInline(descriptor);
    // If the format gives no inline encoder, the domain is dropped without error.
    if (inlineEncoder == null) {
      return;
    }
    inlineEncoder.encodeString(value);
  }
}
