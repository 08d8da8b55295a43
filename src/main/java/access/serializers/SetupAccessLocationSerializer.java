/*
 * Reads and writes a location as three required elements, a string label and two doubles, lat and
 * lon, through one shared singleton. Decoding takes either the sequential path, reading indices 0
 * to 2 in order, or an index loop that records each element seen in a three-bit mask. Both paths
 * close the structure and pass the mask and values to the location constructor. Encoding hands the
 * writes to the location class itself.
 */
package access.serializers;

import com.meltelin.android.library.access.network.requests.SetupAccessDeviceRequest$Location;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SetupAccessLocationSerializer implements GeneratedSerializer {
    public static final SetupAccessLocationSerializer INSTANCE = new SetupAccessLocationSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The index order matches the descriptor: the label string first, then one
        // DoubleSerializer for both lat and lon.
        return new KSerializer[]{StringSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        double lat;
        double lon;
        String label;
        // Bit mask of the elements that were read, handed to the constructor.
        int seenMask;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // With sequential decoding all three elements are read in order, so the mask is set to 1 +
        // 2 + 4 = 7.
        if (compositeDecoder.decodeSequentially()) {
            String decodedLabel = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            double decodedLat = compositeDecoder.decodeDoubleElement(serialDescriptor, 1);
            label = decodedLabel;
            lon = compositeDecoder.decodeDoubleElement(serialDescriptor, 2);
            lat = decodedLat;
            seenMask = 7;
        } else {
            String labelValue = null;
            // Unread doubles stay 0.0 and the label stays null, with their mask bits clear, which
            // is how an unread value differs from a decoded zero.
            double lonValue = 0.0d;
            int mask = 0;
            double latValue = 0.0d;
            boolean decoding = true;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 means the structure has no more elements.
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    labelValue = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    // label sets bit 1, lat bit 2 and lon bit 4; input carrying only label and lon
                    // gives a mask of 1 | 4 = 5.
                    mask |= 1;
                } else if (index == 1) {
                    latValue = compositeDecoder.decodeDoubleElement(serialDescriptor, 1);
                    mask |= 2;
                } else {
                    if (index != 2) {
                        // Any index other than 0, 1 or 2 is passed to this call, and the method
                        // returns null with the structure still open.
                        com.sun.jna.a_2.b(index);
                        return null;
                    }
                    lonValue = compositeDecoder.decodeDoubleElement(serialDescriptor, 2);
                    mask |= 4;
                }
            }
            lat = latValue;
            lon = lonValue;
            seenMask = mask;
            label = labelValue;
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The mask comes first, then label, lat and lon in descriptor order.
        return new SetupAccessDeviceRequest$Location(seenMask, label, lat, lon, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SetupAccessDeviceRequest$Location location = (SetupAccessDeviceRequest$Location) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The location class performs the element writes, and endStructure must follow them.
        SetupAccessDeviceRequest$Location.write$Self$access(location, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        // Built once when the class loads; the count 3 equals the number of elements added below,
        // and every element is marked required.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.access.network.requests.SetupAccessDeviceRequest.Location", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("label", false);
        pluginGeneratedSerialDescriptor.addElement("lat", false);
        pluginGeneratedSerialDescriptor.addElement("lon", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

}
