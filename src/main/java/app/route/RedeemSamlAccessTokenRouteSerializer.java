/*
 * Converts a RedeemSamlAccessTokenRoute, which has no fields, to and from an empty structure with
 * kotlinx.serialization. The static block builds a single descriptor with zero elements and an
 * ApiEndpoint annotation, and getDescriptor, serialize and deserialize all share it.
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

public final class RedeemSamlAccessTokenRouteSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is initialized before the static block, so the descriptor can take it as its owner.
     */
    public static final RedeemSamlAccessTokenRouteSerializer INSTANCE = new RedeemSamlAccessTokenRouteSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        // Zero child serializers match the descriptor's zero elements.
        return new KSerializer[0];
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // When decoding sequentially nothing is read; otherwise the first index must be -1,
        // meaning the structure is already finished.
        if (!compositeDecoder.decodeSequentially()) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex != -1) {
                // the route has no elements, so any index is unknown
                a_2.b(decodeElementIndex);
                // This path returns null without ever reaching endStructure.
                return null;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Each successful decode builds a new route object with no state to fill.
        return new RedeemSamlAccessTokenRoute();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        RedeemSamlAccessTokenRoute redeemSamlAccessTokenRoute = (RedeemSamlAccessTokenRoute) obj;
        // Writes an empty structure; passing another type fails at the cast with
        // ClassCastException.
        encoder.beginStructure(descriptor).endStructure(descriptor);
    }

    static {
        RedeemSamlAccessTokenRouteSerializer redeemSamlAccessTokenRouteSerializer = INSTANCE;
        // The serial name and element count 0 define the empty shape both directions follow.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.auth.network.routes.RedeemSamlAccessTokenRoute", redeemSamlAccessTokenRouteSerializer, 0);
        // The annotation is held on the descriptor for any reader of its class annotations.
        pluginGeneratedSerialDescriptor.pushClassAnnotation(new ApiEndpoint(22));
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
