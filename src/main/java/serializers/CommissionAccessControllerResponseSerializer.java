/*
 * Converts CommissionAccessControllerResponse to and from kotlinx.serialization formats as a
 * structure of five elements: deviceId, accessControllerId, organizationId, serialNumber and name.
 * The static block creates one singleton and a descriptor that lists those names in index order,
 * and childSerializers, deserialize and serialize all depend on that same order. Decoding either
 * reads all five elements in a fixed sequence or loops over the indices the decoder reports,
 * setting one bit per element seen. The first four elements are decoded through wrapper types and
 * kept as unwrapped Strings. Writing the fields during encoding is delegated to the response
 * class.
 */
package serializers;

import com.meltelin.android.library.access.network.responses.CommissionAccessControllerResponse;
import com.meltelin.android.library.common.models.AccessControllerId;
import com.meltelin.android.library.common.models.OrganizationId;
import com.meltelin.android.library.common.models.SerialNumber;

import app.serializers.AccessControllerIdSerializer;
import app.serializers.OrganizationIdSerializer;
import app.serializers.SerialNumberSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CommissionAccessControllerResponseSerializer implements GeneratedSerializer {
    public static final CommissionAccessControllerResponseSerializer INSTANCE;
    /**
     * Shared by every call. Element indices 0 to 4 here must line up with the index branches in
     * deserialize and with the order of childSerializers.
     */
    private static final SerialDescriptor descriptor;

    static {
        CommissionAccessControllerResponseSerializer commissionAccessControllerResponseSerializer = new CommissionAccessControllerResponseSerializer();
        INSTANCE = commissionAccessControllerResponseSerializer;
        // The final argument, 5, is the element count and must equal the number of addElement
        // calls that follow.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.access.network.responses.CommissionAccessControllerResponse", commissionAccessControllerResponseSerializer, 5);
        // false marks the element as not optional in the descriptor.
        pluginGeneratedSerialDescriptor.addElement("deviceId", false);
        pluginGeneratedSerialDescriptor.addElement("accessControllerId", false);
        pluginGeneratedSerialDescriptor.addElement("organizationId", false);
        pluginGeneratedSerialDescriptor.addElement("serialNumber", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order follows the descriptor indices. deviceId and accessControllerId both use
        // AccessControllerIdSerializer, then come the organization and serial-number serializers,
        // and name is a plain String.
        return new KSerializer[]{AccessControllerIdSerializer.INSTANCE, AccessControllerIdSerializer.INSTANCE, OrganizationIdSerializer.INSTANCE, SerialNumberSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String deviceIdValue;
        String controllerIdValue;
        String organizationIdValue;
        String serialNumberValue;
        String nameValue;
        int seenMask;
        SerialDescriptor serialDescriptor = descriptor;
        // Every element read below goes through this composite decoder, which endStructure closes
        // once reading finishes.
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        // In sequential mode the decoder supplies every element in index order, so each one is
        // read by its fixed index and the index loop is skipped.
        if (compositeDecoderBeginStructure.decodeSequentially()) {
            AccessControllerIdSerializer accessControllerIdSerializer = AccessControllerIdSerializer.INSTANCE;
            AccessControllerId accessControllerId = (AccessControllerId) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 0, accessControllerIdSerializer, null);
            // The decoded wrapper is reduced to its String with unbox_impl, and a null wrapper
            // stays null.
            deviceIdValue = accessControllerId != null ? accessControllerId.unbox_impl() : null;
            AccessControllerId accessControllerId2 = (AccessControllerId) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 1, accessControllerIdSerializer, null);
            controllerIdValue = accessControllerId2 != null ? accessControllerId2.unbox_impl() : null;
            OrganizationId organizationId = (OrganizationId) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 2, OrganizationIdSerializer.INSTANCE, null);
            organizationIdValue = organizationId != null ? organizationId.unbox_impl() : null;
            SerialNumber serialNumber = (SerialNumber) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 3, SerialNumberSerializer.INSTANCE, null);
            serialNumberValue = serialNumber != null ? serialNumber.unbox_impl() : null;
            nameValue = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 4);
            // 31 is binary 11111, which marks all five elements as present.
            seenMask = 31;
        } else {
            // Everything starts at null with an empty mask, so an element that never appears in
            // the input stays null and keeps its bit clear.
            deviceIdValue = null;
            controllerIdValue = null;
            organizationIdValue = null;
            serialNumberValue = null;
            nameValue = null;
            seenMask = 0;
            boolean decoding = true;
            while (decoding) {
                int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                // -1 is CompositeDecoder's end-of-structure signal and stops the loop.
                if (iDecodeElementIndex == -1) {
                    decoding = false;
                } else if (iDecodeElementIndex == 0) {
                    AccessControllerIdSerializer accessControllerIdSerializer2 = AccessControllerIdSerializer.INSTANCE;
                    // The value decoded so far is boxed again and passed as the previous value, so
                    // a repeated key reaches the serializer together with the earlier value.
                    AccessControllerId accessControllerIdBox_impl = deviceIdValue != null ? AccessControllerId.box_impl(deviceIdValue) : null;
                    AccessControllerId accessControllerId3 = (AccessControllerId) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 0, accessControllerIdSerializer2, accessControllerIdBox_impl);
                    deviceIdValue = accessControllerId3 != null ? accessControllerId3.unbox_impl() : null;
                    // Bits 1, 2, 4, 8 and 16 stand for indices 0 to 4 in order. For example, input
                    // holding only deviceId and name gives 1 | 16 = 17.
                    seenMask |= 1;
                } else if (iDecodeElementIndex == 1) {
                    AccessControllerIdSerializer accessControllerIdSerializer3 = AccessControllerIdSerializer.INSTANCE;
                    AccessControllerId accessControllerIdBox_impl2 = controllerIdValue != null ? AccessControllerId.box_impl(controllerIdValue) : null;
                    AccessControllerId accessControllerId4 = (AccessControllerId) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 1, accessControllerIdSerializer3, accessControllerIdBox_impl2);
                    controllerIdValue = accessControllerId4 != null ? accessControllerId4.unbox_impl() : null;
                    seenMask |= 2;
                } else if (iDecodeElementIndex == 2) {
                    OrganizationIdSerializer organizationIdSerializer = OrganizationIdSerializer.INSTANCE;
                    OrganizationId organizationIdBox_impl = organizationIdValue != null ? OrganizationId.box_impl(organizationIdValue) : null;
                    OrganizationId organizationId2 = (OrganizationId) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 2, organizationIdSerializer, organizationIdBox_impl);
                    organizationIdValue = organizationId2 != null ? organizationId2.unbox_impl() : null;
                    seenMask |= 4;
                } else if (iDecodeElementIndex == 3) {
                    SerialNumberSerializer serialNumberSerializer = SerialNumberSerializer.INSTANCE;
                    SerialNumber serialNumberBox_impl = serialNumberValue != null ? SerialNumber.box_impl(serialNumberValue) : null;
                    SerialNumber serialNumber2 = (SerialNumber) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 3, serialNumberSerializer, serialNumberBox_impl);
                    serialNumberValue = serialNumber2 != null ? serialNumber2.unbox_impl() : null;
                    seenMask |= 8;
                } else {
                    // An index outside 0 to 4 is passed to a_2.b, and deserialize then returns
                    // null without building a response.
                    if (iDecodeElementIndex != 4) {
                        com.sun.jna.a_2.b(iDecodeElementIndex);
                        return null;
                    }
                    nameValue = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 4);
                    seenMask |= 16;
                }
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // The presence mask goes first, followed by the five decoded values in descriptor order.
        return new CommissionAccessControllerResponse(seenMask, deviceIdValue, controllerIdValue, organizationIdValue, serialNumberValue, nameValue, null, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Only the structure is opened and closed here. write$Self$access on the response class
        // writes the individual elements.
        CommissionAccessControllerResponse value = (CommissionAccessControllerResponse) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        CommissionAccessControllerResponse.write$Self$access(value, compositeEncoderBeginStructure, serialDescriptor);
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }
}
