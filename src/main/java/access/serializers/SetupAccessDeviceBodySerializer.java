/*
 * Converts the setup request body to and from any kotlinx.serialization format through one shared
 * singleton. A static descriptor fixes six elements in index order: device id, name, floor id,
 * timezone, site id and the optional configs. The childSerializers array, the decoding branches
 * and the descriptor must all keep that same order. Decoding either reads all six elements
 * straight through or loops over whatever indices the format reports, recording in a bit mask
 * which ones arrived. Encoding hands the field writes to the body class itself, between
 * beginStructure and endStructure.
 */
package access.serializers;

import com.meltelin.android.library.access.network.requests.SetupAccessDeviceRequest$AccessConfiguration;
import com.meltelin.android.library.access.network.requests.SetupAccessDeviceRequest$Body;
import com.meltelin.android.library.common.models.DeviceId;
import com.meltelin.android.library.common.models.FloorId;
import com.meltelin.android.library.common.models.SiteId;

import app.serializers.DeviceIdSerializer;
import app.serializers.FloorIdSerializer;
import app.serializers.SiteIdSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SetupAccessDeviceBodySerializer implements GeneratedSerializer {
    public static final SetupAccessDeviceBodySerializer INSTANCE = new SetupAccessDeviceBodySerializer();
    /**
     * Built once in the static block and shared by serialize, deserialize and getDescriptor.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Element 5 is wrapped as nullable so the list matches the
        // decodeNullableSerializableElement call used for configs; the other five entries are not
        // wrapped.
        KSerializer nullable = BuiltinSerializersKt.getNullable(Aes128CbcNullBodyMetadataSerializer.INSTANCE);
        KSerializer kSerializer = StringSerializer.INSTANCE;
        // The order must match the descriptor indices, and one StringSerializer instance serves
        // both name at index 1 and timezone at index 3.
        return new KSerializer[]{DeviceIdSerializer.INSTANCE, kSerializer, FloorIdSerializer.INSTANCE, kSerializer, SiteIdSerializer.INSTANCE, nullable};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Bit mask of the elements that were read, handed to the constructor.
        int seenMask;
        SerialDescriptor serialDescriptor = descriptor;
        // Opens the structure; endStructure on the same decoder must follow once every element has
        // been read.
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String deviceIdValue;
        String name;
        String floorIdValue;
        String timezone;
        String siteIdValue;
        SetupAccessDeviceRequest$AccessConfiguration accessConfiguration;
        // True when the format promises every element in index order, so each index is read
        // directly without asking decodeElementIndex.
        if (compositeDecoder.decodeSequentially()) {
            DeviceId deviceId = (DeviceId) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, DeviceIdSerializer.INSTANCE, null);
            // The id serializers yield boxed value types while the body keeps the underlying
            // String, so each id is unboxed and a null stays null.
            deviceIdValue = deviceId != null ? deviceId.unbox_impl() : null;
            name = compositeDecoder.decodeStringElement(serialDescriptor, 1);
            FloorId floorId = (FloorId) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, FloorIdSerializer.INSTANCE, null);
            floorIdValue = floorId != null ? floorId.unbox_impl() : null;
            timezone = compositeDecoder.decodeStringElement(serialDescriptor, 3);
            SiteId siteId = (SiteId) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, SiteIdSerializer.INSTANCE, null);
            siteIdValue = siteId != null ? siteId.unbox_impl() : null;
            accessConfiguration = (SetupAccessDeviceRequest$AccessConfiguration) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, Aes128CbcNullBodyMetadataSerializer.INSTANCE, null);
            // All six bits are set (1 + 2 + 4 + 8 + 16 + 32 = 63) because sequential decoding
            // reads every element, configs included.
            seenMask = 63;
        } else {
            int decoding = 1;
            // Values start as null and the mask at zero, so any element the input never names
            // keeps null and leaves its bit clear.
            seenMask = 0;
            deviceIdValue = null;
            accessConfiguration = null;
            timezone = null;
            siteIdValue = null;
            floorIdValue = null;
            name = null;
            while (decoding != 0) {
                // Gives the next element's index in whatever order the input holds them, or -1
                // once the structure has no more elements.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        decoding = 0;
                        continue;
                    case 0:
                        // The id read so far is boxed again and passed as the previous value, for
                        // the serializer to use if deviceId appears twice.
                        DeviceId deviceId = (DeviceId) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, DeviceIdSerializer.INSTANCE, deviceIdValue != null ? DeviceId.box_impl(deviceIdValue) : null);
                        deviceIdValue = deviceId != null ? deviceId.unbox_impl() : null;
                        // Each case ORs in its own bit, 1 << index; for example, input holding
                        // only deviceId and siteId ends with 1 | 16 = 17.
                        seenMask |= 1;
                        continue;
                    case 1:
                        name = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        seenMask |= 2;
                        continue;
                    case 2:
                        FloorId floorId = (FloorId) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, FloorIdSerializer.INSTANCE, floorIdValue != null ? FloorId.box_impl(floorIdValue) : null);
                        floorIdValue = floorId != null ? floorId.unbox_impl() : null;
                        seenMask |= 4;
                        continue;
                    case 3:
                        timezone = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                        seenMask |= 8;
                        continue;
                    case 4:
                        SiteId siteId = (SiteId) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, SiteIdSerializer.INSTANCE, siteIdValue != null ? SiteId.box_impl(siteIdValue) : null);
                        siteIdValue = siteId != null ? siteId.unbox_impl() : null;
                        seenMask |= 16;
                        continue;
                    case 5:
                        // configs is optional in the descriptor, so when it is absent it stays
                        // null and bit 32 stays clear; a present value may also be null.
                        accessConfiguration = (SetupAccessDeviceRequest$AccessConfiguration) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, Aes128CbcNullBodyMetadataSerializer.INSTANCE, accessConfiguration);
                        seenMask |= 32;
                        continue;
                    default:
                        // Any index outside 0 to 5 is passed to this call, and the method then
                        // returns null without building a body or ending the structure.
                        com.sun.jna.a_2.b(index);
                        return null;
                }
            }
        }
        // Closes the structure opened above; both decoding paths reach it.
        compositeDecoder.endStructure(serialDescriptor);
        // The mask goes first, then the six values in index order; the last two arguments are
        // always null here.
        return new SetupAccessDeviceRequest$Body(seenMask, deviceIdValue, name, floorIdValue, timezone, siteIdValue, accessConfiguration, null, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SetupAccessDeviceRequest$Body body = (SetupAccessDeviceRequest$Body) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The body class writes its own elements, so this serializer only brackets those writes
        // with the begin and end calls.
        SetupAccessDeviceRequest$Body.write$Self$access(body, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        // INSTANCE is declared above this block, so it is already set when passed in; the count 6
        // must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.access.network.requests.SetupAccessDeviceRequest.Body", INSTANCE, 6);
        // Names are added in index order, and the false flag marks each of these elements as
        // required.
        pluginGeneratedSerialDescriptor.addElement("deviceId", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("floorId", false);
        pluginGeneratedSerialDescriptor.addElement("timezone", false);
        pluginGeneratedSerialDescriptor.addElement("siteId", false);
        // The true flag marks configs as optional, matching its nullable child serializer and the
        // mask bit that can stay clear.
        pluginGeneratedSerialDescriptor.addElement("configs", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

}
