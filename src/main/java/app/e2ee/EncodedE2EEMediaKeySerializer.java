/*
 * Converts EncodedE2EEMediaKey values to and from a kotlinx.serialization structure with two
 * elements: a camera id at index 0 and a media key string at index 1. The static block builds one
 * shared instance and its descriptor, and every method works against that descriptor. Decoding
 * reads the elements either in fixed order or by index. It records which elements arrived in a bit
 * mask that goes to the model constructor. Encoding passes the work to the model's own generated
 * write method.
 */
package app.e2ee;

import com.meltelin.android.library.common.models.CameraId;
import com.meltelin.android.library.e2ee.api.EncodedE2EEMediaKey;

import app.serializers.CameraIdSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class EncodedE2EEMediaKeySerializer implements GeneratedSerializer {

    public static final EncodedE2EEMediaKeySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the descriptor indices: the camera id serializer for index 0 and
        // the string serializer for index 1.
        return new KSerializer[]{CameraIdSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Bit 0 marks cameraId as read and bit 1 marks mediaKey, so input holding only mediaKey
        // ends with mask 2.
        int mask = 0;
        String mediaKey = null;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // The camera id is kept as its unboxed inner value and is boxed only when it is passed
        // back to the decoder.
        String cameraId = null;
        // In sequential mode the format supplies both elements in declaration order, so no index
        // loop is needed and both bits are set at once.
        if (beginStructure.decodeSequentially()) {
            CameraId decodedId = beginStructure.decodeSerializableElement(serialDescriptor, 0, CameraIdSerializer.INSTANCE, null);
            if (decodedId != null) {
                cameraId = decodedId.unbox_impl();
            }
            mediaKey = beginStructure.decodeStringElement(serialDescriptor, 1);
            mask = 3;
        } else {
            boolean reading = true;
            while (reading) {
                int index = beginStructure.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // A repeated cameraId element is decoded with the earlier value passed as the
                    // previous one, so that value has to be boxed back first.
                    CameraId previous;
                    if (cameraId == null) {
                        previous = null;
                    } else {
                        previous = CameraId.box_impl(cameraId);
                    }
                    CameraId decodedId = beginStructure.decodeSerializableElement(serialDescriptor, 0, CameraIdSerializer.INSTANCE, previous);
                    if (decodedId != null) {
                        cameraId = decodedId.unbox_impl();
                    } else {
                        cameraId = null;
                    }
                    mask |= 1;
                } else if (index == 1) {
                    mediaKey = beginStructure.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                } else {
                    // An index outside 0 and 1 is passed to this call, and decoding stops with a
                    // null result without reaching endStructure.
                    com.sun.jna.a_2.b(index);
                    return null;
                }
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new EncodedE2EEMediaKey(mask, cameraId, mediaKey, null, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        EncodedE2EEMediaKey encodedE2EEMediaKey = (EncodedE2EEMediaKey) obj;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        EncodedE2EEMediaKey.write$Self$e2ee_api(encodedE2EEMediaKey, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }

    static {
        EncodedE2EEMediaKeySerializer encodedE2EEMediaKeySerializer = new EncodedE2EEMediaKeySerializer();
        INSTANCE = encodedE2EEMediaKeySerializer;
        // The instance is assigned before the descriptor is built because the descriptor takes the
        // serializer as an argument. The element count 2 must equal the number of addElement calls
        // below, and false marks each element as required.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.e2ee.api.EncodedE2EEMediaKey", encodedE2EEMediaKeySerializer, 2);
        serialDescriptor.addElement("cameraId", false);
        serialDescriptor.addElement("mediaKey", false);
        descriptor = serialDescriptor;
    }
}
