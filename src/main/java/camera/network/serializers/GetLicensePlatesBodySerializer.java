/*
 * Converts the licence-plate query body to and from kotlinx.serialization formats. The body has
 * seven elements: cameraIds, a start and end time, initialRequest, a nullable nextToken, a
 * nullable filter and getNumAppearance. Time values go through TimeMillisecondsSerializer, the
 * filter goes through LicensePlateFilterSerializer and camera ids go through CameraIdsSerializer.
 * deserialize gathers each element into a local, sets one mask bit per element seen and passes the
 * mask and values to the body constructor. serialize passes the body to write$Self$camera inside
 * an opened structure.
 */
package camera.network.serializers;

import app.camera.serializers.CameraIdsSerializer;

import com.meltelin.android.library.camera.network.models.CameraIds;
import com.meltelin.android.library.camera.network.requests.GetLicensePlatesRequest$Body;
import com.meltelin.android.library.camera.network.requests.GetLicensePlatesRequest$LicensePlateFilter;
import com.meltelin.android.library.common.models.TimeMilliseconds;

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

public final class GetLicensePlatesBodySerializer implements GeneratedSerializer {

    public static final GetLicensePlatesBodySerializer INSTANCE = new GetLicensePlatesBodySerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The first four elements are required; nextToken, filter and getNumAppearance are added
        // as optional, so input may leave them out and their mask bits then stay clear.
        final PluginGeneratedSerialDescriptor b = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.camera.network.requests.GetLicensePlatesRequest.Body", INSTANCE, 7);
        b.addElement("cameraIds", false);
        b.addElement("startTime", false);
        b.addElement("endTime", false);
        b.addElement("initialRequest", false);
        b.addElement("nextToken", true);
        b.addElement("filter", true);
        b.addElement("getNumAppearance", true);
        descriptor = b;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Elements 4 and 5 may hold null, so their serializers are wrapped as nullable; the array
        // order must match the descriptor's element order.
        final KSerializer nullable = BuiltinSerializersKt.getNullable((KSerializer)TimeMillisecondsSerializer.INSTANCE);
        final KSerializer nullable2 = BuiltinSerializersKt.getNullable((KSerializer)LicensePlateFilterSerializer.INSTANCE);
        return new KSerializer[] { CameraIdsSerializer.INSTANCE, TimeMillisecondsSerializer.INSTANCE, TimeMillisecondsSerializer.INSTANCE, BooleanSerializer.INSTANCE, nullable, nullable2, BooleanSerializer.INSTANCE };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = GetLicensePlatesBodySerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // Only startTime is set here because the loop branch relies on this null as its starting
        // value and does not reset it.
        TimeMilliseconds startTime = null;
        List list;
        boolean b;
        GetLicensePlatesRequest$LicensePlateFilter licensePlateFilter;
        boolean b3;
        TimeMilliseconds nextToken;
        TimeMilliseconds box;
        // bit mask of the elements that were read
        int n;
        // The sequential branch reads all seven elements in index order, so the mask becomes 127,
        // with bits 0x1 through 0x40 all set.
        if (beginStructure.decodeSequentially()) {
            final CameraIds cameraIds = beginStructure.decodeSerializableElement(descriptor, 0, CameraIdsSerializer.INSTANCE, null);
            // The body keeps the list inside the CameraIds wrapper, not the wrapper itself.
            list = cameraIds != null ? cameraIds.unbox_impl() : null;
            final TimeMillisecondsSerializer timeSerializer = TimeMillisecondsSerializer.INSTANCE;
            startTime = beginStructure.decodeSerializableElement(descriptor, 1, timeSerializer, null);
            box = beginStructure.decodeSerializableElement(descriptor, 2, timeSerializer, null);
            b3 = beginStructure.decodeBooleanElement(descriptor, 3);
            // Elements 4 and 5 use the nullable decode call, so an explicit null in the input is
            // accepted.
            nextToken = beginStructure.decodeNullableSerializableElement(descriptor, 4, timeSerializer, null);
            licensePlateFilter = beginStructure.decodeNullableSerializableElement(descriptor, 5, LicensePlateFilterSerializer.INSTANCE, null);
            b = beginStructure.decodeBooleanElement(descriptor, 6);
            n = 127;
        }
        else {
            boolean b4 = true;
            // Booleans start false and references start null; these values go to the constructor
            // for any element the input omits.
            b = false;
            b3 = false;
            n = 0;
            list = null;
            licensePlateFilter = null;
            nextToken = null;
            box = null;
            while (b4) {
                // -1 ends the loop; an index above 6 falls to the default case.
                final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                switch (decodeElementIndex) {
                    default: {
                        // unknown element index
                        com.sun.jna.a_2.b(decodeElementIndex);
                        return null;
                    }
                    case -1: {
                        b4 = false;
                        continue;
                    }
                    case 0: {
                        // CameraIdsSerializer works on the wrapper, so the stored list is boxed
                        // back into CameraIds to serve as the previous value.
                        final CameraIds cameraIds = beginStructure.decodeSerializableElement(descriptor, 0, CameraIdsSerializer.INSTANCE, (list != null) ? CameraIds.box_impl(list) : null);
                        list = cameraIds != null ? cameraIds.unbox_impl() : null;
                        // Each case sets bit 1 << index. For example, input with only the four
                        // required elements yields 0x1|0x2|0x4|0x8 = 15.
                        n |= 0x1;
                        continue;
                    }
                    case 1: {
                        startTime = beginStructure.decodeSerializableElement(descriptor, 1, TimeMillisecondsSerializer.INSTANCE, startTime);
                        n |= 0x2;
                        continue;
                    }
                    case 2: {
                        box = beginStructure.decodeSerializableElement(descriptor, 2, TimeMillisecondsSerializer.INSTANCE, box);
                        n |= 0x4;
                        continue;
                    }
                    case 3: {
                        b3 = beginStructure.decodeBooleanElement(descriptor, 3);
                        n |= 0x8;
                        continue;
                    }
                    case 4: {
                        nextToken = beginStructure.decodeNullableSerializableElement(descriptor, 4, TimeMillisecondsSerializer.INSTANCE, nextToken);
                        n |= 0x10;
                        continue;
                    }
                    case 5: {
                        licensePlateFilter = beginStructure.decodeNullableSerializableElement(descriptor, 5, LicensePlateFilterSerializer.INSTANCE, licensePlateFilter);
                        n |= 0x20;
                        continue;
                    }
                    case 6: {
                        b = beginStructure.decodeBooleanElement(descriptor, 6);
                        n |= 0x40;
                        continue;
                    }
                }
            }
        }
        beginStructure.endStructure(descriptor);
        // The argument order follows element indices, not the local names: box is endTime (index
        // 2), b3 is initialRequest (index 3) and b is getNumAppearance (index 6).
        return new GetLicensePlatesRequest$Body(n, list, startTime, box, b3, nextToken, licensePlateFilter, b, null, null);
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        // The cast comes before beginStructure, so a non-null value of another type fails before
        // anything is written.
        final GetLicensePlatesRequest$Body body = (GetLicensePlatesRequest$Body) value;
        final SerialDescriptor descriptor = GetLicensePlatesBodySerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        GetLicensePlatesRequest$Body.write$Self$camera(body, beginStructure, descriptor);
        beginStructure.endStructure(descriptor);
    }
}
