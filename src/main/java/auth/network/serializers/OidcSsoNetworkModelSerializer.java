/*
 * Serializer for OidcSsoNetworkModel, a two-element structure holding a required boolean
 * isOidcRequired and a required provider name. The provider name passes through the OidcProvider
 * wrapper and is unwrapped to a String. deserialize gathers both values along with a two-bit mask
 * of what it read and builds the model. serialize surrounds the model's own write$Self$auth with
 * beginStructure and endStructure.
 */
package auth.network.serializers;

import com.sun.jna.DecodingErrors;
import com.meltelin.android.library.auth.network.data.OidcSsoNetworkModel;
import com.meltelin.android.library.common.models.OidcProvider;

import app.serializers.OidcProviderSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class OidcSsoNetworkModelSerializer implements GeneratedSerializer {
    public static final OidcSsoNetworkModelSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        OidcSsoNetworkModelSerializer oidcSsoNetworkModelSerializer = new OidcSsoNetworkModelSerializer();
        INSTANCE = oidcSsoNetworkModelSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.auth.network.data.OidcSsoNetworkModel", oidcSsoNetworkModelSerializer, 2);
        // Both elements are marked non-optional; index 0 is the boolean and index 1 is the
        // provider.
        pluginGeneratedSerialDescriptor.addElement("isOidcRequired", false);
        pluginGeneratedSerialDescriptor.addElement("providerName", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] childSerializers() {
        // The order matches the descriptor: a primitive boolean serializer first, then the
        // provider wrapper's serializer.
        return new KSerializer[]{BooleanSerializer.INSTANCE, OidcProviderSerializer.instance};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        boolean oidcRequired;
        int mask = 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String providerName = null;
        if (compositeDecoder.decodeSequentially()) {
            // In-order mode reads both elements, so the mask is 3 at once.
            mask = 3;
            oidcRequired = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
            OidcProvider decodedProvider = (OidcProvider) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, OidcProviderSerializer.instance, null);
            // A null OidcProvider leaves providerName null.
            if (decodedProvider != null) {
                providerName = decodedProvider.unbox_impl();
            }
        } else {
            boolean reading = true;
            // Stays false if isOidcRequired never arrives; mask bit 0 then stays clear, so input
            // with only providerName yields mask 2.
            oidcRequired = false;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index != 0) {
                    if (index != 1) {
                        // Unknown indices go to DecodingErrors.unknownElement; if that call comes
                        // back, deserialize returns null.
                        DecodingErrors.unknownElement(index);
                        return null;
                    }
                    // The name read so far is boxed again and passed as the previous value when
                    // the key repeats.
                    OidcProvider previousProvider = providerName == null ? null : OidcProvider.box_impl(providerName);
                    OidcProvider decodedProvider = (OidcProvider) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, OidcProviderSerializer.instance, previousProvider);
                    providerName = decodedProvider != null ? decodedProvider.unbox_impl() : null;
                    mask |= 2;
                } else {
                    oidcRequired = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                    mask |= 1;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The mask lets the constructor know whether the false default and a null name were read
        // or only left unset.
        return new OidcSsoNetworkModel(mask, oidcRequired, providerName, null, null);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object obj) {
        OidcSsoNetworkModel value = (OidcSsoNetworkModel) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The model writes both fields itself inside the structure.
        OidcSsoNetworkModel.write$Self$auth(value, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
