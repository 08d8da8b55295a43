/*
 * Converts SetEncryptedCustomerSecretsRequest.Challenge to and from kotlinx.serialization formats
 * as a structure of two string elements, challenge at index 0 and signatureRsaPss at index 1. One
 * shared instance is built in the static block together with its descriptor, and both deserialize
 * and serialize open and close a structure on that descriptor. ChallengeSerializerHolder and the
 * request serializer reach it through the instance field.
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

public final class ChallengeSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final ChallengeSerializer instance;

    static {
        // The instance is created and published before the descriptor because the descriptor
        // constructor takes the serializer itself; the 2 is the element count and must match the
        // number of addElement calls below.
        ChallengeSerializer challengeSerializer = new ChallengeSerializer();
        instance = challengeSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.e2ee.api.SetEncryptedCustomerSecretsRequest.Challenge", challengeSerializer, 2);
        // The addElement order fixes the indices (challenge 0, signatureRsaPss 1) that deserialize
        // and childSerializers rely on; false marks each element as not optional.
        pluginGeneratedSerialDescriptor.addElement("challenge", false);
        pluginGeneratedSerialDescriptor.addElement("signatureRsaPss", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One StringSerializer per element, listed in descriptor index order.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String signatureRsaPss;
        String challenge;
        // bit set of the elements that were read
        int seenElements;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // When the format promises every element in declaration order, both strings are read
        // directly by index and seenElements becomes 3, binary 11, marking both as read.
        if (compositeDecoder.decodeSequentially()) {
            challenge = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            signatureRsaPss = compositeDecoder.decodeStringElement(serialDescriptor, 1);
            seenElements = 3;
        } else {
            // Otherwise elements may arrive in any order or be absent, so each index from
            // decodeElementIndex is dispatched until -1 signals the end of the structure; unread
            // fields stay null. For input holding only challenge, seenElements ends as 1 and
            // signatureRsaPss is null.
            boolean decoding = true;
            signatureRsaPss = null;
            seenElements = 0;
            String challengeValue = null;
            while (decoding) {
                int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    challengeValue = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seenElements |= 1;
                } else if (decodeElementIndex != 1) {
                    // Any index other than -1, 0 or 1 ends decoding here with a null result.
                    com.sun.jna.a_2.b(decodeElementIndex);
                    return null;
                } else {
                    signatureRsaPss = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seenElements |= 2;
                }
            }
            challenge = challengeValue;
        }
        // Reached after the sequential reads or after the loop has seen -1, closing the structure
        // opened by beginStructure.
        compositeDecoder.endStructure(serialDescriptor);
        // The read mask goes in as the first constructor argument ahead of the two values; the
        // trailing null fills the last parameter.
        return new SetEncryptedCustomerSecretsRequest.Challenge(seenElements, challenge, signatureRsaPss, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast throws ClassCastException for any value that is not a Challenge.
        SetEncryptedCustomerSecretsRequest.Challenge challenge = (SetEncryptedCustomerSecretsRequest.Challenge) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Element writing is handed to the class's write$Self$e2ee_api, called between
        // beginStructure and endStructure on the shared descriptor.
        SetEncryptedCustomerSecretsRequest.Challenge.write$Self$e2ee_api(challenge, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
