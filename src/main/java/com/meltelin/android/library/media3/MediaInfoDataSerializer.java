/*
 * Converts SdkWebSocketDataSource.MediaInfoMessage.MediaInfoData to and from kotlinx.serialization
 * formats as a structure with a single double element, startTime. A single instance and descriptor
 * are created in the static block, and MediaInfoMessageSerializer uses that instance for its
 * nested data element. Decoding records in a one-bit mask whether startTime was actually read.
 */
package com.meltelin.android.library.media3;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class MediaInfoDataSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final MediaInfoDataSerializer instance;

    static {
        // The instance is assigned before the descriptor is built because the descriptor
        // constructor takes the serializer; 1 is the element count.
        MediaInfoDataSerializer mediaInfoDataSerializer = new MediaInfoDataSerializer();
        instance = mediaInfoDataSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.media3.SdkWebSocketDataSource.MediaInfoMessage.MediaInfoData", mediaInfoDataSerializer, 1);
        // startTime becomes index 0 and is marked as not optional.
        pluginGeneratedSerialDescriptor.addElement("startTime", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{DoubleSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        double startTime;
        // bit set of the elements that were read
        int seenElements;
        // In sequential mode the one element is read directly and its bit is set.
        if (compositeDecoder.decodeSequentially()) {
            startTime = compositeDecoder.decodeDoubleElement(serialDescriptor, 0);
            seenElements = 1;
        } else {
            // startTime defaults to 0.0 so that a structure without the key still produces a
            // value. The mask tells the two cases apart: a message carrying startTime 0.0 gives
            // seenElements 1, while one without the key gives 0 with the same 0.0.
            boolean decoding = true;
            startTime = 0.0d;
            seenElements = 0;
            while (decoding) {
                int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex != 0) {
                    // Any index other than -1 or 0 ends decoding here with a null result.
                    com.sun.jna.a_2.b(decodeElementIndex);
                    return null;
                } else {
                    startTime = compositeDecoder.decodeDoubleElement(serialDescriptor, 0);
                    seenElements |= 1;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The mask and the double go to the constructor; the trailing null fills its last
        // parameter.
        return new SdkWebSocketDataSource.MediaInfoMessage.MediaInfoData(seenElements, startTime, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast throws ClassCastException for values of any other type.
        SdkWebSocketDataSource.MediaInfoMessage.MediaInfoData data = (SdkWebSocketDataSource.MediaInfoMessage.MediaInfoData) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Element writing is handed to write$Self$media3 between beginStructure and endStructure.
        SdkWebSocketDataSource.MediaInfoMessage.MediaInfoData.write$Self$media3(data, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
