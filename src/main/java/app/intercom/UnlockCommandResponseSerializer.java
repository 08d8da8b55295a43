/*
 * Serializes the door command unlock response, a structure with one required double element named
 * duration. Decoding reads it directly in sequential mode, or otherwise loops over element
 * indices, noting its arrival in bit 0 of a mask passed to the response constructor. Encoding
 * wraps the response type's own element writer in begin and end structure calls.
 */
package app.intercom;

import com.sun.jna.SerializationErrors;
import com.meltelin.android.library.intercom.api.network.request.UnlockIntercomDoorCommandRequest$Response;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class UnlockCommandResponseSerializer implements GeneratedSerializer {

    /**
     * Initialized before the static block so the descriptor receives a non-null owner.
     */
    public static final UnlockCommandResponseSerializer INSTANCE = new UnlockCommandResponseSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // The element count of 1 matches the single addElement call, and false marks duration
        // required.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.intercom.api.network.request.UnlockIntercomDoorCommandRequest.Response", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("duration", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{DoubleSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int seen;
        double duration;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Sequential formats deliver duration at index 0 without a lookup, so the mask is simply
        // 1.
        if (beginStructure.decodeSequentially()) {
            duration = beginStructure.decodeDoubleElement(serialDescriptor, 0);
            seen = 1;
        } else {
            // Stays 0.0 if duration never arrives; the mask then remains 0, the only record that
            // the value was absent.
            double decodedDuration = 0.0d;
            boolean decoding = true;
            seen = 0;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    decodedDuration = beginStructure.decodeDoubleElement(serialDescriptor, 0);
                    seen |= 1;
                } else {
                    // Any index besides -1 and 0 is handed to the unknown-element handler and no
                    // response is returned.
                    SerializationErrors.unknownElement(decodeElementIndex);
                    return null;
                }
            }
            duration = decodedDuration;
        }
        beginStructure.endStructure(serialDescriptor);
        // The trailing null fills the constructor's last parameter; duration and mask come from
        // whichever branch ran.
        return new UnlockIntercomDoorCommandRequest$Response(seen, duration, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UnlockIntercomDoorCommandRequest$Response response = (UnlockIntercomDoorCommandRequest$Response) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        UnlockIntercomDoorCommandRequest$Response.write$Self$intercom_api(response, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }
}
