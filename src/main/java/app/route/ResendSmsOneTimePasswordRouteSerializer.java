/*
 * Converts a ResendSmsOneTimePasswordRoute, which has no fields, to and from an empty structure
 * with kotlinx.serialization. The static block creates one zero-element descriptor carrying an
 * ApiEndpoint annotation. deserialize, serialize and getDescriptor all depend on that descriptor.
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

public final class ResendSmsOneTimePasswordRouteSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is ready before the static block runs, so the descriptor can reference it.
     */
    public static final ResendSmsOneTimePasswordRouteSerializer INSTANCE = new ResendSmsOneTimePasswordRouteSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        // No child serializers, because the descriptor declares no elements.
        return new KSerializer[0];
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // A sequential decoder goes straight to endStructure; otherwise the first index read must
        // be -1.
        if (!compositeDecoder.decodeSequentially()) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex != -1) {
                // the route has no elements, so any index is unknown
                a_2.b(decodeElementIndex);
                // The method returns null here and endStructure is not called.
                return null;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // A successful decode always returns a fresh route instance.
        return new ResendSmsOneTimePasswordRoute();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        ResendSmsOneTimePasswordRouteSerializer resendSmsOneTimePasswordRouteSerializer = INSTANCE;
        // Element count 0 means neither direction handles any element.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.auth.network.routes.ResendSmsOneTimePasswordRoute", resendSmsOneTimePasswordRouteSerializer, 0);
        // The annotation is kept on the descriptor where its class annotations can be read.
        pluginGeneratedSerialDescriptor.pushClassAnnotation(new ApiEndpoint(23));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ResendSmsOneTimePasswordRoute resendSmsOneTimePasswordRoute = (ResendSmsOneTimePasswordRoute) obj;
        // Only an empty structure is written; an argument of another type throws
        // ClassCastException at the cast.
        encoder.beginStructure(descriptor).endStructure(descriptor);
    }
}
