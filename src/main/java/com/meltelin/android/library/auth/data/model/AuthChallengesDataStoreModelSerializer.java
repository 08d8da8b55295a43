/*
 * Converts AuthChallengesDataStoreModel to and from any kotlinx.serialization format as a
 * structure of two optional, nullable elements, oidcSSO and samlSSO. One shared instance and one
 * descriptor are built once in the static initializer. Decoding reads the elements either in fixed
 * order or by index, records which were present in a bitmask, and passes that mask with the values
 * to the model's constructor. Encoding hands the open structure to the model's own
 * write$Self$auth.
 */
package com.meltelin.android.library.auth.data.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AuthChallengesDataStoreModelSerializer implements GeneratedSerializer {

    public static final AuthChallengesDataStoreModelSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AuthChallengesDataStoreModelSerializer authChallengesDataStoreModelSerializer = new AuthChallengesDataStoreModelSerializer();
        INSTANCE = authChallengesDataStoreModelSerializer;
        // Element order fixes the indexes used below: 0 is oidcSSO and 1 is samlSSO. The true flag
        // marks each one optional, so input may omit either.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.auth.data.model.AuthChallengesDataStoreModel", authChallengesDataStoreModelSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("oidcSSO", true);
        pluginGeneratedSerialDescriptor.addElement("samlSSO", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Both child serializers are wrapped as nullable, so each element may hold an explicit
        // null as well as be left out.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(OidcSsoDataStoreModelSerializer.INSTANCE), BuiltinSerializersKt.getNullable(SamlSsoDataStoreModelSerializer.INSTANCE)};
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer, kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        OidcSsoDataStoreModel oidcSsoDataStoreModel;
        SamlSsoDataStoreModel samlSsoDataStoreModel;
        int i;
        // Calling getClass on a null decoder throws NullPointerException before any reading
        // starts.
        decoder.getClass();
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // The format chooses this mode when it promises every element in declared order, so both
        // elements are read directly without index lookups.
        if (beginStructure.decodeSequentially()) {
            oidcSsoDataStoreModel = (OidcSsoDataStoreModel) beginStructure.decodeNullableSerializableElement(descriptor2, 0, OidcSsoDataStoreModelSerializer.INSTANCE, null);
            samlSsoDataStoreModel = (SamlSsoDataStoreModel) beginStructure.decodeNullableSerializableElement(descriptor2, 1, SamlSsoDataStoreModelSerializer.INSTANCE, null);
            // Both elements were read, so both presence bits are set: 1 for oidcSSO plus 2 for
            // samlSSO gives 3.
            i = 3;
        } else {
            SamlSsoDataStoreModel samlSsoDataStoreModel2 = null;
            oidcSsoDataStoreModel = null;
            boolean z = true;
            int i2 = 0;
            while (z) {
                // Elements arrive in any order until -1 signals the end. A repeated element passes
                // its earlier value back as the previous value.
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            // reports an unexpected element index
                            com.sun.jna.a_2.b(decodeElementIndex);
                            return null;
                        }
                        samlSsoDataStoreModel2 = (SamlSsoDataStoreModel) beginStructure.decodeNullableSerializableElement(descriptor2, 1, SamlSsoDataStoreModelSerializer.INSTANCE, samlSsoDataStoreModel2);
                        // Example: input holding only samlSSO ends the loop with the mask at 2,
                        // which leaves bit 0 clear and oidcSSO null.
                        i2 |= 2;
                    } else {
                        oidcSsoDataStoreModel = (OidcSsoDataStoreModel) beginStructure.decodeNullableSerializableElement(descriptor2, 0, OidcSsoDataStoreModelSerializer.INSTANCE, oidcSsoDataStoreModel);
                        i2 |= 1;
                    }
                } else {
                    z = false;
                }
            }
            samlSsoDataStoreModel = samlSsoDataStoreModel2;
            i = i2;
        }
        // Closes the structure after the last read. The unknown-index path returns null above and
        // never reaches this call.
        beginStructure.endStructure(descriptor2);
        return new AuthChallengesDataStoreModel(i, oidcSsoDataStoreModel, samlSsoDataStoreModel, null);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final void serialize(Encoder encoder, Object obj) {
        AuthChallengesDataStoreModel authChallengesDataStoreModel = (AuthChallengesDataStoreModel) obj;
        encoder.getClass();
        authChallengesDataStoreModel.getClass();
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // The model writes its own fields into the open structure with this descriptor, so the
        // element indexes match those used when decoding.
        AuthChallengesDataStoreModel.write$Self$auth(authChallengesDataStoreModel, beginStructure, descriptor2);
        beginStructure.endStructure(descriptor2);
    }
}
