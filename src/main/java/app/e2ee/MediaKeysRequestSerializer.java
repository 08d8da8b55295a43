/*
 * Reads and writes GetMediaKeysRequest as a five-element structure: cameraIds, startBefore,
 * endAfter, local and resolutions, at indices 0 to 4. The two list elements use serializers
 * fetched lazily from GetMediaKeysRequest.$childSerializers, while the two longs and the string
 * use fixed serializers. Decoding either reads all five elements in order or loops over the
 * indices the format reports, recording each one in a bit mask for the request constructor.
 * Encoding is delegated to write$Self$e2ee_api between beginStructure and endStructure.
 */
package app.e2ee;

import com.meltelin.android.library.e2ee.api.GetMediaKeysRequest;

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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for {@link GetMediaKeysRequest}.
 */
public final class MediaKeysRequestSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;

    public static final MediaKeysRequestSerializer instance = new MediaKeysRequestSerializer();

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = GetMediaKeysRequest.$childSerializers;
        // Only slots 0 and 4 of the lazy array are read, and entries must line up with descriptor
        // indices, so the longs and the string fill slots 1 to 3 directly.
        return new KSerializer[]{(KSerializer) lazyArr[0].getValue(), LongSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) lazyArr[4].getValue()};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        // Throws NullPointerException when decoder is null.
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        // Uses the same lazy array as childSerializers, so reading uses the same list serializers
        // that childSerializers reports.
        Lazy[] lazyArr = GetMediaKeysRequest.$childSerializers;
        List list = null;
        List list2 = null;
        // These values remain for any element that never arrives: 0 for the longs and null for the
        // string and the lists.
        long startBefore = 0;
        long endAfter = 0;
        String local = null;
        boolean decoding = true;
        // one bit per element that was read
        int i = 0;
        if (compositeDecoderBeginStructure.decodeSequentially()) {
            list = (List) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), null);
            startBefore = compositeDecoderBeginStructure.decodeLongElement(serialDescriptor, 1);
            endAfter = compositeDecoderBeginStructure.decodeLongElement(serialDescriptor, 2);
            local = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 3);
            list2 = (List) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 4, (DeserializationStrategy) lazyArr[4].getValue(), null);
            // All five bits are set here, since 1+2+4+8+16 = 31.
            i = 31;
        } else {
            while (decoding) {
                // Each index sets its own bit, so a payload holding only cameraIds and local gives
                // 1 | 8 = 9; an index of -1 ends the loop.
                int index = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    // The list read so far is passed as the previous value, so a repeated index
                    // hands the earlier list to the list serializer instead of null.
                    list = (List) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), list);
                    i |= 1;
                } else if (index == 1) {
                    startBefore = compositeDecoderBeginStructure.decodeLongElement(serialDescriptor, 1);
                    i |= 2;
                } else if (index == 2) {
                    endAfter = compositeDecoderBeginStructure.decodeLongElement(serialDescriptor, 2);
                    i |= 4;
                } else if (index == 3) {
                    local = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 3);
                    i |= 8;
                } else {
                    if (index != 4) {
                        // An index outside 0 to 4 goes to com.sun.jna.a_2.b, and null is returned
                        // without calling endStructure.
                        com.sun.jna.a_2.b(index);
                        return null;
                    }
                    list2 = (List) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 4, (DeserializationStrategy) lazyArr[4].getValue(), list2);
                    i |= 16;
                }
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // The mask travels with the five values, so the constructor receives which of them were
        // actually read.
        return new GetMediaKeysRequest(i, list, startBefore, endAfter, local, list2, null);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        GetMediaKeysRequest getMediaKeysRequest = (GetMediaKeysRequest) obj;
        encoder.getClass();
        getMediaKeysRequest.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        // The request class writes its own elements, and this method only opens and closes the
        // structure around that call.
        GetMediaKeysRequest.write$Self$e2ee_api(getMediaKeysRequest, compositeEncoderBeginStructure, serialDescriptor);
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.e2ee.api.GetMediaKeysRequest", instance, 5);
        pluginGeneratedSerialDescriptor.addElement("cameraIds", false);
        pluginGeneratedSerialDescriptor.addElement("startBefore", false);
        pluginGeneratedSerialDescriptor.addElement("endAfter", false);
        // local and resolutions are flagged optional, so a format may leave them out, while
        // cameraIds and both bounds are required.
        pluginGeneratedSerialDescriptor.addElement("local", true);
        pluginGeneratedSerialDescriptor.addElement("resolutions", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
