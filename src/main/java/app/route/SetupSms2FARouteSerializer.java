/*
 * Converts a SetupSms2FARoute to and from an empty kotlinx.serialization structure with a
 * zero-element descriptor and an ApiEndpoint annotation. The shard field is never written, and
 * decoding always uses the no-argument constructor, so decoded routes have a null shard.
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

public final class SetupSms2FARouteSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is initialized before the static block, so the descriptor can refer to it.
     */
    public static final SetupSms2FARouteSerializer INSTANCE = new SetupSms2FARouteSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        // Zero children match the descriptor's zero elements.
        return new KSerializer[0];
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // A sequential decoder has nothing to give; otherwise only -1 is accepted as the first
        // index.
        if (!compositeDecoder.decodeSequentially()) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex != -1) {
                // the route has no elements, so any index is unknown
                a_2.b(decodeElementIndex);
                // Returning null here leaves endStructure uncalled.
                return null;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The no-argument constructor means shard is always null after decoding.
        return new SetupSms2FARoute();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        SetupSms2FARouteSerializer setupSms2FARouteSerializer = INSTANCE;
        // Element count 0 keeps shard out of the encoded form.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.auth.network.routes.SetupSms2FARoute", setupSms2FARouteSerializer, 0);
        // The annotation is stored on the descriptor for readers of its class annotations.
        pluginGeneratedSerialDescriptor.pushClassAnnotation(new ApiEndpoint(25));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        SetupSms2FARoute setupSms2FARoute = (SetupSms2FARoute) obj;
        // Only an empty structure is written, so shard is dropped; the cast throws
        // ClassCastException for other types.
        encoder.beginStructure(descriptor).endStructure(descriptor);
    }
}
