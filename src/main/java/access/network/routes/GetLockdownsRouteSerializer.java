/*
 * Converts GetLockdownsRoute to and from a one-element structure whose single element,
 * organizationId, is written and read through OrganizationIdSerializer. The static block builds
 * the shared instance and descriptor once and attaches an ApiEndpoint class annotation to the
 * descriptor. Decoding converts between the raw string held by the route and the OrganizationId
 * wrapper the child serializer works with. It then passes a seen-fields mask to the route's
 * two-argument constructor, which checks that the identifier was present.
 */
package access.network.routes;

import app.serializers.OrganizationIdSerializer;

import com.meltelin.android.library.common.models.OrganizationId;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class GetLockdownsRouteSerializer implements GeneratedSerializer<GetLockdownsRoute> {
    public static final GetLockdownsRouteSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        GetLockdownsRouteSerializer serializer = new GetLockdownsRouteSerializer();
        instance = serializer;
        // The element count 1 must match the single addElement call below and the one-entry array
        // from childSerializers.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.access.network.routes.GetLockdownsRoute", serializer, 1);
        // False marks the element as not optional, so it has no default and must appear in the
        // input.
        serialDescriptor.addElement("organizationId", false);
        serialDescriptor.pushClassAnnotation(new ApiEndpoint(0));
        descriptor = serialDescriptor;
    }


    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{OrganizationIdSerializer.INSTANCE};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return GetLockdownsRouteSerializer.descriptor;
    }

    @Override
    public GetLockdownsRoute deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = this.getDescriptor();
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // bit 0 is set once the organizationId element has been read
        int bitMask = 1;
        String organizationId = null;
        // In sequential mode the decoder supplies elements in descriptor order with none missing,
        // so the identifier is read once and the mask stays 1.
        if (input.decodeSequentially()) {
            OrganizationId id = (OrganizationId) input.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) OrganizationIdSerializer.INSTANCE, null);
            if (id != null) {
                organizationId = id.unbox_impl();
            }
        } else {
            boolean isValid = true;
            // The mask is cleared here so that input lacking organizationId reaches the
            // constructor with mask 0 and triggers the missing-field exception.
            bitMask = 0;
            while (isValid) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    isValid = false;
                    continue;
                }
                if (index != 0) {
                    // unknown element index
                    com.sun.jna.a_2.b(index);
                    return null;
                }
                // Any value decoded earlier is boxed and passed as the previous value, so a
                // repeated key is decoded with it available; a null string passes null.
                OrganizationId id = (OrganizationId) input.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) OrganizationIdSerializer.INSTANCE, organizationId != null ? OrganizationId.box_impl(organizationId) : null);
                if (id != null) {
                    organizationId = id.unbox_impl();
                } else {
                    organizationId = null;
                }
                bitMask = 1;
            }
        }
        input.endStructure(serialDescriptor);
        // For example, input with no elements ends the loop at once with mask 0 and the
        // constructor throws; input carrying the identifier gives mask 1.
        return new GetLockdownsRoute(bitMask, organizationId);
    }

    @Override
    public void serialize(Encoder encoder, GetLockdownsRoute object) {
        GetLockdownsRoute route = (GetLockdownsRoute) object;
        SerialDescriptor serialDescriptor = this.getDescriptor();
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // The string is boxed into OrganizationId because the child serializer works on the
        // wrapper type, mirroring the unbox in deserialize.
        output.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy) OrganizationIdSerializer.INSTANCE, OrganizationId.box_impl(route.organizationId));
        output.endStructure(serialDescriptor);
    }
}
