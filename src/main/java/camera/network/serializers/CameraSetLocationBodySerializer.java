/*
 * Converts a set-location request body to and from a kotlinx.serialization structure with five
 * elements: a camera id, a label string, latitude, longitude and an integer angle. The static
 * descriptor fixes their order and wire names and marks only angle as optional. deserialize fills
 * local variables either in fixed order or by element index, recording arrivals in a five-bit mask
 * that it hands to the body's constructor. serialize wraps the body's own write$Self$camera
 * between beginStructure and endStructure.
 */
package camera.network.serializers;

import com.meltelin.android.library.camera.network.requests.CameraSetLocationRequest$Body;
import com.meltelin.android.library.common.models.CameraId;
import com.meltelin.android.library.common.models.Latitude;
import com.meltelin.android.library.common.models.Longitude;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import app.serializers.CameraIdSerializer;
import app.serializers.LatitudeSerializer;
import app.serializers.LongitudeSerializer;

public final class CameraSetLocationBodySerializer implements GeneratedSerializer {
    public static final CameraSetLocationBodySerializer INSTANCE = new CameraSetLocationBodySerializer();
    /**
     * Created in the static block; every decode call below relies on its indices 0 to 4.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer<?>[] childSerializers() {
        CameraIdSerializer cameraIdSerializer = CameraIdSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Array order must match descriptor indices 0 to 4: id, label, lat, lon, angle.
        return new KSerializer[]{cameraIdSerializer, stringSerializer, LatitudeSerializer.INSTANCE, LongitudeSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String cameraIdValue = null;
        String label;
        Latitude latitude;
        Longitude longitude;
        int angle;
        // Bits 1, 2, 4, 8 and 16 stand for elements 0 through 4 in turn.
        int seen;
        if (beginStructure.decodeSequentially()) {
            CameraId cameraId = (CameraId) beginStructure.decodeSerializableElement(serialDescriptor, 0, CameraIdSerializer.INSTANCE, null);
            // The CameraId wrapper is unboxed to its inner String; a null result leaves
            // cameraIdValue null.
            if (cameraId != null) {
                cameraIdValue = cameraId.unbox_impl();
            }
            label = beginStructure.decodeStringElement(serialDescriptor, 1);
            latitude = (Latitude) beginStructure.decodeSerializableElement(serialDescriptor, 2, LatitudeSerializer.INSTANCE, null);
            // all five elements present
            seen = 31;
            longitude = (Longitude) beginStructure.decodeSerializableElement(serialDescriptor, 3, LongitudeSerializer.INSTANCE, null);
            angle = beginStructure.decodeIntElement(serialDescriptor, 4);
        } else {
            boolean reading = true;
            seen = 0;
            // angle starts at 0, so when the optional angle is absent the constructor receives 0
            // with bit 16 clear.
            angle = 0;
            label = null;
            longitude = null;
            latitude = null;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // -1 ends the loop; elements may arrive in any order, and a repeated index
                // overwrites what was read before.
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    // Boxing the held id again passes it to CameraIdSerializer as the previous
                    // value.
                    CameraId cameraId = (CameraId) beginStructure.decodeSerializableElement(serialDescriptor, 0, CameraIdSerializer.INSTANCE, cameraIdValue != null ? CameraId.box_impl(cameraIdValue) : null);
                    cameraIdValue = cameraId != null ? cameraId.unbox_impl() : null;
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    label = beginStructure.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (decodeElementIndex == 2) {
                    // The latitude read so far is handed in as the old value, and longitude is
                    // treated the same way below.
                    latitude = (Latitude) beginStructure.decodeSerializableElement(serialDescriptor, 2, LatitudeSerializer.INSTANCE, latitude);
                    seen |= 4;
                } else if (decodeElementIndex == 3) {
                    longitude = (Longitude) beginStructure.decodeSerializableElement(serialDescriptor, 3, LongitudeSerializer.INSTANCE, longitude);
                    seen |= 8;
                } else if (decodeElementIndex == 4) {
                    angle = beginStructure.decodeIntElement(serialDescriptor, 4);
                    // Example: input with label, lat and lon but no cameraId or angle ends with
                    // seen = 2|4|8 = 14.
                    seen |= 16;
                } else {
                    // unexpected element index
                    com.sun.jna.a_2.b(decodeElementIndex);
                    // An index above 4 ends decoding here, returning null without calling
                    // endStructure.
                    return null;
                }
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // All five values and the mask go to the constructor together; the two trailing nulls fill
        // its remaining parameters.
        return new CameraSetLocationRequest$Body(seen, cameraIdValue, label, latitude, longitude, angle, null, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CameraSetLocationRequest$Body body = (CameraSetLocationRequest$Body) obj;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        CameraSetLocationRequest$Body.write$Self$camera(body, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.camera.network.requests.CameraSetLocationRequest.Body", INSTANCE, 5);
        pluginGeneratedSerialDescriptor.addElement("cameraId", false);
        pluginGeneratedSerialDescriptor.addElement("label", false);
        // The wire names lat and lon differ from the Latitude and Longitude types used in the
        // code.
        pluginGeneratedSerialDescriptor.addElement("lat", false);
        pluginGeneratedSerialDescriptor.addElement("lon", false);
        // true marks angle as optional, the only element whose absence the descriptor allows.
        pluginGeneratedSerialDescriptor.addElement("angle", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
