/*
 * Serializes the MAC-address lookup response, an inline value class around a map from camera ids
 * to MAC addresses, as the bare map with no surrounding object. Each direction builds a
 * LinkedHashMapSerializer whose values may be null. The value class is wrapped or unwrapped
 * through unbox_impl, constructor_impl and box_impl, and the map is read or written through the
 * inline decoder or encoder for the descriptor.
 */
package camera.network.serializers;

import com.meltelin.android.library.camera.network.requests.GetCamerasMacAddressesRequest$Response;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.serializers.CameraIdSerializer;
import modelserializers.MacAddressSerializer;

public final class GetCamerasMacAddressesResponseSerializer implements GeneratedSerializer {
    public static final GetCamerasMacAddressesResponseSerializer INSTANCE = new GetCamerasMacAddressesResponseSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer<?>[] childSerializers() {
        return new KSerializer[]{(KSerializer) GetCamerasMacAddressesRequest$Response.$childSerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // decodeInline gives a decoder for the single value; the decoded map goes through
        // constructor_impl and is then boxed into the response.
        return GetCamerasMacAddressesRequest$Response.box_impl(GetCamerasMacAddressesRequest$Response.constructor_impl(decoder.decodeInline(descriptor).decodeSerializableValue(new LinkedHashMapSerializer<>(CameraIdSerializer.INSTANCE, BuiltinSerializersKt.getNullable(MacAddressSerializer.INSTANCE)))));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Map map = ((GetCamerasMacAddressesRequest$Response) obj).unbox_impl();
        Encoder encodeInline = encoder.encodeInline(descriptor);
        // A null inline encoder means nothing is written and the method returns.
        if (encodeInline == null) {
            return;
        }
        // getNullable lets a camera id map to null instead of to a MAC address.
        encodeInline.encodeSerializableValue(new LinkedHashMapSerializer(CameraIdSerializer.INSTANCE, BuiltinSerializersKt.getNullable(MacAddressSerializer.INSTANCE)), map);
    }

    static {
        // An InlineClassDescriptor with one element named value describes the wrapped map,
        // matching the inline encode and decode above.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new InlineClassDescriptor("com.meltelin.android.library.camera.network.requests.GetCamerasMacAddressesRequest.Response", INSTANCE);
        pluginGeneratedSerialDescriptor.addElement("value", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
