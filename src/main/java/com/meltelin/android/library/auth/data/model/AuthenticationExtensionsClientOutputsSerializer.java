/*
 * Reads and writes the client extension outputs object, which has one optional element, "prf",
 * holding PRF outputs or null. The single shared INSTANCE exposes the descriptor built in the
 * static block. serialize opens a structure and lets the model's write$Self$auth write the
 * elements. deserialize reads element 0 either in one sequential pass or by index lookup, records
 * in a seen mask whether it was read, and passes that mask to the model constructor.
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

public final class AuthenticationExtensionsClientOutputsSerializer implements GeneratedSerializer
{

    private static final SerialDescriptor descriptor;
    /**
     * The static block below passes INSTANCE into the descriptor, so INSTANCE must be set before
     * that block runs; Java runs static initializers in textual order, which guarantees this here.
     */
    public static final AuthenticationExtensionsClientOutputsSerializer INSTANCE = new AuthenticationExtensionsClientOutputsSerializer();

    @Override
    public final KSerializer[] childSerializers() {
        // Slot positions match descriptor indices. Slot 0 is a nullable wrapper around the PRF
        // outputs serializer, so an explicit null for "prf" is accepted.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(AuthenticationExtensionsPRFOutputsSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder)
    {
        boolean decodeNotDone = true;
        Object inner = null;
        int seenMask = 0;
        // getClass throws NullPointerException when decoder is null, so a null decoder fails here
        // before any structure is opened.
        decoder.getClass();

        SerialDescriptor desc = getDescriptor();
        CompositeDecoder deco = decoder.beginStructure(desc);

        // In sequential mode the format supplies every element in index order, so element 0 is
        // read without an index lookup and its bit is set directly.
        if(deco.decodeSequentially())
        {
            inner = (ClientExtensionResults.AuthenticationExtensionsPRFOutputs) deco.decodeNullableSerializableElement(
                desc,
                0,
                AuthenticationExtensionsPRFOutputsSerializer.INSTANCE,
                inner
            );
            seenMask = 1;
        }
        else
        {
            while(decodeNotDone)
            {
                int elemIdx = deco.decodeElementIndex(desc);
                // decodeElementIndex returns -1 once the structure has no more elements, which
                // ends the loop.
                if(elemIdx == -1)
                {
                    decodeNotDone = false;
                }
                else if(elemIdx == 0)
                {
                    // The current value is passed in as the previous value, so if "prf" appears
                    // twice the second read sees the first result.
                    inner = (ClientExtensionResults.AuthenticationExtensionsPRFOutputs) deco.decodeNullableSerializableElement(
                        desc,
                        0,
                        AuthenticationExtensionsPRFOutputsSerializer.INSTANCE,
                        inner
                    );
                    seenMask = 1;
                }
                else
                {
                    // Any index other than -1 or 0 leaves through the early return of null, so
                    // endStructure is not reached on this path.
                    com.sun.jna.a_2.b(elemIdx);
                    return null;
                }
            }
        }

        deco.endStructure(desc);
        // The mask is 1 when "prf" was read and 0 when it was absent; for example, an empty object
        // {} reaches this line with mask 0 and a null inner value.
        ClientExtensionResults.AuthenticationExtensionsClientOutputs outputsResult = new ClientExtensionResults.AuthenticationExtensionsClientOutputs(seenMask, (ClientExtensionResults.AuthenticationExtensionsPRFOutputs) inner, null);
        return outputsResult;
    }

    @Override
    public final SerialDescriptor getDescriptor()
    { return descriptor; }


    @Override
    public final void serialize(Encoder encoder, Object a2Wrapper)
    {
        ClientExtensionResults.AuthenticationExtensionsClientOutputs outputsObj = (ClientExtensionResults.AuthenticationExtensionsClientOutputs) a2Wrapper;
        encoder.getClass();
        outputsObj.getClass();

        SerialDescriptor desc = getDescriptor();
        CompositeEncoder comp = encoder.beginStructure(desc);
        // write$Self$auth writes the element values; it must sit between beginStructure and
        // endStructure on the same descriptor.
        ClientExtensionResults.AuthenticationExtensionsClientOutputs.write$Self$auth(outputsObj, comp, desc);
        comp.endStructure(desc);
    }

    static
    {
        PluginGeneratedSerialDescriptor descriptor_ = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.auth.data.model.ClientExtensionResults.AuthenticationExtensionsClientOutputs", INSTANCE, 1);
        // The true flag marks "prf" as optional, so input without it still decodes.
        descriptor_.addElement("prf", true);
        descriptor_.pushClassAnnotation(new ClientExtensionResultsAnnotation());
        descriptor = descriptor_;
    }
}
