/*
 * Converts a VerifySms2FARoute to and from an empty kotlinx.serialization structure with a
 * zero-element descriptor and an ApiEndpoint annotation. The shard field is not written, and
 * deserialize always uses the no-argument constructor, so a decoded route's shard is null.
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

public final class VerifySms2FARouteSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is set before the static block runs, so the descriptor can name it.
     */
    public static final VerifySms2FARouteSerializer INSTANCE = new VerifySms2FARouteSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        // No child serializers, since no elements are declared.
        return new KSerializer[0];
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Sequential decoders skip to endStructure; otherwise the first index must be -1.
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
        // Decoding uses the no-argument constructor, so shard is always null.
        return new VerifySms2FARoute();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        VerifySms2FARoute verifySms2FARoute = (VerifySms2FARoute) obj;
        // Writes an empty structure, leaving shard out; an argument of another type throws
        // ClassCastException at the cast.
        encoder.beginStructure(descriptor).endStructure(descriptor);
    }

    static {
        VerifySms2FARouteSerializer verifySms2FARouteSerializer = INSTANCE;
        // Element count 0 is why shard has no place in the serialized form.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.auth.network.routes.VerifySms2FARoute", verifySms2FARouteSerializer, 0);
        // The annotation is kept on the descriptor for any code reading its class annotations.
        pluginGeneratedSerialDescriptor.pushClassAnnotation(new ApiEndpoint(26));
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
