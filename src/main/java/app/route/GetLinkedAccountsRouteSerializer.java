/*
 * Converts a GetLinkedAccountsRoute, which has no fields, to and from an empty structure with
 * kotlinx.serialization. The static block builds a zero-element descriptor carrying an ApiEndpoint
 * annotation. Every method of the serializer works from that one descriptor.
 */
package app.route;

import access.network.routes.ApiEndpoint;

import com.sun.jna.a_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class GetLinkedAccountsRouteSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is set before the static block runs, so the descriptor can take it as its
     * serializer.
     */
    public static final GetLinkedAccountsRouteSerializer INSTANCE = new GetLinkedAccountsRouteSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        // No children, matching the zero elements in the descriptor.
        return new KSerializer[0];
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Sequential decoders skip straight to endStructure; otherwise the only valid index is -1,
        // which means no content.
        if (!compositeDecoder.decodeSequentially()) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex != -1) {
                // the route has no elements, so any index is unknown
                a_2.b(decodeElementIndex);
                // This path returns null and never calls endStructure.
                return null;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // A successful read always yields a new route instance.
        return new GetLinkedAccountsRoute();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        GetLinkedAccountsRoute getLinkedAccountsRoute = (GetLinkedAccountsRoute) obj;
        // Writing is just an empty structure; the cast throws ClassCastException if obj is not
        // this route type.
        encoder.beginStructure(descriptor).endStructure(descriptor);
    }

    static {
        GetLinkedAccountsRouteSerializer getLinkedAccountsRouteSerializer = INSTANCE;
        // Element count 0 is what lets serialize and deserialize skip all element handling.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.auth.network.routes.GetLinkedAccountsRoute", getLinkedAccountsRouteSerializer, 0);
        // The annotation stays on the descriptor for any code that inspects its class annotations.
        pluginGeneratedSerialDescriptor.pushClassAnnotation(new ApiEndpoint(16));
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
