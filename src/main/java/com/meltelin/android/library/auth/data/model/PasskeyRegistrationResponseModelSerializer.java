/*
 * Reads and writes the registration response model as a structure with one required string
 * element, "id". serialize opens a structure and lets the model's write$Self$auth fill it.
 * deserialize reads "id" either sequentially or through an index loop, sets bit 0 of a seen mask
 * when it is read, and passes the mask and the string to the model constructor. The descriptor
 * built in the static block is shared through INSTANCE.
 */
package com.meltelin.android.library.auth.data.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PasskeyRegistrationResponseModelSerializer implements GeneratedSerializer
{
    private static final SerialDescriptor descriptor;
    /**
     * The static block passes INSTANCE to the descriptor, so this field must be initialized first.
     */
    public static final PasskeyRegistrationResponseModelSerializer INSTANCE = new PasskeyRegistrationResponseModelSerializer();

    @Override
    public final KSerializer[] childSerializers()
    {
        // "id" is a plain, non-null string, so no nullable wrapper is used.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder)
    {
        boolean isDecoding = true;
        Object idResult = null;
        int seenBitmask = 0;

        // getClass on a null decoder throws NullPointerException, so it works as a null check.
        decoder.getClass();
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder comp = decoder.beginStructure(desc);

        // Sequential mode supplies "id" in order, so it is read directly and its bit is set.
        if(comp.decodeSequentially())
        {
            idResult = comp.decodeStringElement(desc, 0);
            seenBitmask = 1;
        }
        else
        {
            while(isDecoding)
            {
                // -1 ends the loop; 0 is the only known index, "id".
                int index = comp.decodeElementIndex(desc);
                if(index == -1)
                    isDecoding = false;
                else if(index == 0)
                {
                    // decodeStringElement has no previous-value argument, so a repeated "id"
                    // replaces the earlier string.
                    idResult = comp.decodeStringElement(desc, 0);
                    seenBitmask = 1;
                }
                else
                {
                    // An unknown index returns null here, without calling endStructure.
                    com.sun.jna.a_2.b(index);
                    return null;
                }
            }
        }

        comp.endStructure(desc);
        // If "id" never appeared, the mask is 0 and the id is null; whether that is rejected
        // depends on the model constructor.
        PasskeyRegistrationResponseModel result = new PasskeyRegistrationResponseModel(seenBitmask, (String) idResult, null);
        return result;
    }

    @Override
    public final SerialDescriptor getDescriptor()
    {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object toSerialize)
    {
        PasskeyRegistrationResponseModel responseModel = (PasskeyRegistrationResponseModel) toSerialize;
        encoder.getClass();
        responseModel.getClass();

        SerialDescriptor desc = getDescriptor();
        CompositeEncoder comp = encoder.beginStructure(desc);
        PasskeyRegistrationResponseModel.write$Self$auth(responseModel, comp, desc);
        comp.endStructure(desc);
    }

    static
    {
        PluginGeneratedSerialDescriptor descr = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.auth.data.model.PasskeyRegistrationResponseModel", INSTANCE, 1);
        // The false flag marks "id" as required, unlike the optional elements of the extension
        // types.
        descr.addElement("id", false);
        descr.pushClassAnnotation(new AppInitBlock());
        descriptor = descr;
    }
}
