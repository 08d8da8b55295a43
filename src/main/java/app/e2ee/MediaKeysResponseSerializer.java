/*
 * Reads and writes GetMediaKeysResponse as a structure of two required list elements, keyIdsFound
 * at index 0 and mediaKeys at index 1. Both list serializers come lazily from
 * GetMediaKeysResponse.$childSerializers, so childSerializers and deserialize agree on them.
 * Decoding records each element read in a bit mask that is passed to the response constructor.
 * Encoding delegates element writing to write$Self$e2ee_api inside a structure opened on the
 * descriptor from the static block.
 */
package app.e2ee;

import com.meltelin.android.library.e2ee.api.GetMediaKeysResponse;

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

/**
 * Serializer for {@link GetMediaKeysResponse}.
 */
public final class MediaKeysResponseSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;

    public static final MediaKeysResponseSerializer instance = new MediaKeysResponseSerializer();

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = GetMediaKeysResponse.$childSerializers;
        // Returns the entries in descriptor index order: slot 0 serves keyIdsFound and slot 1
        // serves mediaKeys.
        return new KSerializer[]{(KSerializer) lazyArr[0].getValue(), (KSerializer) lazyArr[1].getValue()};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        // Throws NullPointerException when decoder is null.
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = GetMediaKeysResponse.$childSerializers;
        List list = null;
        List list2 = null;
        boolean decoding = true;
        // one bit per element that was read
        int i = 0;
        // In sequential mode both lists arrive in index order, so they are read directly with no
        // previous value.
        if (compositeDecoderBeginStructure.decodeSequentially()) {
            list = (List) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), null);
            list2 = (List) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazyArr[1].getValue(), null);
            // Bits 0 and 1 are set, since 1 | 2 = 3.
            i = 3;
        } else {
            while (decoding) {
                // An index of -1 ends the loop; a payload holding only mediaKeys leaves the mask
                // at 2 and keyIdsFound null.
                int index = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    // The list decoded so far is passed back as the previous value, so a repeated
                    // index does not start from null.
                    list = (List) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), list);
                    i |= 1;
                } else {
                    if (index != 1) {
                        // Any index other than -1, 0 or 1 goes to com.sun.jna.a_2.b, and null is
                        // returned without calling endStructure.
                        com.sun.jna.a_2.b(index);
                        return null;
                    }
                    list2 = (List) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazyArr[1].getValue(), list2);
                    i |= 2;
                }
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // Both lists and the mask of elements read go to the constructor together.
        return new GetMediaKeysResponse(i, list, list2, null);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        GetMediaKeysResponse getMediaKeysResponse = (GetMediaKeysResponse) obj;
        encoder.getClass();
        getMediaKeysResponse.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        // The response class writes its own elements, and this method only brackets that call with
        // beginStructure and endStructure.
        GetMediaKeysResponse.write$Self$e2ee_api(getMediaKeysResponse, compositeEncoderBeginStructure, serialDescriptor);
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Declares two elements, both non-optional, whose order fixes the indices used when
        // decoding.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.e2ee.api.GetMediaKeysResponse", instance, 2);
        pluginGeneratedSerialDescriptor.addElement("keyIdsFound", false);
        pluginGeneratedSerialDescriptor.addElement("mediaKeys", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
