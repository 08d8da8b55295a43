/*
 * Converts AccessDeviceNetworkModel to and from a kotlinx.serialization structure of eight
 * elements, four of them optional: deviceId, floorId, timezone and wirelessHubId. The static block
 * creates the shared INSTANCE and the descriptor whose element order (0 to 7) childSerializers and
 * deserialize both follow. Deserializing unwraps typed ids to Strings, keeps the timezone as a
 * kotlinx.datetime.TimeZone, and records each element it read in a bit mask passed to the model
 * constructor. Serializing opens the structure and leaves the field writing to the model's
 * write$Self$access.
 */
package app.access.serialization;

import com.meltelin.android.library.access.network.models.AccessDeviceNetworkModel;
import com.meltelin.android.library.common.models.AccessControllerId;
import com.meltelin.android.library.common.models.FloorId;
import com.meltelin.android.library.common.models.OrganizationId;
import com.meltelin.android.library.common.models.SerialNumber;

import app.serializers.AccessControllerIdSerializer;
import app.serializers.FloorIdSerializer;
import app.serializers.OrganizationIdSerializer;
import app.serializers.SerialNumberSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class AccessDeviceNetworkModelSerializer implements kotlinx.serialization.internal.GeneratedSerializer {

    /**
     * Shared singleton returned by AccessDeviceNetworkModelCompanion; it is also the owner passed
     * to the descriptor.
     */
    public static final AccessDeviceNetworkModelSerializer INSTANCE;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        AccessDeviceNetworkModelSerializer obj = new AccessDeviceNetworkModelSerializer();
        INSTANCE = obj;
        // Built only after INSTANCE exists because it takes the serializer as its owner; the count
        // 8 must match the eight addElement calls.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptorBuilder = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.meltelin.android.library.access.network.models.AccessDeviceNetworkModel", obj, 8);
        // true marks the element optional, so deviceId, floorId, timezone and wirelessHubId may be
        // absent from the input; the order of these calls fixes the indices.
        descriptorBuilder.addElement("deviceId", true);
        descriptorBuilder.addElement("accessControllerId", false);
        descriptorBuilder.addElement("organizationId", false);
        descriptorBuilder.addElement("serialNumber", false);
        descriptorBuilder.addElement("name", false);
        descriptorBuilder.addElement("floorId", true);
        descriptorBuilder.addElement("timezone", true);
        descriptorBuilder.addElement("wirelessHubId", true);

        descriptor = descriptorBuilder;
    }

    @Override
    public kotlinx.serialization.KSerializer[] childSerializers() {
        kotlinx.serialization.KSerializer accessControllerIdSerializer = AccessControllerIdSerializer.INSTANCE;
        // deviceId and accessControllerId both wrap AccessControllerIdSerializer in a nullable
        // serializer, matching the decodeNullableSerializableElement calls used for indices 0 and
        // 1.
        kotlinx.serialization.KSerializer nullableDeviceIdSerializer = BuiltinSerializersKt.getNullable(accessControllerIdSerializer);
        kotlinx.serialization.KSerializer nullableAccessControllerIdSerializer = BuiltinSerializersKt.getNullable(accessControllerIdSerializer);
        kotlinx.serialization.KSerializer nullableFloorIdSerializer = BuiltinSerializersKt.getNullable(FloorIdSerializer.INSTANCE);
        // The timezone element uses Aes256GcmFixedLengthBodyMetadataSerializer, made nullable;
        // deserialize casts its result to kotlinx.datetime.TimeZone.
        kotlinx.serialization.KSerializer nullableTimezoneSerializer = BuiltinSerializersKt.getNullable(app.datetime.Aes256GcmFixedLengthBodyMetadataSerializer.INSTANCE);
        kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        // Array order must equal descriptor order: organizationId, serialNumber and name are
        // non-null, the rest nullable, with wirelessHubId a nullable String.
        return new kotlinx.serialization.KSerializer[]{
                nullableDeviceIdSerializer,
                nullableAccessControllerIdSerializer,
                OrganizationIdSerializer.INSTANCE,
                SerialNumberSerializer.INSTANCE,
                stringSerializer,
                nullableFloorIdSerializer,
                nullableTimezoneSerializer,
                BuiltinSerializersKt.getNullable(stringSerializer)
        };
    }

    @Override
    public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = AccessDeviceNetworkModelSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);

        // Locals start null and stay null for any element that never arrives; ids are held
        // unwrapped as Strings.
        String deviceId = null;
        // Bit i is set when element i is decoded; input with only organizationId, serialNumber and
        // name gives 4 | 8 | 16 = 28, and the sequential path ends at 255.
        int bitMask = 0;
        String accessControllerId = null;
        String organizationId = null;
        String serialNumber = null;
        String name = null;
        String floorId = null;
        String wirelessHubId = null;
        kotlinx.datetime.TimeZone timezone = null;

        // In sequential mode the decoder supplies all elements in index order, so each is read by
        // its fixed index with no previous value.
        boolean decodeSequentially = compositeDecoder.decodeSequentially();
        kotlinx.serialization.KSerializer accessControllerIdSerializer = AccessControllerIdSerializer.INSTANCE;
        if (decodeSequentially) {
            // Nullable decode: an explicit null leaves deviceIdValue null, and the ternary keeps
            // deviceId null instead of calling unbox_impl.
            AccessControllerId deviceIdValue = (AccessControllerId) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, accessControllerIdSerializer, null);
            deviceId = (deviceIdValue != null) ? deviceIdValue.unbox_impl() : null;
            bitMask = 1;
            AccessControllerId accessControllerIdValue = (AccessControllerId) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, accessControllerIdSerializer, null);
            accessControllerId = (accessControllerIdValue != null) ? accessControllerIdValue.unbox_impl() : null;
            bitMask |= 2;
            // organizationId and serialNumber use the non-nullable decode because their child
            // serializers are not wrapped in getNullable.
            OrganizationId organizationIdValue = (OrganizationId) compositeDecoder.decodeSerializableElement(descriptor, 2, OrganizationIdSerializer.INSTANCE, null);
            organizationId = (organizationIdValue != null) ? organizationIdValue.unbox_impl() : null;
            bitMask |= 4;
            SerialNumber serialNumberValue = (SerialNumber) compositeDecoder.decodeSerializableElement(descriptor, 3, SerialNumberSerializer.INSTANCE, null);
            serialNumber = (serialNumberValue != null) ? serialNumberValue.unbox_impl() : null;
            bitMask |= 8;
            name = compositeDecoder.decodeStringElement(descriptor, 4);
            bitMask |= 16;
            FloorId floorIdValue = (FloorId) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, FloorIdSerializer.INSTANCE, null);
            floorId = (floorIdValue != null) ? floorIdValue.unbox_impl() : null;
            bitMask |= 32;
            // The timezone is stored as the decoded TimeZone object itself; no unboxing step
            // applies to it.
            timezone = (kotlinx.datetime.TimeZone) compositeDecoder.decodeNullableSerializableElement(descriptor, 6, app.datetime.Aes256GcmFixedLengthBodyMetadataSerializer.INSTANCE, null);
            bitMask |= 64;
            wirelessHubId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 7, kotlinx.serialization.internal.StringSerializer.INSTANCE, null);
            bitMask |= 128;
        } else {
            // Otherwise elements may arrive in any order or be missing, so indices are requested
            // until the decoder returns -1.
            boolean validResponse = true;
            while (validResponse) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    case -1: validResponse = false; break;
                    case 0:
                        // A repeated deviceId is decoded with the earlier value re-boxed by
                        // box_impl as the previous value; the same pattern applies to each typed
                        // id below.
                        AccessControllerId deviceIdValue = (AccessControllerId) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, accessControllerIdSerializer, deviceId != null ? AccessControllerId.box_impl(deviceId) : null);
                        deviceId = (deviceIdValue != null) ? deviceIdValue.unbox_impl() : null;
                        bitMask |= 1;
                        break;
                    case 1:
                        AccessControllerId accessControllerIdValue = (AccessControllerId) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, accessControllerIdSerializer, accessControllerId != null ? AccessControllerId.box_impl(accessControllerId) : null);
                        accessControllerId = (accessControllerIdValue != null) ? accessControllerIdValue.unbox_impl() : null;
                        bitMask |= 2;
                        break;
                    case 2:
                        OrganizationId organizationIdValue = (OrganizationId) compositeDecoder.decodeSerializableElement(descriptor, 2, OrganizationIdSerializer.INSTANCE, organizationId != null ? OrganizationId.box_impl(organizationId) : null);
                        organizationId = (organizationIdValue != null) ? organizationIdValue.unbox_impl() : null;
                        bitMask |= 4;
                        break;
                    case 3:
                        SerialNumber serialNumberValue = (SerialNumber) compositeDecoder.decodeSerializableElement(descriptor, 3, SerialNumberSerializer.INSTANCE, serialNumber != null ? SerialNumber.box_impl(serialNumber) : null);
                        serialNumber = (serialNumberValue != null) ? serialNumberValue.unbox_impl() : null;
                        bitMask |= 8;
                        break;
                    case 4:
                        name = compositeDecoder.decodeStringElement(descriptor, 4);
                        bitMask |= 16;
                        break;
                    case 5:
                        FloorId floorIdValue = (FloorId) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, FloorIdSerializer.INSTANCE, floorId != null ? FloorId.box_impl(floorId) : null);
                        floorId = (floorIdValue != null) ? floorIdValue.unbox_impl() : null;
                        bitMask |= 32;
                        break;
                    case 6:
                        // timezone and wirelessHubId pass their current values straight through as
                        // the previous value, since no boxing is needed for them.
                        timezone = (kotlinx.datetime.TimeZone) compositeDecoder.decodeNullableSerializableElement(descriptor, 6, app.datetime.Aes256GcmFixedLengthBodyMetadataSerializer.INSTANCE, timezone);
                        bitMask |= 64;
                        break;
                    case 7:
                        wirelessHubId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 7, kotlinx.serialization.internal.StringSerializer.INSTANCE, wirelessHubId);
                        bitMask |= 128;
                        break;
                    // An index outside 0 to 7 is passed to com.sun.jna.a_2.b and the method
                    // returns null without calling endStructure.
                    default:
                        com.sun.jna.a_2.b(index);
                        return null;
                }
            }
        }
        // Ends the structure after either path so the decoder can finish reading it before the
        // model is built.
        compositeDecoder.endStructure(descriptor);
        // The mask is passed first, alongside the eight field values; unread ones arrive as null.
        return new AccessDeviceNetworkModel(bitMask, deviceId, accessControllerId, organizationId, serialNumber, name, floorId, timezone, wirelessHubId, null, null);
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        // The cast happens before the null checks, so a value of another type fails with
        // ClassCastException first.
        AccessDeviceNetworkModel model = (AccessDeviceNetworkModel) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "value");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = AccessDeviceNetworkModelSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // Field writing is delegated to the model, inside the begin and end calls made here.
        AccessDeviceNetworkModel.write$Self$access(model, compositeEncoder, descriptor);
        compositeEncoder.endStructure(descriptor);
    }
}
