/*
 * Reads and writes the PRF inputs object, whose one optional element, "eval", holds PRF values or
 * null. serialize opens a structure on the shared descriptor, delegates element writing to the
 * model's write$Self$auth and closes the structure. deserialize reads "eval" sequentially or
 * through an index loop, notes in a seen mask whether it appeared, and builds the model from that
 * mask and the decoded value. The descriptor is built once in the static block, using INSTANCE.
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

public final class AuthenticationExtensionsPRFInputsSerializer implements GeneratedSerializer
{

    private static final SerialDescriptor descriptor;
    /**
     * INSTANCE must be initialized before the static block, because that block hands it to the
     * descriptor.
     */
    public static final AuthenticationExtensionsPRFInputsSerializer INSTANCE = new AuthenticationExtensionsPRFInputsSerializer();

    @Override
    public final KSerializer[] childSerializers()
    {
        // The single slot matches element index 0. The nullable wrapper lets "eval" decode to null
        // instead of failing on a null value.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(AuthenticationExtensionsPRFValuesSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder)
    {
        boolean decodeNotDone = true;
        Object inner = null;
        int seenMask = 0;
        // Calling getClass on a null decoder throws NullPointerException, so it acts as an
        // argument check.
        decoder.getClass();
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder deco = decoder.beginStructure(desc);

        // Sequential decoding means the format gives all elements in order, so "eval" is read
        // straight away and the mask is set to 1.
        if (deco.decodeSequentially())
        {
            inner = (ClientExtensionResults.AuthenticationExtensionsPRFValues) deco.decodeNullableSerializableElement(
                desc,
                0,
                AuthenticationExtensionsPRFValuesSerializer.INSTANCE,
                inner
            );
            seenMask = 1;
        }
        else
        {
            while (decodeNotDone)
            {
                // An index of -1 means the input object is exhausted; 0 is "eval".
                int elemIdx = deco.decodeElementIndex(desc);
                if (elemIdx == -1)
                    decodeNotDone = false;
                else if (elemIdx == 0)
                {
                    // Passing the value already held as the previous value means that a repeated
                    // "eval" key is decoded with the earlier result at hand.
                    inner = (ClientExtensionResults.AuthenticationExtensionsPRFValues) deco.decodeNullableSerializableElement(
                        desc,
                        0,
                        AuthenticationExtensionsPRFValuesSerializer.INSTANCE,
                        inner
                    );
                    seenMask = 1;
                }
                else {
                    // An unknown index ends decoding by returning null here, skipping
                    // endStructure.
                    com.sun.jna.a_2.b(elemIdx);
                    return null;
                }
            }
        }
        deco.endStructure(desc);

        // The mask is 1 if "eval" was seen and 0 otherwise; for example, {"eval":null} gives mask
        // 1 with a null value, while {} gives mask 0.
        ClientExtensionResults.AuthenticationExtensionsPRFInputs inputsResult = new ClientExtensionResults.AuthenticationExtensionsPRFInputs(seenMask, (ClientExtensionResults.AuthenticationExtensionsPRFValues) inner, null);
        return inputsResult;
    }

    @Override
    public final SerialDescriptor getDescriptor()
    {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object a2Wrapper)
    {
        ClientExtensionResults.AuthenticationExtensionsPRFInputs inputsObj =  (ClientExtensionResults.AuthenticationExtensionsPRFInputs) a2Wrapper;
        encoder.getClass();
        inputsObj.getClass();

        SerialDescriptor desc = getDescriptor();
        CompositeEncoder comp = encoder.beginStructure(desc);
        // The model writes its own elements between the beginStructure and endStructure calls.
        ClientExtensionResults.AuthenticationExtensionsPRFInputs.write$Self$auth(inputsObj, comp, desc);
        comp.endStructure(desc);
    }

    static
    {
        PluginGeneratedSerialDescriptor descriptor_ = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.auth.data.model.ClientExtensionResults.AuthenticationExtensionsPRFInputs", INSTANCE, 1);
        // The true flag makes "eval" optional in the input.
        descriptor_.addElement("eval", true);
        descriptor_.pushClassAnnotation(new ClientExtensionResultsAnnotation());

        descriptor = descriptor_;
    }


}
