/*
 * Reads and writes a LoginRequestModel as an empty structure whose descriptor has zero elements
 * and an ApiEndpoint annotation. deserialize builds a LoginRequestModel and serialize casts its
 * argument to that same type, so both directions share one class. The static block builds the
 * descriptor that every method uses.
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

public final class LoginRouteSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is created ahead of the static block, so the descriptor can refer to it.
     */
    public static final LoginRouteSerializer INSTANCE = new LoginRouteSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        // Zero child serializers match the zero declared elements.
        return new KSerializer[0];
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // With a sequential decoder there is nothing to read; otherwise the first index must be
        // -1.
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
        // The decoded value is a LoginRequestModel, the type serialize expects.
        return new LoginRequestModel();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        LoginRouteSerializer loginRouteSerializer = INSTANCE;
        // The serial name and count 0 set the empty shape both directions rely on.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.auth.network.routes.LoginRoute", loginRouteSerializer, 0);
        // The annotation is kept on the descriptor for readers of its class annotations.
        pluginGeneratedSerialDescriptor.pushClassAnnotation(new ApiEndpoint(20));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        LoginRequestModel loginRequestModel = (LoginRequestModel) obj;
        // Nothing is written between begin and end; a wrong argument type fails at the cast with
        // ClassCastException.
        encoder.beginStructure(descriptor).endStructure(descriptor);
    }
}
