/*
 * Serializes a value wrapper around one String as that bare string, with no enclosing object.
 * deserialize asks the decoder for an inline decoder and reads a string from it. serialize does
 * the same through encodeInline and encodeString. The descriptor is an inline-class descriptor
 * with a single required element, "value".
 */
package com.meltelin.android.library.auth.data.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PasskeyRegistrationResponseSerializer implements GeneratedSerializer
{

    private static final SerialDescriptor descriptor;
    public static final PasskeyRegistrationResponseSerializer INSTANCE = new PasskeyRegistrationResponseSerializer();

    @Override
    public final KSerializer[] childSerializers()
    {
        return new KSerializer[]{ StringSerializer.INSTANCE };
    }

    @Override
    public final Object deserialize(Decoder decoder)
    {
        decoder.getClass();

        // decodeInline returns a decoder for the wrapped value, so the string is read as-is and
        // wrapped again.
        return new PasskeyRegistrationResponse(
                decoder.decodeInline(getDescriptor())
                        .decodeString()
        );
    }

    @Override
    public final SerialDescriptor getDescriptor()
    {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object wrapperValue)
    {
        // The cast and getValue run before the null checks below, so a null wrapper fails here.
        String value = ((PasskeyRegistrationResponse) wrapperValue).getValue();

        encoder.getClass();
        value.getClass();
        Encoder comp = encoder.encodeInline(getDescriptor());
        // If encodeInline yields null, nothing is written and the method returns.
        if ((comp ==  null))
        {
            return;
        }

        comp.encodeString(value);
    }

    static {
        // An inline-class descriptor makes formats treat the wrapper as its single element instead
        // of as an object.
        PluginGeneratedSerialDescriptor desc = new InlineClassDescriptor("com.meltelin.android.library.auth.data.model.PasskeyRegistrationResponse", INSTANCE);
        desc.addElement("value", false);
        descriptor = (SerialDescriptor) desc;
    }
}
