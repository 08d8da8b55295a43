/*
 * Converts GetLPRContextCamera$Response to and from kotlinx.serialization formats through a
 * one-element descriptor that holds the contextCameras list. The list's serializer is not held
 * here. It is taken from slot 0 of the response class's $childSerializers Lazy array, both when
 * listing child serializers and when decoding. Decoding records whether the list arrived in a
 * one-bit mask passed to the response's constructor, and encoding delegates to the response
 * class's static writer.
 */
package camera.network.serializers;

import com.meltelin.android.library.camera.network.requests.GetLPRContextCamera$Response;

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

public final class GetLPRContextCameraResponseSerializer implements GeneratedSerializer {
    public static final GetLPRContextCameraResponseSerializer INSTANCE = new GetLPRContextCameraResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.camera.network.requests.GetLPRContextCamera.Response", INSTANCE, 1);
        pluginDescriptor.addElement("contextCameras", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // getValue resolves the Lazy on first access, and deserialize reads the same slot, so both
        // paths get the same list serializer.
        return new KSerializer[]{(KSerializer) GetLPRContextCamera$Response.$childSerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = GetLPRContextCameraResponseSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        Lazy[] childSerializers = GetLPRContextCamera$Response.$childSerializers;
        // bit mask of the elements that were read
        int seenMask;
        List contextCameras;
        // Sequential decoding reads the single element once with no previous value and sets the
        // mask to 1.
        if (compositeDecoder.decodeSequentially()) {
            contextCameras = (List) compositeDecoder.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) childSerializers[0].getValue(), null);
            seenMask = 1;
        } else {
            boolean reading = true;
            seenMask = 0;
            contextCameras = null;

            while (reading) {
                // -1 ends the loop and index 0 is the only valid element; if the format presents
                // it more than once, the earlier list is passed as the previous value.
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        // unknown element index
                        com.sun.jna.a_2.b(index);
                        return null;
                    }

                    contextCameras = (List) compositeDecoder.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) childSerializers[0].getValue(), contextCameras);
                    seenMask |= 1;
                } else {
                    reading = false;
                }
            }
        }

        compositeDecoder.endStructure(descriptor);
        // A mask of 0 here means contextCameras never appeared, so the list is still null.
        return new GetLPRContextCamera$Response(seenMask, contextCameras, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        GetLPRContextCamera$Response response = (GetLPRContextCamera$Response) value;
        SerialDescriptor descriptor = GetLPRContextCameraResponseSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        GetLPRContextCamera$Response.write$Self$camera(response, compositeEncoder, descriptor);
        compositeEncoder.endStructure(descriptor);
    }
}
