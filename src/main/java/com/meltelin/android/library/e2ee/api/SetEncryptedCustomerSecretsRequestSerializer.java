/*
 * Converts SetEncryptedCustomerSecretsRequest to and from kotlinx.serialization formats as a
 * structure of five elements: four strings (kdf, userCredentialSecret, userCustomerSecret,
 * userCredentialPublicKey) and a nested Challenge at index 4. The nested element is read and
 * written through ChallengeSerializer.instance, so the outer structure holds the inner one as a
 * sub-structure. A single instance and its descriptor are built once in the static block and
 * shared by deserialize, serialize and childSerializers.
 */
package com.meltelin.android.library.e2ee.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SetEncryptedCustomerSecretsRequestSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final SetEncryptedCustomerSecretsRequestSerializer instance;

    static {
        // The instance must exist before the descriptor because the descriptor constructor takes
        // it; 5 is the element count and has to equal the number of addElement calls.
        SetEncryptedCustomerSecretsRequestSerializer setEncryptedCustomerSecretsRequestSerializer = new SetEncryptedCustomerSecretsRequestSerializer();
        instance = setEncryptedCustomerSecretsRequestSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.e2ee.api.SetEncryptedCustomerSecretsRequest", setEncryptedCustomerSecretsRequestSerializer, 5);
        // These calls assign indices 0 to 4 in this order; the index checks in deserialize and the
        // array in childSerializers follow the same order, and false marks each element as
        // required.
        pluginGeneratedSerialDescriptor.addElement("kdf", false);
        pluginGeneratedSerialDescriptor.addElement("userCredentialSecret", false);
        pluginGeneratedSerialDescriptor.addElement("userCustomerSecret", false);
        pluginGeneratedSerialDescriptor.addElement("userCredentialPublicKey", false);
        pluginGeneratedSerialDescriptor.addElement("challenge", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slots 0 to 3 hold StringSerializer and slot 4 the Challenge serializer, matching the
        // descriptor indices.
        KSerializer[] serializers = new KSerializer[5];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        serializers[3] = stringSerializer;
        serializers[4] = ChallengeSerializer.instance;
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String userCredentialPublicKey;
        String kdf;
        String userCredentialSecret;
        String userCustomerSecret;
        SetEncryptedCustomerSecretsRequest.Challenge challenge;
        // bit set of the elements that were read
        int seenElements;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // In sequential mode the four strings and then the challenge are read in index order, so
        // these reads must stay ordered 0 to 4.
        if (compositeDecoder.decodeSequentially()) {
            String decodedKdf = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            String decodedCredentialSecret = compositeDecoder.decodeStringElement(serialDescriptor, 1);
            String decodedCustomerSecret = compositeDecoder.decodeStringElement(serialDescriptor, 2);
            String decodedPublicKey = compositeDecoder.decodeStringElement(serialDescriptor, 3);
            kdf = decodedKdf;
            userCredentialSecret = decodedCredentialSecret;
            userCredentialPublicKey = decodedPublicKey;
            // The null last argument means there is no earlier Challenge value to merge into.
            challenge = (SetEncryptedCustomerSecretsRequest.Challenge) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, ChallengeSerializer.instance, null);
            userCustomerSecret = decodedCustomerSecret;
            // 31 is binary 11111, one bit for each of the five elements.
            seenElements = 31;
        } else {
            // Fields start as null and each recognised index sets its value and its bit: kdf 1,
            // credential secret 2, customer secret 4, public key 8, challenge 16. Input with only
            // kdf and challenge yields seenElements 1 | 16 = 17, leaving the other three strings
            // null.
            boolean decoding = true;
            seenElements = 0;
            String credentialSecretValue = null;
            String kdfValue = null;
            String customerSecretValue = null;
            String publicKeyValue = null;
            SetEncryptedCustomerSecretsRequest.Challenge challengeValue = null;
            while (decoding) {
                int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    kdfValue = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seenElements |= 1;
                } else if (decodeElementIndex == 1) {
                    credentialSecretValue = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seenElements |= 2;
                } else if (decodeElementIndex == 2) {
                    customerSecretValue = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    seenElements |= 4;
                } else if (decodeElementIndex == 3) {
                    publicKeyValue = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    seenElements |= 8;
                } else if (decodeElementIndex != 4) {
                    // Any index outside 0 to 4 other than -1 ends decoding here with a null
                    // result.
                    com.sun.jna.a_2.b(decodeElementIndex);
                    return null;
                } else {
                    // The current challengeValue is passed as the previous value, so if the key
                    // appears again the nested decoder receives the earlier Challenge.
                    challengeValue = (SetEncryptedCustomerSecretsRequest.Challenge) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, ChallengeSerializer.instance, challengeValue);
                    seenElements |= 16;
                }
            }
            // Loop results are copied into the same locals the sequential branch fills, so both
            // paths meet at one constructor call.
            userCredentialPublicKey = publicKeyValue;
            kdf = kdfValue;
            userCredentialSecret = credentialSecretValue;
            userCustomerSecret = customerSecretValue;
            challenge = challengeValue;
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Constructor argument order is mask, kdf, credential secret, customer secret, public key,
        // challenge, then a trailing null; this differs from the order the locals are declared in.
        return new SetEncryptedCustomerSecretsRequest(seenElements, kdf, userCredentialSecret, userCustomerSecret, userCredentialPublicKey, challenge, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast throws ClassCastException for anything other than a
        // SetEncryptedCustomerSecretsRequest.
        SetEncryptedCustomerSecretsRequest request = (SetEncryptedCustomerSecretsRequest) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Field writing is handed to write$Self$e2ee_api inside the structure opened on the shared
        // descriptor.
        SetEncryptedCustomerSecretsRequest.write$Self$e2ee_api(request, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
