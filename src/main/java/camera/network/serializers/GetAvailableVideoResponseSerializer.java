/*
 * Serializes the available-video response as an inline value. On the wire it is just its wrapped
 * AvailableVideoNetworkModel, with no surrounding structure. Both directions go through a
 * single-element inline descriptor and hand the payload to AvailableVideoNetworkModelSerializer,
 * boxing and unboxing the wrapper around it.
 */
package camera.network.serializers;

import com.meltelin.android.library.camera.network.models.AvailableVideoNetworkModel;
import com.meltelin.android.library.camera.network.requests.GetAvailableVideoRequest$Response;

import app.camera.serializers.AvailableVideoNetworkModelSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class GetAvailableVideoResponseSerializer implements GeneratedSerializer {
    public static final GetAvailableVideoResponseSerializer INSTANCE = new GetAvailableVideoResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // InlineClassDescriptor gives the type one element, value, which the format encodes in
        // place of the wrapper.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new InlineClassDescriptor("com.meltelin.android.library.camera.network.requests.GetAvailableVideoRequest.Response", INSTANCE);
        pluginGeneratedSerialDescriptor.addElement("value", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{AvailableVideoNetworkModelSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Reads the model through the inline decoder, builds the wrapped value with
        // constructor_impl, then boxes it into a response object.
        return GetAvailableVideoRequest$Response.box_impl(GetAvailableVideoRequest$Response.constructor_impl((AvailableVideoNetworkModel) decoder.decodeInline(descriptor).decodeSerializableValue(AvailableVideoNetworkModelSerializer.INSTANCE)));
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AvailableVideoNetworkModel availableVideoNetworkModel = ((GetAvailableVideoRequest$Response) obj).unbox_impl();
        Encoder encodeInline = encoder.encodeInline(descriptor);
        // The model is written only when encodeInline returns an encoder; otherwise nothing is
        // emitted.
        if (encodeInline != null) {
            encodeInline.encodeSerializableValue(AvailableVideoNetworkModelSerializer.INSTANCE, availableVideoNetworkModel);
        }
    }
}
