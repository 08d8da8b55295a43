/*
 * Converts the reduced setup body to and from serialized form through one shared singleton. Its
 * four elements are device id, name, a nested location and site id, and all of them are required.
 * Device and site ids pass through their own serializers as boxed value types but are kept as
 * plain Strings. Decoding therefore unboxes them, and boxes an earlier value again when an element
 * repeats. The location element goes to the location serializer, which gives a nested structure.
 * The descriptor, childSerializers and the decoding branches must keep the same index order.
 */
package access.serializers;

import com.meltelin.android.library.access.network.requests.SetupAccessDeviceRequest$Location;
import com.meltelin.android.library.access.network.requests.SetupAccessDeviceRequest$ReducedBody;
import com.meltelin.android.library.common.models.DeviceId;
import com.meltelin.android.library.common.models.SiteId;

import app.serializers.DeviceIdSerializer;
import app.serializers.SiteIdSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SetupAccessReducedBodySerializer implements GeneratedSerializer {
    public static final SetupAccessReducedBodySerializer INSTANCE = new SetupAccessReducedBodySerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Index 2 reuses the location serializer's singleton, so that descriptor nests inside this
        // one.
        return new KSerializer[]{DeviceIdSerializer.INSTANCE, StringSerializer.INSTANCE, SetupAccessLocationSerializer.INSTANCE, SiteIdSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String siteIdValue;
        String deviceIdValue;
        String name;
        SetupAccessDeviceRequest$Location location;
        // Bit mask of the elements that were read, handed to the constructor.
        int seenMask;
        SerialDescriptor serialDescriptor = descriptor;
        // The endStructure call below must pair with this one on both decoding paths.
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Sequential formats supply all four elements in order, so the mask is 1 + 2 + 4 + 8 = 15.
        if (compositeDecoder.decodeSequentially()) {
            DeviceId deviceId = (DeviceId) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, DeviceIdSerializer.INSTANCE, null);
            // A null boxed id maps to a null String instead of failing the unbox.
            deviceIdValue = deviceId != null ? deviceId.unbox_impl() : null;
            String decodedName = compositeDecoder.decodeStringElement(serialDescriptor, 1);
            // Reads the whole nested location through the location serializer, which makes its own
            // begin and end calls.
            SetupAccessDeviceRequest$Location decodedLocation = (SetupAccessDeviceRequest$Location) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, SetupAccessLocationSerializer.INSTANCE, null);
            SiteId siteId = (SiteId) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, SiteIdSerializer.INSTANCE, null);
            siteIdValue = siteId != null ? siteId.unbox_impl() : null;
            seenMask = 15;
            location = decodedLocation;
            name = decodedName;
        } else {
            boolean decoding = true;
            // Everything starts unread, with null values and an empty mask, so any missing element
            // leaves its bit clear.
            int mask = 0;
            String deviceIdRead = null;
            String nameRead = null;
            SetupAccessDeviceRequest$Location locationRead = null;
            String siteIdRead = null;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    // The id read so far is boxed again and passed as the previous value when
                    // deviceId appears again.
                    DeviceId deviceId = (DeviceId) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, DeviceIdSerializer.INSTANCE, deviceIdRead != null ? DeviceId.box_impl(deviceIdRead) : null);
                    deviceIdRead = deviceId != null ? deviceId.unbox_impl() : null;
                    // Bits follow the indices: deviceId 1, name 2, location 4, siteId 8; input
                    // missing only location ends with mask 1 + 2 + 8 = 11.
                    mask |= 1;
                } else if (index == 1) {
                    nameRead = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                } else if (index == 2) {
                    // The location read so far, if any, is the previous value for a repeated
                    // location key.
                    locationRead = (SetupAccessDeviceRequest$Location) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, SetupAccessLocationSerializer.INSTANCE, locationRead);
                    mask |= 4;
                } else {
                    if (index != 3) {
                        // An index above 3 is passed to this call and decoding stops with null, so
                        // no body is built.
                        com.sun.jna.a_2.b(index);
                        return null;
                    }
                    SiteId siteId = (SiteId) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, SiteIdSerializer.INSTANCE, siteIdRead != null ? SiteId.box_impl(siteIdRead) : null);
                    siteIdRead = siteId != null ? siteId.unbox_impl() : null;
                    mask |= 8;
                }
            }
            deviceIdValue = deviceIdRead;
            location = locationRead;
            seenMask = mask;
            name = nameRead;
            siteIdValue = siteIdRead;
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The mask comes first, then the four values in index order; the last two arguments are
        // always null here.
        return new SetupAccessDeviceRequest$ReducedBody(seenMask, deviceIdValue, name, location, siteIdValue, null, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SetupAccessDeviceRequest$ReducedBody reducedBody = (SetupAccessDeviceRequest$ReducedBody) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The reduced body class writes its own elements, between the begin and end calls.
        SetupAccessDeviceRequest$ReducedBody.write$Self$access(reducedBody, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        // Runs once when the class loads, after INSTANCE is set; the count 4 must match the number
        // of elements added below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.access.network.requests.SetupAccessDeviceRequest.ReducedBody", INSTANCE, 4);
        // The false flag marks the element as required, and all four elements use it.
        pluginGeneratedSerialDescriptor.addElement("deviceId", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("location", false);
        pluginGeneratedSerialDescriptor.addElement("siteId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

}
