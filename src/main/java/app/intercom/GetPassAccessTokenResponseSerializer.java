/*
 * Converts the pass access token response to and from a kotlinx.serialization structure of two
 * required elements. livekitTokens is a list whose serializer lives on the response type, and
 * token is a Twilio access token unwrapped to its string. Decoding accepts elements either in
 * declared order or one index at a time, marking each seen element in a bitmask that goes to the
 * response constructor with the values. Encoding opens the structure and lets the response type
 * write its own elements.
 */
package app.intercom;

import com.sun.jna.SerializationErrors;
import com.meltelin.android.library.common.models.TwilioAccessToken;
import com.meltelin.android.library.intercom.api.network.request.GetIntercomPassAccessTokenRequest$Response;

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

public final class GetPassAccessTokenResponseSerializer implements GeneratedSerializer {

    /**
     * Must stay above the static block, since initializers run in source order and the descriptor
     * takes this instance as its owner.
     */
    public static final GetPassAccessTokenResponseSerializer INSTANCE = new GetPassAccessTokenResponseSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.intercom.api.network.request.GetIntercomPassAccessTokenRequest.Response", INSTANCE, 2);
        // Passing false declares the element required; the descriptor's element count, 2, has to
        // agree with these calls.
        pluginGeneratedSerialDescriptor.addElement("livekitTokens", false);
        pluginGeneratedSerialDescriptor.addElement("token", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) GetIntercomPassAccessTokenRequest$Response.$childSerializers[0].getValue(), TwilioAccessTokenSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int seen;
        List list;
        String token;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Lazy holders; the list serializer at index 0 is only created when getValue is first
        // called.
        Lazy[] kSerializerArr = GetIntercomPassAccessTokenRequest$Response.$childSerializers;
        // Sequential decoding skips index lookup: elements come in declared order and both count
        // as present, giving mask 3.
        if (beginStructure.decodeSequentially()) {
            list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) kSerializerArr[0].getValue(), null);
            TwilioAccessToken accessToken = (TwilioAccessToken) beginStructure.decodeSerializableElement(serialDescriptor, 1, TwilioAccessTokenSerializer.INSTANCE, null);
            seen = 3;
            // A null wrapper leaves the token null; otherwise the wrapper's underlying string is
            // kept.
            token = accessToken != null ? accessToken.unbox_impl() : null;
        } else {
            List decodedList = null;
            String decodedToken = null;
            boolean decoding = true;
            seen = 0;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    // Passing the list read so far as the old value means a repeated livekitTokens
                    // key is decoded against it.
                    decodedList = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) kSerializerArr[0].getValue(), decodedList);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    TwilioAccessToken accessToken = (TwilioAccessToken) beginStructure.decodeSerializableElement(serialDescriptor, 1, TwilioAccessTokenSerializer.INSTANCE, decodedToken != null ? TwilioAccessToken.box_impl(decodedToken) : null);
                    decodedToken = accessToken != null ? accessToken.unbox_impl() : null;
                    // Bit 1 (value 2) records the token; bit 0 (value 1) records the list.
                    seen |= 2;
                } else {
                    SerializationErrors.unknownElement(decodeElementIndex);
                    return null;
                }
            }
            token = decodedToken;
            list = decodedList;
        }
        // Closes the structure only after the loop has consumed every element index.
        beginStructure.endStructure(serialDescriptor);
        // For example, input carrying just livekitTokens produces mask 1, which the constructor
        // receives along with a null token.
        return new GetIntercomPassAccessTokenRequest$Response(seen, list, token, null, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GetIntercomPassAccessTokenRequest$Response response = (GetIntercomPassAccessTokenRequest$Response) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        GetIntercomPassAccessTokenRequest$Response.write$Self$intercom_api(response, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }
}
