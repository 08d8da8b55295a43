/*
 * Converts SetCameraDefaultSettingsRequest$Body to and from kotlinx.serialization formats with a
 * six-element descriptor. In it, organizationId, siteId, deviceIds, configs and features are
 * required and deviceType is optional. The two id elements use their own serializers and are
 * stored as unwrapped String values. The three list elements take their serializers from the body
 * class's $childSerializers Lazy array, and deviceType is a plain string. Decoding gathers the
 * values and a six-bit presence mask before calling the body's constructor, and encoding is
 * delegated to the body class.
 */
package camera.network.serializers;

import com.meltelin.android.library.camera.network.requests.SetCameraDefaultSettingsRequest$Body;
import com.meltelin.android.library.common.models.OrganizationId;
import com.meltelin.android.library.common.models.SiteId;

import app.serializers.OrganizationIdSerializer;
import app.serializers.SiteIdSerializer;

import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SetCameraDefaultSettingsRequestBodySerializer implements GeneratedSerializer {
    public static final SetCameraDefaultSettingsRequestBodySerializer INSTANCE = new SetCameraDefaultSettingsRequestBodySerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Element indices come from this addElement order and are relied on by childSerializers
        // and both decode paths; only deviceType, at index 5, is flagged optional.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.camera.network.requests.SetCameraDefaultSettingsRequest.Body", INSTANCE, 6);
        pluginDescriptor.addElement("organizationId", false);
        pluginDescriptor.addElement("siteId", false);
        pluginDescriptor.addElement("deviceIds", false);
        pluginDescriptor.addElement("configs", false);
        pluginDescriptor.addElement("features", false);
        pluginDescriptor.addElement("deviceType", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only slots 2 to 4 of the Lazy array are read, matching the list elements; result slots
        // 0, 1 and 5 get fixed serializers instead.
        Lazy[] childSerializers = SetCameraDefaultSettingsRequest$Body.$childSerializers;
        return new KSerializer[]{OrganizationIdSerializer.INSTANCE, SiteIdSerializer.INSTANCE, (KSerializer) childSerializers[2].getValue(), (KSerializer) childSerializers[3].getValue(),
                (KSerializer) childSerializers[4].getValue(), StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = SetCameraDefaultSettingsRequestBodySerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // The array is fetched once per decode so each list case can resolve its serializer from
        // it.
        Lazy[] childSerializers = SetCameraDefaultSettingsRequest$Body.$childSerializers;
        List features;
        String organizationId;
        String deviceType;
        List configs;
        // bit mask of the elements that were read
        int seenMask;
        List deviceIds;
        String siteId;
        if (compositeDecoder.decodeSequentially()) {
            // Both ids are decoded through their wrapper types and unwrapped to Strings; a null
            // result keeps the String null.
            OrganizationId organization = compositeDecoder.decodeSerializableElement(descriptor, 0, OrganizationIdSerializer.INSTANCE, null);
            organizationId = organization != null ? organization.unbox_impl() : null;
            SiteId site = compositeDecoder.decodeSerializableElement(descriptor, 1, SiteIdSerializer.INSTANCE, null);
            siteId = site != null ? site.unbox_impl() : null;
            deviceIds = (List) compositeDecoder.decodeSerializableElement(descriptor, 2, (DeserializationStrategy) childSerializers[2].getValue(), null);
            configs = (List) compositeDecoder.decodeSerializableElement(descriptor, 3, (DeserializationStrategy) childSerializers[3].getValue(), null);
            features = (List) compositeDecoder.decodeSerializableElement(descriptor, 4, (DeserializationStrategy) childSerializers[4].getValue(), null);
            deviceType = compositeDecoder.decodeStringElement(descriptor, 5);
            // 63 sets bits 0 to 5, because the sequential path reads all six elements, including
            // the optional deviceType.
            seenMask = 63;
        } else {
            boolean reading = true;
            seenMask = 0;
            // Lists and Strings start null, so an element the input omits reaches the constructor
            // as null with its mask bit clear.
            features = null;
            organizationId = null;
            deviceType = null;
            configs = null;
            deviceIds = null;
            siteId = null;

            while (reading) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                // -1 ends the loop; each known index sets bit 1 << index, so input holding only
                // organizationId, siteId and deviceType gives 1 | 2 | 32 = 35.
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The id read so far is rewrapped so a repeated organizationId key gives
                        // the serializer its previous value; siteId below follows the same
                        // pattern.
                        OrganizationId organization = compositeDecoder.decodeSerializableElement(descriptor, 0, OrganizationIdSerializer.INSTANCE,
                                organizationId != null ? OrganizationId.box_impl(organizationId) : null);
                        if (organization != null) {
                            organizationId = organization.unbox_impl();
                        } else {
                            organizationId = null;
                        }

                        seenMask |= 1;
                        break;
                    case 1:
                        SiteId site = compositeDecoder.decodeSerializableElement(descriptor, 1, SiteIdSerializer.INSTANCE,
                                siteId != null ? SiteId.box_impl(siteId) : null);
                        if (site != null) {
                            siteId = site.unbox_impl();
                        } else {
                            siteId = null;
                        }

                        seenMask |= 2;
                        break;
                    case 2:
                        // Each list passes its current value as the previous one, so the list
                        // serializer sees what an earlier occurrence of the same key produced.
                        deviceIds = (List) compositeDecoder.decodeSerializableElement(descriptor, 2, (DeserializationStrategy) childSerializers[2].getValue(), deviceIds);
                        seenMask |= 4;
                        break;
                    case 3:
                        configs = (List) compositeDecoder.decodeSerializableElement(descriptor, 3, (DeserializationStrategy) childSerializers[3].getValue(), configs);
                        seenMask |= 8;
                        break;
                    case 4:
                        features = (List) compositeDecoder.decodeSerializableElement(descriptor, 4, (DeserializationStrategy) childSerializers[4].getValue(), features);
                        seenMask |= 16;
                        break;
                    case 5:
                        // deviceType is read as a plain string, so a repeated key just replaces
                        // the earlier value.
                        deviceType = compositeDecoder.decodeStringElement(descriptor, 5);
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
        // Values are passed in descriptor order after the mask; the two trailing nulls fill the
        // remaining constructor parameters.
        return new SetCameraDefaultSettingsRequest$Body(seenMask, organizationId, siteId, deviceIds, configs, features, deviceType, null, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SetCameraDefaultSettingsRequest$Body body = (SetCameraDefaultSettingsRequest$Body) value;
        SerialDescriptor descriptor = SetCameraDefaultSettingsRequestBodySerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // Field writing is handled by the body class's static writer inside the structure opened
        // above, which is closed right after.
        SetCameraDefaultSettingsRequest$Body.write$Self$camera(body, compositeEncoder, descriptor);
        compositeEncoder.endStructure(descriptor);
    }
}
