/*
 * Serializes and deserializes AuthChallengesNetworkModel as a two-element structure, oidcSSO and
 * samlSSO, each optional and nullable. A static block builds one shared instance and its
 * descriptor. deserialize reads the elements either in fixed order or by index and records which
 * ones arrived as bits in a mask passed to the model's constructor. serialize lets the model's own
 * write$Self$auth write the fields between beginStructure and endStructure.
 */
package auth.network.serializers;

import com.sun.jna.DecodingErrors;
import com.meltelin.android.library.auth.network.data.AuthChallengesNetworkModel;
import com.meltelin.android.library.auth.network.data.OidcSsoNetworkModel;
import com.meltelin.android.library.auth.network.data.SamlSsoNetworkModel;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AuthChallengesNetworkModelSerializer implements GeneratedSerializer {
    public static final AuthChallengesNetworkModelSerializer INSTANCE;
    /**
     * Built once in the static block; deserialize and childSerializers both rely on its element
     * indices 0 and 1.
     */
    private static final SerialDescriptor descriptor;

    static {
        AuthChallengesNetworkModelSerializer authChallengesNetworkModelSerializer = new AuthChallengesNetworkModelSerializer();
        INSTANCE = authChallengesNetworkModelSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.auth.network.data.AuthChallengesNetworkModel", authChallengesNetworkModelSerializer, 2);
        // The true flag marks the element optional, so input may omit it; indices follow insertion
        // order, with oidcSSO at 0 and samlSSO at 1.
        pluginGeneratedSerialDescriptor.addElement("oidcSSO", true);
        pluginGeneratedSerialDescriptor.addElement("samlSSO", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] childSerializers() {
        // The order must match the descriptor indices; both serializers are wrapped as nullable so
        // explicit nulls are accepted.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(OidcSsoNetworkModelSerializer.INSTANCE), BuiltinSerializersKt.getNullable(SamlSsoNetworkModelSerializer.INSTANCE)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        Object oidcSso;
        Object samlSso;
        // Bit 0 records oidcSSO and bit 1 records samlSSO; for input holding only samlSSO the mask
        // ends as 2.
        int mask = 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Object samlSsoValue = null;
        // Sequential mode reads both elements in index order with no index lookup, so the mask is
        // set straight to 3.
        if (compositeDecoder.decodeSequentially()) {
            oidcSso = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, OidcSsoNetworkModelSerializer.INSTANCE, null);
            samlSso = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, SamlSsoNetworkModelSerializer.INSTANCE, null);
            mask = 3;
        } else {
            Object oidcSsoValue = null;
            boolean reading = true;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 means no more elements and ends the loop.
                if (index == -1) {
                    reading = false;
                } else if (index != 0) {
                    if (index != 1) {
                        // Any index other than 0 or 1 goes to DecodingErrors.unknownElement; if
                        // that call returns, deserialize returns null without ending the
                        // structure.
                        DecodingErrors.unknownElement(index);
                        return null;
                    }
                    // The value read so far is passed in as the previous value, which matters when
                    // the key repeats.
                    samlSsoValue = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, SamlSsoNetworkModelSerializer.INSTANCE, samlSsoValue);
                    mask |= 2;
                } else {
                    oidcSsoValue = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, OidcSsoNetworkModelSerializer.INSTANCE, oidcSsoValue);
                    mask |= 1;
                }
            }
            samlSso = samlSsoValue;
            oidcSso = oidcSsoValue;
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Elements missing from the mask stay null here; the mask tells the constructor which ones
        // were actually read.
        return new AuthChallengesNetworkModel(mask, (OidcSsoNetworkModel) oidcSso, (SamlSsoNetworkModel) samlSso, null);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object obj) {
        AuthChallengesNetworkModel value = (AuthChallengesNetworkModel) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The model writes its own fields; beginStructure and endStructure must surround this call
        // in this order.
        AuthChallengesNetworkModel.write$Self$auth(value, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
