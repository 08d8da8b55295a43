/*
 * Converts AccessControllerNetworkModel to and from a kotlinx.serialization structure of six
 * required elements: deviceId, accessControllerId, organizationId, siteId, serialNumber and name.
 * The static block builds one shared INSTANCE and the descriptor that the other methods read, so
 * element indices 0 to 5 mean the same thing in the descriptor, in childSerializers and in
 * deserialize. Deserializing unwraps each typed id into its raw String, records which elements
 * arrived in a bit mask, and hands both to the model constructor. Serializing opens the same
 * structure and leaves the field writing to the model's write$Self$access.
 */
package app.access.serialization;

import com.meltelin.android.library.access.network.models.AccessControllerNetworkModel;
import com.meltelin.android.library.common.models.AccessControllerId;
import com.meltelin.android.library.common.models.OrganizationId;
import com.meltelin.android.library.common.models.SerialNumber;
import com.meltelin.android.library.common.models.SiteId;

import app.serializers.AccessControllerIdSerializer;
import app.serializers.OrganizationIdSerializer;
import app.serializers.SerialNumberSerializer;
import app.serializers.SiteIdSerializer;

public final class AccessControllerNetworkModelSerializer implements kotlinx.serialization.internal.GeneratedSerializer {

    /**
     * Shared singleton; the companion returns it, and the descriptor is built with a reference to
     * it.
     */
    public static final AccessControllerNetworkModelSerializer INSTANCE;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        AccessControllerNetworkModelSerializer obj = new AccessControllerNetworkModelSerializer();
        INSTANCE = obj;
        // Built only after INSTANCE exists because it takes the serializer as its owner; the
        // element count 6 must match the six addElement calls below.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptorBuilder = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.meltelin.android.library.access.network.models.AccessControllerNetworkModel", obj, 6);
        // The second argument false marks each element as required rather than optional; the order
        // of these calls fixes the element indices 0 to 5.
        descriptorBuilder.addElement("deviceId", false);
        descriptorBuilder.addElement("accessControllerId", false);
        descriptorBuilder.addElement("organizationId", false);
        descriptorBuilder.addElement("siteId", false);
        descriptorBuilder.addElement("serialNumber", false);
        descriptorBuilder.addElement("name", false);

        descriptor = descriptorBuilder;
    }

    @Override
    public kotlinx.serialization.KSerializer[] childSerializers() {
        kotlinx.serialization.KSerializer[] serializers = new kotlinx.serialization.KSerializer[6];
        // Indices follow the descriptor order; deviceId (0) and accessControllerId (1) share
        // AccessControllerIdSerializer, and name (5) is a plain String.
        serializers[1] = serializers[0] = AccessControllerIdSerializer.INSTANCE;
        serializers[2] = OrganizationIdSerializer.INSTANCE;
        serializers[3] = SiteIdSerializer.INSTANCE;
        serializers[4] = SerialNumberSerializer.INSTANCE;
        serializers[5] = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = AccessControllerNetworkModelSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);

        // Each id is held as its unwrapped String; null means the element has not been read yet.
        String accessControllerId = null;
        // Bit i is set once element i is decoded, e.g. deviceId and name alone give 1 | 32 = 33;
        // the constructor receives this mask as its first argument.
        int bitMask = 0;
        String name = null;
        String siteId = null;
        String organizationId = null;
        String deviceId = null;
        String serialNumber = null;

        // When the decoder reports sequential mode, elements are read in index order without
        // asking for indices, and the mask ends at 63 with all six bits set.
        boolean decodeSequentially = compositeDecoder.decodeSequentially();
        kotlinx.serialization.KSerializer accessControllerIdSerializer = AccessControllerIdSerializer.INSTANCE;
        if (decodeSequentially) {
            AccessControllerId deviceIdValue = (AccessControllerId) compositeDecoder.decodeSerializableElement(descriptor, 0, accessControllerIdSerializer, null);
            // unbox_impl pulls the raw String out of the value class so the local stays a plain
            // String.
            deviceId = (deviceIdValue != null) ? deviceIdValue.unbox_impl() : null;
            bitMask = 1;
            AccessControllerId accessControllerIdValue = (AccessControllerId) compositeDecoder.decodeSerializableElement(descriptor, 1, accessControllerIdSerializer, null);
            accessControllerId = (accessControllerIdValue != null) ? accessControllerIdValue.unbox_impl() : null;
            bitMask |= 2;
            OrganizationId organizationIdValue = (OrganizationId) compositeDecoder.decodeSerializableElement(descriptor, 2, OrganizationIdSerializer.INSTANCE, null);
            organizationId = (organizationIdValue != null) ? organizationIdValue.unbox_impl() : null;
            bitMask |= 4;
            SiteId siteIdValue = (SiteId) compositeDecoder.decodeSerializableElement(descriptor, 3, SiteIdSerializer.INSTANCE, null);
            siteId = (siteIdValue != null) ? siteIdValue.unbox_impl() : null;
            bitMask |= 8;
            SerialNumber serialNumberValue = (SerialNumber) compositeDecoder.decodeSerializableElement(descriptor, 4, SerialNumberSerializer.INSTANCE, null);
            serialNumber = (serialNumberValue != null) ? serialNumberValue.unbox_impl() : null;
            // Bits 16 and 32 for serialNumber and name are both set only after this String decode
            // returns.
            name = compositeDecoder.decodeStringElement(descriptor, 5);
            bitMask |= 16;
            bitMask |= 32;
        } else {
            // Otherwise elements may come in any order or be absent, so the loop asks for the next
            // index until the decoder returns -1.
            boolean validResponse = true;
            while (validResponse) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    case -1: validResponse = false; break;
                    case 0:
                        // If deviceId appears again, the earlier value is re-wrapped with box_impl
                        // and passed as the previous value to the decode call.
                        AccessControllerId deviceIdValue = (AccessControllerId) compositeDecoder.decodeSerializableElement(descriptor, 0, accessControllerIdSerializer, deviceId != null ? AccessControllerId.box_impl(deviceId) : null);
                        deviceId = (deviceIdValue != null) ? deviceIdValue.unbox_impl() : null;
                        bitMask |= 1;
                        break;
                    case 1:
                        AccessControllerId accessControllerIdValue = (AccessControllerId) compositeDecoder.decodeSerializableElement(descriptor, 1, accessControllerIdSerializer, accessControllerId != null ? AccessControllerId.box_impl(accessControllerId) : null);
                        accessControllerId = (accessControllerIdValue != null) ? accessControllerIdValue.unbox_impl() : null;
                        bitMask |= 2;
                        break;
                    case 2:
                        OrganizationId organizationIdValue = (OrganizationId) compositeDecoder.decodeSerializableElement(descriptor, 2, OrganizationIdSerializer.INSTANCE, organizationId != null ? OrganizationId.box_impl(organizationId) : null);
                        organizationId = (organizationIdValue != null) ? organizationIdValue.unbox_impl() : null;
                        bitMask |= 4;
                        break;
                    case 3:
                        SiteId siteIdValue = (SiteId) compositeDecoder.decodeSerializableElement(descriptor, 3, SiteIdSerializer.INSTANCE, siteId != null ? SiteId.box_impl(siteId) : null);
                        siteId = (siteIdValue != null) ? siteIdValue.unbox_impl() : null;
                        bitMask |= 8;
                        break;
                    case 4:
                        SerialNumber serialNumberValue = (SerialNumber) compositeDecoder.decodeSerializableElement(descriptor, 4, SerialNumberSerializer.INSTANCE, serialNumber != null ? SerialNumber.box_impl(serialNumber) : null);
                        serialNumber = (serialNumberValue != null) ? serialNumberValue.unbox_impl() : null;
                        bitMask |= 16;
                        break;
                    case 5:
                        // A repeated name simply overwrites the earlier String.
                        name = compositeDecoder.decodeStringElement(descriptor, 5);
                        bitMask |= 32;
                        break;
                    // Any index outside 0 to 5 is passed to com.sun.jna.a_2.b and decoding returns
                    // null without reaching endStructure.
                    default:
                        com.sun.jna.a_2.b(index);
                        return null;
                }
            }
        }
        // Closes the structure opened above before the model is built, in both the sequential and
        // the looping paths.
        compositeDecoder.endStructure(descriptor);
        // Fields never decoded reach the constructor as null alongside the mask that records which
        // ones were read.
        return new AccessControllerNetworkModel(bitMask, deviceId, accessControllerId, organizationId, siteId, serialNumber, name, null, null);
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        // The value is cast before the null checks, so a value of another type fails with
        // ClassCastException rather than at the null check.
        AccessControllerNetworkModel model = (AccessControllerNetworkModel) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "value");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = AccessControllerNetworkModelSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // Writing of the fields is delegated to the model, between the beginStructure and
        // endStructure calls made here.
        AccessControllerNetworkModel.write$Self$access(model, compositeEncoder, descriptor);
        compositeEncoder.endStructure(descriptor);
    }
}
