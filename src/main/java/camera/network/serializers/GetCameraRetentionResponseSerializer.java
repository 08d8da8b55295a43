/*
 * Converts the camera retention response to and from a three-element structure of doubles: storage
 * capacity in gigabytes, camera storage days and user storage days. All three elements use
 * DoubleSerializer and are read with decodeDoubleElement rather than through child serializers.
 * Decoding takes the sequential path when the decoder allows it; otherwise it loops over element
 * indices in whatever order the input gives and tracks which ones were seen in a mask. The mask
 * and values go to the response's mask-taking constructor, and encoding is delegated to the
 * response's write$Self$camera between beginStructure and endStructure.
 */
package camera.network.serializers;

import com.meltelin.android.library.camera.network.requests.GetCameraRetentionRequest$Response;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class GetCameraRetentionResponseSerializer implements GeneratedSerializer {
    public static final GetCameraRetentionResponseSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        GetCameraRetentionResponseSerializer serializer = new GetCameraRetentionResponseSerializer();
        instance = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.camera.network.requests.GetCameraRetentionRequest.Response", serializer, 3);
        serialDescriptor.addElement("cameraStorageCapacityGb", false);
        serialDescriptor.addElement("cameraStorageDays", false);
        serialDescriptor.addElement("userStorageDays", false);
        descriptor = serialDescriptor;
    }


    @Override
    public KSerializer[] childSerializers() {
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        // One DoubleSerializer instance serves all three elements; the array length must match the
        // descriptor's element count of 3.
        return new KSerializer[]{doubleSerializer, doubleSerializer, doubleSerializer};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return GetCameraRetentionResponseSerializer.descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = this.getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // bit i is set once element i has been read
        int bitMask;
        double storageCapacityGb;
        double cameraStorageDays;
        double userStorageDays;
        if (compositeDecoder.decodeSequentially()) {
            storageCapacityGb = compositeDecoder.decodeDoubleElement(serialDescriptor, 0);
            cameraStorageDays = compositeDecoder.decodeDoubleElement(serialDescriptor, 1);
            userStorageDays = compositeDecoder.decodeDoubleElement(serialDescriptor, 2);
            // 7 sets bits 0 to 2, one for each element read above.
            bitMask = 7;
        } else {
            // Primitive locals need initial values; a missing element is identified by its clear
            // mask bit, not by the 0.0 left here.
            userStorageDays = 0.0;
            boolean isValid = true;
            bitMask = 0;
            storageCapacityGb = 0.0;
            cameraStorageDays = 0.0;
            while (isValid) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    isValid = false;
                    continue;
                }
                // Example: input supplying only cameraStorageDays and userStorageDays sets bits 1
                // and 2, giving mask 6, while storageCapacityGb stays 0.0 with bit 0 clear.
                if (index == 0) {
                    storageCapacityGb = compositeDecoder.decodeDoubleElement(serialDescriptor, 0);
                    bitMask |= 1;
                } else if (index == 1) {
                    cameraStorageDays = compositeDecoder.decodeDoubleElement(serialDescriptor, 1);
                    bitMask |= 2;
                } else if (index == 2) {
                    userStorageDays = compositeDecoder.decodeDoubleElement(serialDescriptor, 2);
                    bitMask |= 4;
                } else {
                    // unknown element index
                    com.sun.jna.a_2.b(index);
                    return null;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The mask is passed alongside the three values; its bits are the only record here of
        // which values came from the input.
        return new GetCameraRetentionRequest$Response(bitMask, storageCapacityGb, cameraStorageDays, userStorageDays, null);
    }

    @Override
    public void serialize(Encoder encoder, Object object) {
        GetCameraRetentionRequest$Response response = (GetCameraRetentionRequest$Response) object;
        SerialDescriptor serialDescriptor = this.getDescriptor();
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        GetCameraRetentionRequest$Response.write$Self$camera(response, output, serialDescriptor);
        output.endStructure(serialDescriptor);
    }
}
