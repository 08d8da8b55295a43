/*
 * Converts GetLicensePlatesDownloadRequest$Body to and from kotlinx.serialization formats using a
 * six-element descriptor. In it, cameraIds, startTime and endTime are required, while filter,
 * includeImages and download are marked optional. Decoding fills local variables either in
 * declaration order or by looping over the indices the decoder reports, setting one mask bit per
 * element seen. It then passes the mask and values to the body's constructor. The filter element
 * uses a nullable wrapper of LicensePlateFilterSerializer, and encoding is delegated to the body
 * class.
 */
package camera.network.serializers;

import com.meltelin.android.library.camera.network.models.CameraIds;
import com.meltelin.android.library.camera.network.requests.GetLicensePlatesDownloadRequest$Body;
import com.meltelin.android.library.camera.network.requests.GetLicensePlatesRequest$LicensePlateFilter;
import com.meltelin.android.library.common.models.TimeMilliseconds;

import app.camera.serializers.CameraIdsSerializer;

import app.serializers.TimeMillisecondsSerializer;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class GetLicensePlatesDownloadRequestBodySerializer implements GeneratedSerializer {
    public static final GetLicensePlatesDownloadRequestBodySerializer INSTANCE = new GetLicensePlatesDownloadRequestBodySerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Indices 0 to 5 follow the addElement order below and must line up with childSerializers
        // and the switch in deserialize; the true flags on the last three mark them optional.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.camera.network.requests.GetLicensePlatesDownloadRequest.Body", INSTANCE, 6);
        pluginDescriptor.addElement("cameraIds", false);
        pluginDescriptor.addElement("startTime", false);
        pluginDescriptor.addElement("endTime", false);
        pluginDescriptor.addElement("filter", true);
        pluginDescriptor.addElement("includeImages", true);
        pluginDescriptor.addElement("download", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Wrapping lets element 3 accept null, and deserialize matches this by calling
        // decodeNullableSerializableElement for the filter.
        KSerializer nullableFilter = BuiltinSerializersKt.getNullable(LicensePlateFilterSerializer.INSTANCE);
        KSerializer[] serializers = new KSerializer[6];
        serializers[0] = CameraIdsSerializer.INSTANCE;
        // The chained assignments give slots 1 and 2 (startTime, endTime) one time serializer, and
        // slots 4 and 5 (includeImages, download) one boolean serializer.
        serializers[2] = serializers[1] = TimeMillisecondsSerializer.INSTANCE;
        serializers[3] = nullableFilter;
        serializers[5] = serializers[4] = BooleanSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = GetLicensePlatesDownloadRequestBodySerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        List cameraIds;
        boolean download;
        GetLicensePlatesRequest$LicensePlateFilter filter;
        boolean includeImages;
        TimeMilliseconds endTime;
        TimeMilliseconds startTime;
        // bit mask of the elements that were read
        int seenMask;
        if (compositeDecoder.decodeSequentially()) {
            // CameraIds is unwrapped to its underlying List for storage; a null result leaves
            // cameraIds null.
            CameraIds ids = compositeDecoder.decodeSerializableElement(descriptor, 0, CameraIdsSerializer.INSTANCE, null);
            if (ids != null) {
                cameraIds = ids.unbox_impl();
            } else {
                cameraIds = null;
            }

            TimeMillisecondsSerializer timeSerializer = TimeMillisecondsSerializer.INSTANCE;
            startTime = compositeDecoder.decodeSerializableElement(descriptor, 1, timeSerializer, null);
            endTime = compositeDecoder.decodeSerializableElement(descriptor, 2, timeSerializer, null);
            filter = (GetLicensePlatesRequest$LicensePlateFilter) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, LicensePlateFilterSerializer.INSTANCE, null);
            includeImages = compositeDecoder.decodeBooleanElement(descriptor, 4);
            download = compositeDecoder.decodeBooleanElement(descriptor, 5);
            // 63 is binary 111111, one bit for each of the six elements, because the sequential
            // path reads every one.
            seenMask = 63;
        } else {
            boolean reading = true;
            // Booleans start false and references start null, so any element the input omits
            // reaches the constructor with that value and its mask bit clear.
            download = false;
            includeImages = false;
            seenMask = 0;
            cameraIds = null;
            filter = null;
            endTime = null;
            startTime = null;

            while (reading) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                // Each case sets bit 1 << index; for example, a body with only cameraIds and
                // download leaves seenMask at 1 | 32 = 33.
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The current list is rewrapped as CameraIds so the serializer receives
                        // the previous value if the key repeats.
                        CameraIds ids = compositeDecoder.decodeSerializableElement(descriptor, 0, CameraIdsSerializer.INSTANCE,
                                cameraIds != null ? CameraIds.box_impl(cameraIds) : null);
                        if (ids != null) {
                            cameraIds = ids.unbox_impl();
                        } else {
                            cameraIds = null;
                        }

                        seenMask |= 1;
                        break;
                    case 1:
                        startTime = compositeDecoder.decodeSerializableElement(descriptor, 1, TimeMillisecondsSerializer.INSTANCE, startTime);
                        seenMask |= 2;
                        break;
                    case 2:
                        endTime = compositeDecoder.decodeSerializableElement(descriptor, 2, TimeMillisecondsSerializer.INSTANCE, endTime);
                        seenMask |= 4;
                        break;
                    case 3:
                        // The nullable variant lets an explicit null filter be decoded, and that
                        // null still counts as seen by setting bit 8.
                        filter = (GetLicensePlatesRequest$LicensePlateFilter) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, LicensePlateFilterSerializer.INSTANCE, filter);
                        seenMask |= 8;
                        break;
                    case 4:
                        // Booleans are decoded directly, so a repeated key simply overwrites the
                        // earlier value.
                        includeImages = compositeDecoder.decodeBooleanElement(descriptor, 4);
                        seenMask |= 16;
                        break;
                    case 5:
                        download = compositeDecoder.decodeBooleanElement(descriptor, 5);
                        seenMask |= 32;
                        break;
                    default:
                        // unknown element index
                        com.sun.jna.a_2.b(index);
                        return null;
                }
            }
        }

        compositeDecoder.endStructure(descriptor);
        // Arguments follow descriptor order after the mask; the two trailing nulls fill the
        // remaining constructor parameters.
        return new GetLicensePlatesDownloadRequest$Body(seenMask, cameraIds, startTime, endTime, filter,
                includeImages, download, null, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        GetLicensePlatesDownloadRequest$Body body = (GetLicensePlatesDownloadRequest$Body) value;
        SerialDescriptor descriptor = GetLicensePlatesDownloadRequestBodySerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // Field writing is left to the body class's static writer, called between beginStructure
        // and endStructure on the same descriptor.
        GetLicensePlatesDownloadRequest$Body.write$Self$camera(body, compositeEncoder, descriptor);
        compositeEncoder.endStructure(descriptor);
    }
}
