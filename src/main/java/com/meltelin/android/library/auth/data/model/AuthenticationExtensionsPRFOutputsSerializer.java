/*
 * Reads and writes the PRF outputs object, which has two optional, nullable elements: "enabled", a
 * Boolean, and "results", the PRF values. deserialize fills both either in one sequential pass or
 * through an index loop. Each element read sets its own bit in a seen bitmask, and the bitmask and
 * both values then go to the model constructor. serialize brackets the model's write$Self$auth
 * between beginStructure and endStructure on the same descriptor. The descriptor is built once in
 * the static block from INSTANCE.
 */
package com.meltelin.android.library.auth.data.model;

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

public final class AuthenticationExtensionsPRFOutputsSerializer implements GeneratedSerializer
{
    private static final SerialDescriptor descriptor;
    /**
     * The static block uses INSTANCE when it builds the descriptor, so this field has to be
     * initialized before that block, as textual order ensures.
     */
    public static final AuthenticationExtensionsPRFOutputsSerializer INSTANCE = new AuthenticationExtensionsPRFOutputsSerializer();

    @Override
    public final KSerializer[] childSerializers() {
        // Slot order follows element indices: 0 is a nullable Boolean for "enabled" and 1 is the
        // nullable PRF values serializer for "results".
        return new KSerializer[]{BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(AuthenticationExtensionsPRFValuesSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder)
    {

        boolean isDecoding = true;
        Object enabledResult = null;
        Object resultsResult = null;
        int seenBitmask = 0;

        // A null decoder makes getClass throw NullPointerException before any decoding starts.
        decoder.getClass();

        SerialDescriptor desc = getDescriptor();

        CompositeDecoder comp = decoder.beginStructure(desc);
        // In sequential mode both elements arrive in order, so both are read without lookups and
        // the bitmask becomes 3, bits 0 and 1 set.
        if(comp.decodeSequentially())
        {
            enabledResult = comp.decodeNullableSerializableElement(desc, 0, BooleanSerializer.INSTANCE, enabledResult);
            resultsResult = comp .decodeNullableSerializableElement(desc, 1, AuthenticationExtensionsPRFValuesSerializer.INSTANCE, resultsResult);
            seenBitmask = 3;
        }
        else
        {
            while(isDecoding)
            {
                // -1 signals the end of the structure; 0 and 1 select "enabled" and "results".
                int index = comp.decodeElementIndex(desc);
                if(index == -1)
                    isDecoding = false;
                else if(index == 0)
                {
                    enabledResult = comp.decodeNullableSerializableElement(desc, 0, BooleanSerializer.INSTANCE, enabledResult);
                    // Bit 0 (value 1) records that "enabled" was read; OR keeps any bit set
                    // earlier.
                    seenBitmask |= 1;
                }
                else if(index == 1)
                {
                    // The held value is passed as the previous value, so a repeated "results" key
                    // is decoded with the earlier result at hand.
                    resultsResult = comp.decodeNullableSerializableElement(desc,1, AuthenticationExtensionsPRFValuesSerializer.INSTANCE, resultsResult);
                    // Bit 1 (value 2) records "results"; for example, input holding only "results"
                    // ends with bitmask 2.
                    seenBitmask |= 2;
                }
                else
                {
                    // Any index other than -1, 0 or 1 returns null at once, without reaching
                    // endStructure.
                    com.sun.jna.a_2.b(index);
                    return null;
                }
            }
        }

        comp.endStructure(desc);

        // An element that never appeared stays null here, and its bit stays clear in the bitmask.
        ClientExtensionResults.AuthenticationExtensionsPRFOutputs result = new ClientExtensionResults.AuthenticationExtensionsPRFOutputs(
            seenBitmask,
            (Boolean) enabledResult,
            (ClientExtensionResults.AuthenticationExtensionsPRFValues) resultsResult,
            null
        );

        return result;
    }

    @Override
    public final SerialDescriptor getDescriptor()
    {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj)
    {
        ClientExtensionResults.AuthenticationExtensionsPRFOutputs prfOutputs = (ClientExtensionResults.AuthenticationExtensionsPRFOutputs) obj;
        encoder.getClass();
        prfOutputs.getClass();

        SerialDescriptor desc = getDescriptor();
        CompositeEncoder encRet = encoder.beginStructure(desc);
        // write$Self$auth writes the element values; the structure must be open on this descriptor
        // when it runs.
        ClientExtensionResults.AuthenticationExtensionsPRFOutputs.write$Self$auth(prfOutputs, encRet, desc);
        encRet.endStructure(desc);
    }

    static {
        PluginGeneratedSerialDescriptor pluSD = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.auth.data.model.ClientExtensionResults.AuthenticationExtensionsPRFOutputs", INSTANCE, 2);
        // Both elements are added with the optional flag true, so either may be missing from
        // input.
        pluSD.addElement("enabled", true);
        pluSD.addElement("results", true);
        pluSD.pushClassAnnotation(new ClientExtensionResultsAnnotation());
        descriptor = pluSD;

    }
}
