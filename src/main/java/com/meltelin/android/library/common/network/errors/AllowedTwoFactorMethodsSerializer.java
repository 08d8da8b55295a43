/*
 * Converts the four boolean flags of
 * TwoFactorSetupRequiredErrorResponse.Data.AllowedTwoFactorMethods to and from any
 * kotlinx.serialization format. The static block builds one shared instance and one descriptor
 * listing four required elements in a fixed order. childSerializers, deserialize and the type's
 * write$Self$common all depend on that order, so indices 0 to 3 must stay aligned with it.
 * Decoding collects the flags plus a bit mask of which ones were read and passes both to the
 * type's constructor.
 */
package com.meltelin.android.library.common.network.errors;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AllowedTwoFactorMethodsSerializer implements GeneratedSerializer {

    public static final AllowedTwoFactorMethodsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AllowedTwoFactorMethodsSerializer serializer = new AllowedTwoFactorMethodsSerializer();
        INSTANCE = serializer;
        // The element count of 4 must match the number of addElement calls below. The false
        // argument marks each element as not optional.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
                "com.meltelin.android.library.common.network.errors.TwoFactorSetupRequiredErrorResponse.Data.AllowedTwoFactorMethods",
                serializer, 4);
        generatedDescriptor.addElement("qrAllowed", false);
        generatedDescriptor.addElement("smsAllowed", false);
        generatedDescriptor.addElement("webauthnAllowed", false);
        generatedDescriptor.addElement("hasPasskeys", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Returns one BooleanSerializer per descriptor element, in the same order as indices 0 to
        // 3.
        return new KSerializer[]{BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE,
        BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        int seenMask;
        boolean qrAllowed;
        boolean smsAllowed;
        boolean webauthnAllowed;
        boolean hasPasskeys;
        // In sequential mode every element arrives once, in descriptor order, so the mask is set
        // to 15, with all four bits set.
        if (composite.decodeSequentially()) {
            qrAllowed = composite.decodeBooleanElement(desc, 0);
            smsAllowed = composite.decodeBooleanElement(desc, 1);
            webauthnAllowed = composite.decodeBooleanElement(desc, 2);
            hasPasskeys = composite.decodeBooleanElement(desc, 3);
            seenMask = 15;
        } else {
            boolean reading = true;
            qrAllowed = false;
            hasPasskeys = false;
            webauthnAllowed = false;
            smsAllowed = false;
            seenMask = 0;

            // Otherwise elements may come in any order or be missing, and each one read sets its
            // own bit. For example, input with only qrAllowed and hasPasskeys gives 1 | 8 = 9, and
            // the other two flags keep false.
            while (reading) {
                int index = composite.decodeElementIndex(desc);
                // -1 is the decoder's signal that no elements remain.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    qrAllowed = composite.decodeBooleanElement(desc, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    smsAllowed = composite.decodeBooleanElement(desc, 1);
                    seenMask |= 2;
                } else if (index == 2) {
                    webauthnAllowed = composite.decodeBooleanElement(desc, 2);
                    seenMask |= 4;
                } else if (index == 3) {
                    hasPasskeys = composite.decodeBooleanElement(desc, 3);
                    seenMask |= 8;
                } else {
                    // unknown element index
                    com.sun.jna.a_2.b(index);
                    // An index outside 0 to 3 is passed to that call, and the method returns null
                    // without calling endStructure.
                    return null;
                }
            }
        }

        composite.endStructure(desc);
        // The mask goes to the constructor with the four flags, and the last argument is null.
        return new TwoFactorSetupRequiredErrorResponse.Data.AllowedTwoFactorMethods(seenMask, qrAllowed, smsAllowed,
                webauthnAllowed, hasPasskeys, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TwoFactorSetupRequiredErrorResponse.Data.AllowedTwoFactorMethods methods = (TwoFactorSetupRequiredErrorResponse.Data.AllowedTwoFactorMethods) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        TwoFactorSetupRequiredErrorResponse.Data.AllowedTwoFactorMethods.write$Self$common(methods, composite, desc);
        composite.endStructure(desc);
    }
}
