/*
 * Reads and writes the command access token response with kotlinx.serialization as a structure of
 * two required elements: a list of livekit tokens at index 0, and a Twilio access token at index 1
 * held as a plain string. deserialize reads the elements either in fixed order or by index,
 * records which ones arrived in a bitmask, and hands the mask and values to the response
 * constructor. serialize leaves element writing to the response type. Both directions share one
 * static descriptor.
 */
package app.intercom;

import com.sun.jna.SerializationErrors;
import com.meltelin.android.library.common.models.TwilioAccessToken;
import com.meltelin.android.library.intercom.api.network.request.GetIntercomCommandAccessTokenRequest$Response;

import app.serializers.TwilioAccessTokenSerializer;

import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class GetCommandAccessTokenResponseSerializer implements GeneratedSerializer {

    /**
     * Declared before the static block, which runs afterward in source order and passes this
     * instance into the descriptor.
     */
    public static final GetCommandAccessTokenResponseSerializer INSTANCE = new GetCommandAccessTokenResponseSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // The count 2 must match the two addElement calls, and false makes each element
        // non-optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.intercom.api.network.request.GetIntercomCommandAccessTokenRequest.Response", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("livekitTokens", false);
        pluginGeneratedSerialDescriptor.addElement("token", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array order follows the descriptor indices; the list serializer comes lazily from the
        // response type's shared holders.
        return new KSerializer[]{(KSerializer) GetIntercomCommandAccessTokenRequest$Response.$childSerializers[0].getValue(), TwilioAccessTokenSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int seen;
        List list;
        String token;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] kSerializerArr = GetIntercomCommandAccessTokenRequest$Response.$childSerializers;
        // In sequential mode the format gives elements in declared order, so both are read
        // directly and the mask is set to 3, bits 0 and 1.
        if (beginStructure.decodeSequentially()) {
            list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) kSerializerArr[0].getValue(), null);
            TwilioAccessToken accessToken = (TwilioAccessToken) beginStructure.decodeSerializableElement(serialDescriptor, 1, TwilioAccessTokenSerializer.INSTANCE, null);
            seen = 3;
            token = accessToken != null ? accessToken.unbox_impl() : null;
        } else {
            List decodedList = null;
            String decodedToken = null;
            boolean decoding = true;
            seen = 0;
            while (decoding) {
                // Yields the next element's index in whatever order the input holds them, or -1
                // when none remain.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    decodedList = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) kSerializerArr[0].getValue(), decodedList);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    // Any token read earlier is rewrapped as the old value for a repeated key, and
                    // the result is unwrapped back to its string.
                    TwilioAccessToken accessToken = (TwilioAccessToken) beginStructure.decodeSerializableElement(serialDescriptor, 1, TwilioAccessTokenSerializer.INSTANCE, decodedToken != null ? TwilioAccessToken.box_impl(decodedToken) : null);
                    decodedToken = accessToken != null ? accessToken.unbox_impl() : null;
                    seen |= 2;
                } else {
                    // Indices outside 0 and 1 go to the unknown-element handler and no response is
                    // built.
                    SerializationErrors.unknownElement(decodeElementIndex);
                    return null;
                }
            }
            token = decodedToken;
            list = decodedList;
        }
        beginStructure.endStructure(serialDescriptor);
        // With only the token present the mask is 2; the mask travels with both values, and the
        // trailing nulls fill the remaining constructor parameters.
        return new GetIntercomCommandAccessTokenRequest$Response(seen, list, token, null, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GetIntercomCommandAccessTokenRequest$Response response = (GetIntercomCommandAccessTokenRequest$Response) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        GetIntercomCommandAccessTokenRequest$Response.write$Self$intercom_api(response, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }
}
