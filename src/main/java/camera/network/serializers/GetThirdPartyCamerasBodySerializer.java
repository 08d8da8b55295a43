/*
 * Converts the third-party cameras list request body to and from kotlinx.serialization formats as
 * a structure with one required element, organizationId. OrganizationIdSerializer works on the
 * OrganizationId wrapper, but the body constructor takes a raw String. Deserialize therefore
 * unboxes each read and reboxes the value so far before a repeated read. The mask of read elements
 * and the id go to the constructor, and serialize leaves writing to the body class.
 */
package camera.network.serializers;

import com.meltelin.android.library.camera.network.requests.GetThirdPartyCamerasListRequest$Body;
import com.meltelin.android.library.common.models.OrganizationId;

import app.serializers.OrganizationIdSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class GetThirdPartyCamerasBodySerializer implements GeneratedSerializer {
    public static final GetThirdPartyCamerasBodySerializer INSTANCE = new GetThirdPartyCamerasBodySerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.camera.network.requests.GetThirdPartyCamerasListRequest.Body", INSTANCE, 1);
        // The false flag makes organizationId a required element at index 0.
        pluginGeneratedSerialDescriptor.addElement("organizationId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // There is one child serializer, at the same index as the descriptor's single element.
        return new KSerializer[]{OrganizationIdSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String organizationId;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // bit mask of the elements that were read
        int seenFields = 1;
        // Sequential decoding reads index 0 exactly once, so the mask keeps its starting value of
        // 1.
        if (beginStructure.decodeSequentially()) {
            OrganizationId id = (OrganizationId) beginStructure.decodeSerializableElement(serialDescriptor, 0, OrganizationIdSerializer.INSTANCE, null);
            // A null result leaves organizationId null instead of being unboxed.
            if (id != null) {
                organizationId = id.unbox_impl();
            } else {
                organizationId = null;
            }
        } else {
            organizationId = null;
            // The loop starts with an empty mask and sets it to 1 only if organizationId appears.
            seenFields = 0;
            boolean decoding = true;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    // Passing the reboxed earlier value lets a repeated key be decoded with it as
                    // the previous value; the first read passes null.
                    OrganizationId id = (OrganizationId) beginStructure.decodeSerializableElement(serialDescriptor, 0, OrganizationIdSerializer.INSTANCE, organizationId != null ? OrganizationId.box_impl(organizationId) : null);
                    if (id != null) {
                        organizationId = id.unbox_impl();
                    } else {
                        organizationId = null;
                    }
                    seenFields = 1;
                } else {
                    // unexpected element index
                    com.sun.jna.a_2.b(decodeElementIndex);
                    return null;
                }
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Example: input carrying organizationId gives mask 1, and an empty object gives mask 0
        // with a null id.
        return new GetThirdPartyCamerasListRequest$Body(seenFields, organizationId, null, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // beginStructure and endStructure must bracket the body class's own element writing.
        GetThirdPartyCamerasListRequest$Body.write$Self$camera((GetThirdPartyCamerasListRequest$Body) obj, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }
}
