/*
 * Reads and writes ClientExtensionResults in kotlinx.serialization formats as a structure with one
 * element, clientExtensionResults, an optional and nullable AuthenticationExtensionsClientOutputs.
 * A single instance and descriptor are built in the static initializer. Decoding takes the element
 * in order or by index, sets bit 0 of a mask when it is seen, and builds the result from the mask
 * and value. Encoding lets ClientExtensionResults write its own field.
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

public final class ClientExtensionResultsSerializer implements GeneratedSerializer {

    public static final ClientExtensionResultsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ClientExtensionResultsSerializer clientExtensionResultsSerializer = new ClientExtensionResultsSerializer();
        INSTANCE = clientExtensionResultsSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.auth.data.model.ClientExtensionResults", clientExtensionResultsSerializer, 1);
        // This element has index 0. The true flag makes it optional, so an empty structure still
        // decodes.
        pluginGeneratedSerialDescriptor.addElement("clientExtensionResults", true);
        // Puts a SerialAnnotation instance on the descriptor's class annotations for formats that
        // inspect them.
        pluginGeneratedSerialDescriptor.pushClassAnnotation(new SerialAnnotation());
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // The child serializer is made nullable, so the element may be null as well as missing.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(AuthenticationExtensionsClientOutputsSerializer.INSTANCE)};
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer, kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        ClientExtensionResults.AuthenticationExtensionsClientOutputs authenticationExtensionsClientOutputs;
        int i;
        decoder.getClass();
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // Sequential decoding reads index 0 at once and marks it present with mask 1.
        if (beginStructure.decodeSequentially()) {
            authenticationExtensionsClientOutputs = (ClientExtensionResults.AuthenticationExtensionsClientOutputs) beginStructure.decodeNullableSerializableElement(descriptor2, 0, AuthenticationExtensionsClientOutputsSerializer.INSTANCE, null);
            i = 1;
        } else {
            authenticationExtensionsClientOutputs = null;
            boolean z = true;
            int i2 = 0;
            while (z) {
                // Each pass asks for the next index. A value of -1 ends the loop, and any index
                // other than 0 is rejected.
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        // reports an unexpected element index
                        com.sun.jna.a_2.b(decodeElementIndex);
                        return null;
                    }
                    // On a repeated element, the value read earlier is passed back as the previous
                    // value.
                    authenticationExtensionsClientOutputs = (ClientExtensionResults.AuthenticationExtensionsClientOutputs) beginStructure.decodeNullableSerializableElement(descriptor2, 0, AuthenticationExtensionsClientOutputsSerializer.INSTANCE, authenticationExtensionsClientOutputs);
                    i2 = 1;
                } else {
                    z = false;
                }
            }
            // Example: an empty structure leaves the mask at 0 and the outputs null, while one
            // element gives mask 1.
            i = i2;
        }
        beginStructure.endStructure(descriptor2);
        return new ClientExtensionResults(i, authenticationExtensionsClientOutputs, null);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final void serialize(Encoder encoder, Object obj) {
        ClientExtensionResults clientExtensionResults = (ClientExtensionResults) obj;
        encoder.getClass();
        clientExtensionResults.getClass();
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Field writing happens inside the open structure with the same descriptor, which keeps
        // index 0 aligned with decoding.
        ClientExtensionResults.write$Self$auth(clientExtensionResults, beginStructure, descriptor2);
        beginStructure.endStructure(descriptor2);
    }
}
