/*
 * Converts CameraSetNameRequest$Body to and from kotlinx.serialization formats through a
 * two-element descriptor, with cameraId at index 0 and name at index 1. Decoding reads both
 * elements in order when the format allows it. Otherwise it loops over the indices the decoder
 * reports and tracks each one in a bit mask that is handed to the body's constructor. Encoding is
 * delegated to the body class.
 */
package camera.network.serializers;

import com.meltelin.android.library.camera.network.requests.CameraSetNameRequest$Body;
import com.meltelin.android.library.common.models.CameraId;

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

public final class CameraSetNameRequestBodySerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared before the static block, so it is already set when the descriptor below
     * is built with it.
     */
    public static final CameraSetNameRequestBodySerializer INSTANCE = new CameraSetNameRequestBodySerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count of 2 must match the addElement calls, and their order fixes the indices used
        // in deserialize; false marks both elements as not optional.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.camera.network.requests.CameraSetNameRequest.Body", INSTANCE, 2);
        pluginDescriptor.addElement("cameraId", false);
        pluginDescriptor.addElement("name", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order matches the descriptor: CameraIdSerializer for index 0 and StringSerializer for
        // index 1.
        return new KSerializer[]{CameraIdSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = CameraSetNameRequestBodySerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        String name;
        // bit mask of the elements that were read
        int seenMask;
        String cameraId;
        if (compositeDecoder.decodeSequentially()) {
            CameraId id = compositeDecoder.decodeSerializableElement(descriptor, 0, CameraIdSerializer.INSTANCE, null);
            cameraId = id != null ? id.unbox_impl() : null;
            name = compositeDecoder.decodeStringElement(descriptor, 1);
            // The sequential path reads every element, so the mask is set to 3 (bits 0 and 1)
            // outright.
            seenMask = 3;
        } else {
            boolean reading = true;
            seenMask = 0;
            name = null;
            cameraId = null;

            while (reading) {
                // -1 means no elements remain; each recognised index sets its own bit, so input
                // carrying only name leaves seenMask at 2.
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            // unknown element index
                            com.sun.jna.a_2.b(index);
                            return null;
                        }

                        name = compositeDecoder.decodeStringElement(descriptor, 1);
                        seenMask |= 2;
                    } else {
                        // The String read so far is rewrapped as a CameraId, so a repeated
                        // cameraId key gets it as the previous value.
                        CameraId id = compositeDecoder.decodeSerializableElement(descriptor, 0, CameraIdSerializer.INSTANCE,
                                cameraId != null ? CameraId.box_impl(cameraId) : null);
                        if (id != null) {
                            cameraId = id.unbox_impl();
                        } else {
                            cameraId = null;
                        }

                        seenMask |= 1;
                    }
                } else {
                    reading = false;
                }
            }
        }

        compositeDecoder.endStructure(descriptor);
        // The mask goes first so the constructor receives which elements arrived; the trailing
        // nulls fill its remaining parameters.
        return new CameraSetNameRequest$Body(seenMask, cameraId, name, null, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CameraSetNameRequest$Body body = (CameraSetNameRequest$Body) value;
        SerialDescriptor descriptor = CameraSetNameRequestBodySerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        CameraSetNameRequest$Body.write$Self$camera(body, compositeEncoder, descriptor);
        compositeEncoder.endStructure(descriptor);
    }
}
