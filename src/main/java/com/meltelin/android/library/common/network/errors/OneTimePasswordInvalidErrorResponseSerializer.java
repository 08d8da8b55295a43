/*
 * Handles the outer OneTimePasswordInvalidErrorResponse object. Its single required element, data,
 * is delegated to OneTimePasswordInvalidErrorResponseDataSerializer. Because the descriptor lists
 * only that element, the bit mask in deserialize has a single bit of value 1. Decoding produces
 * the nested Data and the mask for the constructor. Encoding wraps the type's write$Self$common in
 * beginStructure and endStructure.
 */
package com.meltelin.android.library.common.network.errors;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class OneTimePasswordInvalidErrorResponseSerializer implements GeneratedSerializer {

    public static final OneTimePasswordInvalidErrorResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        OneTimePasswordInvalidErrorResponseSerializer serializer = new OneTimePasswordInvalidErrorResponseSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
                "com.meltelin.android.library.common.network.errors.OneTimePasswordInvalidErrorResponse", serializer,
                1);
        generatedDescriptor.addElement("data", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The only child is the Data serializer, matching element index 0.
        return new KSerializer[]{OneTimePasswordInvalidErrorResponseDataSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // Starts at 1 because sequential mode always reads the single element. The other branch
        // resets it to 0.
        int seenMask = 1;
        OneTimePasswordInvalidErrorResponse.Data data;
        if (composite.decodeSequentially()) {
            data = (OneTimePasswordInvalidErrorResponse.Data) composite.decodeSerializableElement(desc, 0,
                    OneTimePasswordInvalidErrorResponseDataSerializer.INSTANCE, null);
        } else {
            boolean reading = true;
            seenMask = 0;
            data = null;
            // Loops until index -1. If data never appears, the mask stays 0 and data stays null
            // when both reach the constructor.
            while (reading) {
                int index = composite.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The earlier Data, or null the first time, is handed to the nested serializer
                    // as the previous value.
                    data = (OneTimePasswordInvalidErrorResponse.Data) composite.decodeSerializableElement(desc, 0,
                            OneTimePasswordInvalidErrorResponseDataSerializer.INSTANCE, data);
                    // Plain assignment is enough here, since the mask has only one bit.
                    seenMask = 1;
                } else {
                    // unknown element index
                    com.sun.jna.a_2.b(index);
                    // Any other index goes to that call, and null is returned without ending the
                    // structure.
                    return null;
                }
            }
        }

        composite.endStructure(desc);
        // The trailing null fills the constructor's final parameter.
        return new OneTimePasswordInvalidErrorResponse(seenMask, data, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        OneTimePasswordInvalidErrorResponse response = (OneTimePasswordInvalidErrorResponse) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        OneTimePasswordInvalidErrorResponse.write$Self$common(response, composite, desc);
        composite.endStructure(desc);
    }
}
