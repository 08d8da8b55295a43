/*
 * Converts a CheckCredentialsStatusRoute, which has no fields, to and from an empty structure with
 * kotlinx.serialization. The static block builds one shared descriptor with zero elements and an
 * ApiEndpoint class annotation. deserialize, serialize and getDescriptor all read that single
 * descriptor.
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

public final class CheckCredentialsStatusRouteSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is initialized before the static block runs, so the descriptor built there can name
     * it as its owning serializer.
     */
    public static final CheckCredentialsStatusRouteSerializer INSTANCE = new CheckCredentialsStatusRouteSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        // An empty array matches the zero elements declared in the descriptor.
        return new KSerializer[0];
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // A sequential decoder has nothing to deliver here; otherwise the first index must already
        // be -1, meaning the structure is done.
        if (!compositeDecoder.decodeSequentially()) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex != -1) {
                // the route has no elements, so any index is unknown
                a_2.b(decodeElementIndex);
                // On this path endStructure is never called and the caller gets null instead of a
                // route.
                return null;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Each successful decode produces a fresh route object with nothing to fill in.
        return new CheckCredentialsStatusRoute();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        CheckCredentialsStatusRoute checkCredentialsStatusRoute = (CheckCredentialsStatusRoute) obj;
        // Opening and closing the structure with nothing between writes an empty object; the cast
        // only checks the argument type and throws ClassCastException for anything else.
        encoder.beginStructure(descriptor).endStructure(descriptor);
    }

    static {
        CheckCredentialsStatusRouteSerializer checkCredentialsStatusRouteSerializer = INSTANCE;
        // The serial name and element count 0 fix the shape that both directions must follow.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.auth.network.routes.CheckCredentialsStatusRoute", checkCredentialsStatusRouteSerializer, 0);
        // The annotation is stored on the descriptor, where code reading its class annotations can
        // find it.
        pluginGeneratedSerialDescriptor.pushClassAnnotation(new ApiEndpoint(13));
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
