/*
 * Reads and writes OneTimePasswordInvalidErrorResponse.Data, which is three boolean flags followed
 * by a nullable string, through kotlinx.serialization. The static block builds one descriptor
 * whose element order, indices 0 to 3, is shared by childSerializers, deserialize and the type's
 * write$Self$common used by serialize. Only smsSent is marked optional. deserialize records which
 * elements it actually read in a bit mask and passes it to the constructor along with the values.
 */
package com.meltelin.android.library.common.network.errors;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class OneTimePasswordInvalidErrorResponseDataSerializer implements GeneratedSerializer {

    public static final OneTimePasswordInvalidErrorResponseDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        OneTimePasswordInvalidErrorResponseDataSerializer serializer = new OneTimePasswordInvalidErrorResponseDataSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
                "com.meltelin.android.library.common.network.errors.OneTimePasswordInvalidErrorResponse.Data", serializer,
                4);
        // The three flags are required elements. smsSent, at index 3, is the only optional one, as
        // the true argument shows.
        generatedDescriptor.addElement("smsEnabled", false);
        generatedDescriptor.addElement("qrEnabled", false);
        generatedDescriptor.addElement("webauthnEnabled", false);
        generatedDescriptor.addElement("smsSent", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // smsSent uses a nullable string serializer, so an explicit null is accepted as well as
        // text.
        KSerializer nullableString = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer[]{BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE,
                nullableString};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        int seenMask;
        boolean smsEnabled;
        boolean qrEnabled;
        boolean webauthnEnabled;
        String smsSent;
        // Sequential mode delivers all four elements in order, so the mask is the full 15 and
        // smsSent is read with no previous value.
        if (composite.decodeSequentially()) {
            smsEnabled = composite.decodeBooleanElement(desc, 0);
            qrEnabled = composite.decodeBooleanElement(desc, 1);
            webauthnEnabled = composite.decodeBooleanElement(desc, 2);
            smsSent = composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, null);
            seenMask = 15;
        } else {
            // These defaults apply to any element that never appears: false for the flags and null
            // for smsSent.
            boolean reading = true;
            smsEnabled = false;
            qrEnabled = false;
            seenMask = 0;
            smsSent = null;
            webauthnEnabled = false;

            while (reading) {
                // Each index read sets its bit. Input holding only smsEnabled and smsSent gives 1
                // | 8 = 9, leaving qrEnabled and webauthnEnabled false.
                int index = composite.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    smsEnabled = composite.decodeBooleanElement(desc, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    qrEnabled = composite.decodeBooleanElement(desc, 1);
                    seenMask |= 2;
                } else if (index == 2) {
                    webauthnEnabled = composite.decodeBooleanElement(desc, 2);
                    seenMask |= 4;
                } else if (index == 3) {
                    // The value read so far is passed as the previous value for this element.
                    smsSent = composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE,
                            smsSent);
                    seenMask |= 8;
                } else {
                    // unknown element index
                    com.sun.jna.a_2.b(index);
                    // An index past 3 goes to that call, and null is returned before endStructure
                    // is reached.
                    return null;
                }
            }
        }

        composite.endStructure(desc);
        // The constructor gets the mask and the four values, and its last argument is null.
        return new OneTimePasswordInvalidErrorResponse.Data(seenMask, smsEnabled, qrEnabled, webauthnEnabled, smsSent,
                null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        OneTimePasswordInvalidErrorResponse.Data data = (OneTimePasswordInvalidErrorResponse.Data) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        OneTimePasswordInvalidErrorResponse.Data.write$Self$common(data, composite, desc);
        composite.endStructure(desc);
    }
}
