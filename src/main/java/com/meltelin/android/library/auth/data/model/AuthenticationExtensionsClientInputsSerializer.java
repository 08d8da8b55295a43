/*
 * Converts ClientExtensionResults.AuthenticationExtensionsClientInputs to and from
 * kotlinx.serialization formats as a structure with one optional, nullable element, prf, which
 * holds AuthenticationExtensionsPRFInputs. The shared instance and its descriptor are set up once
 * in the static initializer. Decoding reads prf either directly or through an index loop, tracks
 * its presence in a one-bit mask, and hands the mask and value to the model's constructor.
 * Encoding delegates field writing to the model's write$Self$auth.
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

public final class AuthenticationExtensionsClientInputsSerializer implements GeneratedSerializer {

    public static final AuthenticationExtensionsClientInputsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AuthenticationExtensionsClientInputsSerializer authenticationExtensionsClientInputsSerializer = new AuthenticationExtensionsClientInputsSerializer();
        INSTANCE = authenticationExtensionsClientInputsSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.auth.data.model.ClientExtensionResults.AuthenticationExtensionsClientInputs", authenticationExtensionsClientInputsSerializer, 1);
        // The true flag marks prf optional, so input without it still decodes; its index is 0.
        pluginGeneratedSerialDescriptor.addElement("prf", true);
        // Attaches a SerialAnnotation instance to the descriptor's class annotations, where
        // formats that inspect the descriptor can read it.
        pluginGeneratedSerialDescriptor.pushClassAnnotation(new SerialAnnotation());
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Nullable wrapping lets prf hold an explicit null as well as be absent.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(AuthenticationExtensionsPRFInputsSerializer.INSTANCE)};
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer, kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        ClientExtensionResults.AuthenticationExtensionsPRFInputs authenticationExtensionsPRFInputs;
        int i;
        // getClass on a null decoder throws NullPointerException before the structure is opened.
        decoder.getClass();
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        if (beginStructure.decodeSequentially()) {
            authenticationExtensionsPRFInputs = (ClientExtensionResults.AuthenticationExtensionsPRFInputs) beginStructure.decodeNullableSerializableElement(descriptor2, 0, AuthenticationExtensionsPRFInputsSerializer.INSTANCE, null);
            // In sequential mode the single element is always read, so its presence bit is set.
            i = 1;
        } else {
            authenticationExtensionsPRFInputs = null;
            boolean z = true;
            int i2 = 0;
            while (z) {
                // Loops until decodeElementIndex returns -1; only index 0 is valid for this
                // one-element structure.
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        // reports an unexpected element index
                        com.sun.jna.a_2.b(decodeElementIndex);
                        return null;
                    }
                    authenticationExtensionsPRFInputs = (ClientExtensionResults.AuthenticationExtensionsPRFInputs) beginStructure.decodeNullableSerializableElement(descriptor2, 0, AuthenticationExtensionsPRFInputsSerializer.INSTANCE, authenticationExtensionsPRFInputs);
                    // Assigned rather than or-ed because only bit 0 exists. A repeated prf keeps
                    // the mask at 1 and passes its earlier value as the previous value.
                    i2 = 1;
                } else {
                    z = false;
                }
            }
            // When prf is absent the loop never reaches the assignment above, so the mask stays 0
            // and the value stays null.
            i = i2;
        }
        beginStructure.endStructure(descriptor2);
        return new ClientExtensionResults.AuthenticationExtensionsClientInputs(i, authenticationExtensionsPRFInputs, null);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final void serialize(Encoder encoder, Object obj) {
        ClientExtensionResults.AuthenticationExtensionsClientInputs authenticationExtensionsClientInputs = (ClientExtensionResults.AuthenticationExtensionsClientInputs) obj;
        encoder.getClass();
        authenticationExtensionsClientInputs.getClass();
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // The model writes its field between beginStructure and endStructure using this
        // descriptor, so index 0 means prf on both sides.
        ClientExtensionResults.AuthenticationExtensionsClientInputs.write$Self$auth(authenticationExtensionsClientInputs, beginStructure, descriptor2);
        beginStructure.endStructure(descriptor2);
    }
}
