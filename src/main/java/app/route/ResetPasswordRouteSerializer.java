/*
 * Converts a ResetPasswordRoute, which has no fields, to and from an empty kotlinx.serialization
 * structure. The static block builds the zero-element descriptor, with an ApiEndpoint annotation,
 * that every method uses.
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

public final class ResetPasswordRouteSerializer implements GeneratedSerializer {
    /**
     * INSTANCE exists before the static block, so the descriptor can name it as owner.
     */
    public static final ResetPasswordRouteSerializer INSTANCE = new ResetPasswordRouteSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        // Empty, matching the zero elements in the descriptor.
        return new KSerializer[0];
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Sequential decoding reads nothing; otherwise the first index must be -1 for the
        // structure to be valid.
        if (!compositeDecoder.decodeSequentially()) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex != -1) {
                // the route has no elements, so any index is unknown
                a_2.b(decodeElementIndex);
                // On this path null is returned and endStructure is skipped.
                return null;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Each successful read creates a new ResetPasswordRoute.
        return new ResetPasswordRoute();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        ResetPasswordRouteSerializer resetPasswordRouteSerializer = INSTANCE;
        // The serial name and element count 0 set the empty shape used in both directions.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.auth.network.routes.ResetPasswordRoute", resetPasswordRouteSerializer, 0);
        // The annotation stays on the descriptor for code that inspects its class annotations.
        pluginGeneratedSerialDescriptor.pushClassAnnotation(new ApiEndpoint(24));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ResetPasswordRoute resetPasswordRoute = (ResetPasswordRoute) obj;
        // Nothing is written between begin and end; the cast throws ClassCastException for other
        // types.
        encoder.beginStructure(descriptor).endStructure(descriptor);
    }
}
