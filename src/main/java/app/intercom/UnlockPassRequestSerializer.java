/*
 * Reads and writes the door pass unlock request, a structure with one required organizationId
 * element, decoding into UnlockDoorPassRequest. serialize writes that element itself: it boxes the
 * stored raw string into OrganizationId and encodes it at index 0. The descriptor also carries a
 * class annotation pushed when it is built.
 */
package app.intercom;

import com.sun.jna.SerializationErrors;
import com.meltelin.android.library.common.models.OrganizationId;

import annotations.ClassAnnotation;
import app.serializers.OrganizationIdSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class UnlockPassRequestSerializer implements GeneratedSerializer {

    public static final UnlockPassRequestSerializer INSTANCE = new UnlockPassRequestSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.intercom.api.network.request.UnlockIntercomDoorPassRequest", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("organizationId", false);
        // Attaches a class-level annotation to the descriptor rather than to the organizationId
        // element.
        pluginGeneratedSerialDescriptor.pushClassAnnotation(new ClassAnnotation(8));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{OrganizationIdSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Declared outside both branches so either path leaves its result here; it stays null when
        // the ID never arrives.
        String organizationId = null;
        int seen;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Sequential mode reads index 0 directly and marks it present, mask 1.
        if (beginStructure.decodeSequentially()) {
            OrganizationId id = (OrganizationId) beginStructure.decodeSerializableElement(serialDescriptor, 0, OrganizationIdSerializer.INSTANCE, null);
            if (id != null) {
                organizationId = id.unbox_impl();
            }
            seen = 1;
        } else {
            boolean decoding = true;
            seen = 0;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    // Rewraps an earlier ID as the old value for a repeated key, then keeps the
                    // unwrapped string or null.
                    OrganizationId id = (OrganizationId) beginStructure.decodeSerializableElement(serialDescriptor, 0, OrganizationIdSerializer.INSTANCE, organizationId != null ? OrganizationId.box_impl(organizationId) : null);
                    organizationId = id != null ? id.unbox_impl() : null;
                    seen |= 1;
                } else {
                    SerializationErrors.unknownElement(decodeElementIndex);
                    return null;
                }
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The mask goes to the request constructor, e.g. 0 when the input had no organizationId.
        return new UnlockDoorPassRequest(seen, organizationId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UnlockDoorPassRequest unlockDoorPassRequest = (UnlockDoorPassRequest) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // The stored string is boxed back into OrganizationId because that wrapper's serializer
        // writes index 0.
        beginStructure.encodeSerializableElement(serialDescriptor, 0, OrganizationIdSerializer.INSTANCE, OrganizationId.box_impl(unlockDoorPassRequest.organizationId));
        beginStructure.endStructure(serialDescriptor);
    }
}
