/*
 * Converts a camera rotation request body to and from a kotlinx.serialization structure with two
 * required elements, cameraId and rotate. The static descriptor, built at class load, fixes
 * element names and indices. deserialize reads elements either in fixed order or by index, records
 * which ones arrived in a bit mask and passes that mask to the body's constructor. serialize
 * leaves field writing to the body's own write$Self$camera, called between beginStructure and
 * endStructure.
 */
package camera.network.serializers;

import com.meltelin.android.library.camera.network.requests.CameraRotationRequest$Body;
import com.meltelin.android.library.common.models.CameraId;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import app.serializers.CameraIdSerializer;

public final class CameraRotationBodySerializer implements GeneratedSerializer {
    public static final CameraRotationBodySerializer INSTANCE = new CameraRotationBodySerializer();
    /**
     * Built once in the static block and returned by getDescriptor; its element indices 0 and 1
     * must match the indices used when decoding.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer<?>[] childSerializers() {
        // Array order follows descriptor indices: index 0 uses CameraIdSerializer and index 1 a
        // plain string.
        return new KSerializer[]{CameraIdSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String cameraIdValue = null;
        String rotate;
        // Bit mask of the elements read: 1 for cameraId and 2 for rotate, so both present gives 3.
        int seen;
        // In sequential mode the format supplies every element in index order, so both are read
        // without asking decodeElementIndex.
        if (beginStructure.decodeSequentially()) {
            CameraId cameraId = (CameraId) beginStructure.decodeSerializableElement(serialDescriptor, 0, CameraIdSerializer.INSTANCE, null);
            cameraIdValue = cameraId != null ? cameraId.unbox_impl() : null;
            String decodeStringElement = beginStructure.decodeStringElement(serialDescriptor, 1);
            seen = 3;
            rotate = decodeStringElement;
        } else {
            boolean reading = true;
            String rotateValue = null;
            seen = 0;
            while (reading) {
                // -1 signals that no elements remain; 0 and 1 may arrive in either order, and a
                // repeated index overwrites the earlier value.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    // The current value is boxed again and passed as the old value, so a repeated
                    // cameraId hands its serializer the earlier one.
                    CameraId cameraId = (CameraId) beginStructure.decodeSerializableElement(serialDescriptor, 0, CameraIdSerializer.INSTANCE, cameraIdValue != null ? CameraId.box_impl(cameraIdValue) : null);
                    cameraIdValue = cameraId != null ? cameraId.unbox_impl() : null;
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    rotateValue = beginStructure.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else {
                    // unexpected element index
                    com.sun.jna.a_2.b(decodeElementIndex);
                    // An index other than 0 or 1 ends decoding here, returning null before
                    // endStructure is called.
                    return null;
                }
            }
            rotate = rotateValue;
        }
        beginStructure.endStructure(serialDescriptor);
        // For input that holds only rotate, seen is 2 and cameraIdValue is still null when both
        // reach the constructor; the trailing nulls fill its remaining parameters.
        return new CameraRotationRequest$Body(seen, cameraIdValue, rotate, null, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CameraRotationRequest$Body body = (CameraRotationRequest$Body) obj;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        CameraRotationRequest$Body.write$Self$camera(body, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.camera.network.requests.CameraRotationRequest.Body", INSTANCE, 2);
        // The false argument marks cameraId, and on the next line rotate, as required elements.
        pluginGeneratedSerialDescriptor.addElement("cameraId", false);
        pluginGeneratedSerialDescriptor.addElement("rotate", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
