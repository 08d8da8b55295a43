/*
 * Converts a LogoutRoute, which has no fields, to and from an empty kotlinx.serialization
 * structure. The static block builds the zero-element descriptor with an ApiEndpoint annotation
 * that all methods use.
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

public final class LogoutRouteSerializer implements GeneratedSerializer {
    /**
     * INSTANCE exists before the static block runs, so the descriptor can name it.
     */
    public static final LogoutRouteSerializer INSTANCE = new LogoutRouteSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        // An empty array, matching the descriptor's zero elements.
        return new KSerializer[0];
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Sequential decoders have nothing to supply; otherwise only -1 is an acceptable first
        // index.
        if (!compositeDecoder.decodeSequentially()) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex != -1) {
                // the route has no elements, so any index is unknown
                a_2.b(decodeElementIndex);
                // The caller receives null and endStructure is skipped on this path.
                return null;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Every successful decode returns a fresh LogoutRoute.
        return new LogoutRoute();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        LogoutRoute logoutRoute = (LogoutRoute) obj;
        // An empty structure is all that is written; the cast rejects other types with
        // ClassCastException.
        encoder.beginStructure(descriptor).endStructure(descriptor);
    }

    static {
        LogoutRouteSerializer logoutRouteSerializer = INSTANCE;
        // Element count 0 is why no element code exists in either direction.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.auth.network.routes.LogoutRoute", logoutRouteSerializer, 0);
        // The annotation is stored on the descriptor for code that reads its class annotations.
        pluginGeneratedSerialDescriptor.pushClassAnnotation(new ApiEndpoint(21));
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
