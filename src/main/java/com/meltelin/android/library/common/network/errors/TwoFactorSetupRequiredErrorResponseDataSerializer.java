/*
 * Converts TwoFactorSetupRequiredErrorResponse.Data through kotlinx.serialization. It holds an
 * optional reset token, an optional webauthn flag and a required AllowedTwoFactorMethods object.
 * The reset token is read through ResetTokenSerializer as a ResetToken wrapper and immediately
 * unwrapped into a plain String, which is the form kept while decoding and passed to the
 * constructor. The nested methods object is delegated to AllowedTwoFactorMethodsSerializer, so
 * this descriptor's indices 0 to 2 together with that serializer's layout define the full shape.
 */
package com.meltelin.android.library.common.network.errors;

import com.meltelin.android.library.common.models.ResetToken;

import app.serializers.ResetTokenSerializer;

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

public final class TwoFactorSetupRequiredErrorResponseDataSerializer implements GeneratedSerializer {

    public static final TwoFactorSetupRequiredErrorResponseDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TwoFactorSetupRequiredErrorResponseDataSerializer serializer = new TwoFactorSetupRequiredErrorResponseDataSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
                "com.meltelin.android.library.common.network.errors.TwoFactorSetupRequiredErrorResponse.Data", serializer, 3);
        // The true flags make resetToken and canUse2FAWebauthn optional, while allowed2faMethods
        // is required.
        generatedDescriptor.addElement("resetToken", true);
        generatedDescriptor.addElement("canUse2FAWebauthn", true);
        generatedDescriptor.addElement("allowed2faMethods", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Both optional elements use nullable serializers so explicit nulls are accepted. The
        // methods object is not nullable.
        KSerializer nullableResetToken = BuiltinSerializersKt.getNullable(ResetTokenSerializer.INSTANCE);
        KSerializer nullableBoolean = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
        return new KSerializer[]{nullableResetToken, nullableBoolean, AllowedTwoFactorMethodsSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        int seenMask;
        String resetToken;
        Boolean canUseWebauthn;
        TwoFactorSetupRequiredErrorResponse.Data.AllowedTwoFactorMethods methods;
        if (composite.decodeSequentially()) {
            // In sequential mode all three elements are read in order with no previous values, and
            // the mask becomes 7, the low three bits.
            ResetToken token = (ResetToken) composite.decodeNullableSerializableElement(desc, 0,
                    ResetTokenSerializer.INSTANCE, null);
            // A null token becomes a null String; otherwise unbox_impl gives the wrapped text.
            if (token != null) {
                resetToken = token.unbox_impl();
            } else {
                resetToken = null;
            }

            canUseWebauthn = composite.decodeNullableSerializableElement(desc, 1, BooleanSerializer.INSTANCE, null);
            methods = (TwoFactorSetupRequiredErrorResponse.Data.AllowedTwoFactorMethods) composite
                    .decodeSerializableElement(desc, 2, AllowedTwoFactorMethodsSerializer.INSTANCE, null);
            seenMask = 7;
        } else {
            // These defaults cover absent elements: a null token, a null flag and null methods.
            boolean reading = true;
            seenMask = 0;
            resetToken = null;
            methods = null;
            canUseWebauthn = null;

            while (reading) {
                int index = composite.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The String kept so far is boxed back into a ResetToken to serve as the
                    // previous value, and the result is unboxed again. This way the local always
                    // holds a String or null.
                    ResetToken token = (ResetToken) composite.decodeNullableSerializableElement(desc, 0,
                            ResetTokenSerializer.INSTANCE,
                            resetToken != null ? ResetToken.box_impl(resetToken) : null);
                    if (token != null) {
                        resetToken = token.unbox_impl();
                    } else {
                        resetToken = null;
                    }

                    seenMask |= 1;
                } else if (index == 1) {
                    canUseWebauthn = composite.decodeNullableSerializableElement(desc, 1, BooleanSerializer.INSTANCE,
                            canUseWebauthn);
                    // Example: input with only canUse2FAWebauthn and allowed2faMethods gives 2 | 4
                    // = 6, leaving the token null.
                    seenMask |= 2;
                } else if (index == 2) {
                    methods = (TwoFactorSetupRequiredErrorResponse.Data.AllowedTwoFactorMethods) composite
                            .decodeSerializableElement(desc, 2, AllowedTwoFactorMethodsSerializer.INSTANCE, methods);
                    seenMask |= 4;
                } else {
                    // unknown element index
                    com.sun.jna.a_2.b(index);
                    // Any index above 2 goes to that call, and decoding ends with null, skipping
                    // endStructure.
                    return null;
                }
            }
        }

        composite.endStructure(desc);
        // The constructor gets the mask, the unboxed token, the flag and the methods object, and
        // its final two parameters are null.
        return new TwoFactorSetupRequiredErrorResponse.Data(seenMask, resetToken, canUseWebauthn, methods, null, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TwoFactorSetupRequiredErrorResponse.Data data = (TwoFactorSetupRequiredErrorResponse.Data) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        TwoFactorSetupRequiredErrorResponse.Data.write$Self$common(data, composite, desc);
        composite.endStructure(desc);
    }
}
