/*
 * Turns OrganizationShortName into its inner string and back for kotlinx.serialization, so formats
 * see only the string. One static descriptor, an inline descriptor with a single required "value"
 * element, is shared by every method. Reading goes through decodeInline and writing goes through
 * encodeInline, and the serializer can be reached as either INSTANCE or instance.
 */
package app.serializers;

import com.meltelin.android.library.common.models.OrganizationShortName;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for the inline class {@link OrganizationShortName}, backed by a single string.
 */
public final class OrganizationShortNameSerializer implements GeneratedSerializer<OrganizationShortName> {
  public static final OrganizationShortNameSerializer INSTANCE = new OrganizationShortNameSerializer();
  /** The same serializer, under the name some callers use. */
  public static final OrganizationShortNameSerializer instance = INSTANCE;
  /**
   * Filled in once by the static block below; getDescriptor, deserialize and serialize all use
   * this same object.
   */
  private static final SerialDescriptor descriptor;

  static {
    PluginGeneratedSerialDescriptor inlineDescriptor = new InlineClassDescriptor("com.meltelin.android.library.common.models.OrganizationShortName",
        INSTANCE);
    inlineDescriptor.addElement("value", false);
    descriptor = inlineDescriptor;
  }

  @Override
  public final KSerializer[] childSerializers() {
    return new KSerializer[]{StringSerializer.INSTANCE};
  }

  @Override
  public final OrganizationShortName deserialize(Decoder decoder) {
    // The string read from the inline decoder goes through constructor_impl and box_impl in turn,
    // producing the wrapped value.
    return OrganizationShortName.box_impl(OrganizationShortName.constructor_impl(decoder.decodeInline(descriptor)
        .decodeString()));
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, OrganizationShortName o) {
    String value = o.unbox_impl();
    Encoder inlineEncoder = encoder.encodeInline(descriptor);
    // A null inline encoder means nothing is written and no exception is raised.
    if (inlineEncoder == null) {
      return;
    }
    inlineEncoder.encodeString(value);
  }
}
