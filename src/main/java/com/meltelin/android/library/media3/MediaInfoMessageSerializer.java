/*
 * Converts SdkWebSocketDataSource.MediaInfoMessage to and from kotlinx.serialization formats as a
 * structure with one element, data, which holds a nested MediaInfoData. The nested value is read
 * and written through MediaInfoDataSerializer.instance, so decoding a message runs that serializer
 * inside this one's structure. A single shared instance and descriptor are set up in the static
 * block.
 */
package com.meltelin.android.library.media3;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class MediaInfoMessageSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final MediaInfoMessageSerializer instance;

    static {
        // The instance is published before the descriptor because the descriptor constructor
        // receives it; 1 is the element count.
        MediaInfoMessageSerializer mediaInfoMessageSerializer = new MediaInfoMessageSerializer();
        instance = mediaInfoMessageSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.media3.SdkWebSocketDataSource.MediaInfoMessage", mediaInfoMessageSerializer, 1);
        // data gets index 0 and is marked as not optional.
        pluginGeneratedSerialDescriptor.addElement("data", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The only child is the MediaInfoData serializer, at the index of data.
        return new KSerializer[]{MediaInfoDataSerializer.instance};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // bit set of the elements that were read
        int seenElements;
        // Starting at null lets the loop pass the current value as the previous one, and it is
        // what the constructor receives if data never appears.
        SdkWebSocketDataSource.MediaInfoMessage.MediaInfoData mediaInfoData = null;
        if (compositeDecoder.decodeSequentially()) {
            // Sequential mode reads the nested structure once with no earlier value to merge into
            // and sets the single bit.
            mediaInfoData = (SdkWebSocketDataSource.MediaInfoMessage.MediaInfoData) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, MediaInfoDataSerializer.instance, null);
            seenElements = 1;
        } else {
            boolean decoding = true;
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
                    // Passing mediaInfoData back in means a repeated data key hands the nested
                    // decoder the value read before.
                    mediaInfoData = (SdkWebSocketDataSource.MediaInfoMessage.MediaInfoData) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, MediaInfoDataSerializer.instance, mediaInfoData);
                    seenElements |= 1;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // For input with no data key, seenElements is 0 and mediaInfoData is null when the
        // constructor runs.
        return new SdkWebSocketDataSource.MediaInfoMessage(seenElements, mediaInfoData, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast throws ClassCastException for any value that is not a MediaInfoMessage.
        SdkWebSocketDataSource.MediaInfoMessage message = (SdkWebSocketDataSource.MediaInfoMessage) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Element writing, including the nested data, is handed to write$Self$media3 within the
        // opened structure.
        SdkWebSocketDataSource.MediaInfoMessage.write$Self$media3(message, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
