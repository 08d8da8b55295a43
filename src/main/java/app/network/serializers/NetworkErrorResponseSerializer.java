/*
 * Converts NetworkErrorResponse to and from structured data with two optional, nullable elements:
 * a message string and an error type read through the response's own lazily created child
 * serializer. One serializer instance and one descriptor are built once in the static block and
 * shared by all callers. Decoding records which elements it met in a bit mask that it passes to
 * the response's constructor. Encoding hands the writing of the fields to the response's
 * write$Self$common.
 */
package app.network.serializers;

import com.meltelin.android.library.common.network.NetworkErrorResponse;
import com.meltelin.android.library.common.network.NetworkResponseErrorType;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class NetworkErrorResponseSerializer implements GeneratedSerializer {
    public static final NetworkErrorResponseSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        NetworkErrorResponseSerializer serializer = new NetworkErrorResponseSerializer();
        instance = serializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.common.network.NetworkErrorResponse", serializer, 2);
        pluginGeneratedSerialDescriptor.addElement("message", true);
        // Both elements are optional, so input lacking either key still decodes; the annotation
        // pushed next attaches to this last added element, so the key "id" is also read as
        // apiErrorCode.
        pluginGeneratedSerialDescriptor.addElement("apiErrorCode", true);
        String[] alternativeNames = new String[1];
        alternativeNames[0] = "id";
        pluginGeneratedSerialDescriptor.pushAnnotation(new JsonNamesAnnotation(alternativeNames, 0));
        descriptor = (SerialDescriptor) pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 1 of this lazy array supplies the error-type serializer; both child serializers
        // are wrapped as nullable so that explicit nulls decode.
        Lazy[] lazyArray = NetworkErrorResponse.$childSerializers;
        return new KSerializer[]{(KSerializer) BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer)BuiltinSerializersKt.getNullable(((KSerializer) lazyArray[1].getValue()))};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArray = NetworkErrorResponse.$childSerializers;
        int seenMask = 0;
        Object message;
        Object errorType;
        // A decoder that promises elements in declaration order lets both be read directly, and
        // then both count as present.
        if (compositeDecoder.decodeSequentially()) {
            message = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
            errorType = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, ((DeserializationStrategy) lazyArray[1].getValue()), null);
            // Bit 0 marks message and bit 1 the error type, so 3 means both; if the loop below
            // meets only apiErrorCode, the mask is 2.
            seenMask = seenMask | 3;
        } else {
            boolean reading = true;
            message = null;
            errorType = null;
            while (reading) {
                // Indices arrive in whatever order the input has them; -1 means the structure has
                // no more elements.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Passing the current value as the previous one lets a repeated key
                        // overwrite the earlier result.
                        message = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, message);
                        seenMask = seenMask | 1;
                        break;
                    case 1:
                        errorType = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, ((DeserializationStrategy) lazyArray[1].getValue()), errorType);
                        seenMask = seenMask | 2;
                        break;
                    default:
                        // Any other index stops decoding here, and the method returns null without
                        // calling endStructure.
                        com.sun.jna.a_2.b(index);
                        return null;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new NetworkErrorResponse(seenMask, (String) message, (NetworkResponseErrorType) errorType, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        NetworkErrorResponse response = (NetworkErrorResponse) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        NetworkErrorResponse.write$Self$common(response, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
