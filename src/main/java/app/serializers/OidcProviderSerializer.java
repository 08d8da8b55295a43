/*
 * Encodes an OidcProvider as its bare string value and decodes it back, treating the provider as
 * an inline wrapper of one value. The static block creates the one descriptor, with the type name
 * and a single required element "value", and serialize and deserialize both pass it to
 * encodeInline or decodeInline.
 */
package app.serializers;

import com.meltelin.android.library.common.models.OidcProvider;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class OidcProviderSerializer implements GeneratedSerializer<OidcProvider> {

    /**
     * Must be initialized before the static block, which hands instance to the descriptor
     * constructor.
     */
    public static final OidcProviderSerializer instance = new OidcProviderSerializer();
    /** The same serializer, under the name some callers use. */
    public static final OidcProviderSerializer INSTANCE = instance;

    private static final SerialDescriptor descriptor;

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public OidcProvider deserialize(Decoder decoder) {
        // Example: an encoded "google" is read as a string and boxed by constructor_impl and
        // box_impl into an OidcProvider wrapping "google".
        Decoder inlineDecoder = decoder.decodeInline(descriptor);
        return OidcProvider.box_impl(OidcProvider
                .constructor_impl(inlineDecoder.decodeString()));
    }

    @Override
    public void serialize(Encoder encoder, OidcProvider provider) {
        Encoder inlineEncoder = encoder.encodeInline(descriptor);
        // If the encoder returns no inline encoder, the method stops without writing the value.
        if (inlineEncoder == null) {
            return;
        }
        inlineEncoder.encodeString(((OidcProvider) provider).unbox_impl());
    }

    @Override
    public KSerializer[] childSerializers() {
        // A single string serializer, matching the descriptor's one element.
        return new KSerializer[] {
                StringSerializer.INSTANCE
        };
    }

    static {
        PluginGeneratedSerialDescriptor inlineDescriptor =
                new InlineClassDescriptor("com.meltelin.android.library.common.models.OidcProvider", instance);
        inlineDescriptor.addElement("value", false);
        descriptor = inlineDescriptor;
    }

}
