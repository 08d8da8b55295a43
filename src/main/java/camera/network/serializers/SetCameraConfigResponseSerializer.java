/*
 * Serializes the config response, an inline value class around a two-level map in which each
 * camera id maps to its own map of CameraConfiguration keys to Boolean flags. The value is written
 * and read as that bare nested map through the inline encoder and decoder. The serializer uses
 * CameraIdSerializer for the outer keys and a CameraConfiguration-to-Boolean
 * LinkedHashMapSerializer for the inner maps. constructor_impl and box_impl wrap the map on
 * decode, and unbox_impl unwraps it on encode.
 */
package camera.network.serializers;

import com.meltelin.android.library.camera.network.requests.SetCameraConfigRequest$Response;
import com.meltelin.android.library.common.models.CameraConfiguration;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.serializers.CameraIdSerializer;

public final class SetCameraConfigResponseSerializer implements GeneratedSerializer {
    public static final SetCameraConfigResponseSerializer INSTANCE = new SetCameraConfigResponseSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer<?>[] childSerializers() {
        // The lazy child serializer at index 0 is resolved on first access.
        return new KSerializer[]{(KSerializer) SetCameraConfigRequest$Response.$childSerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // The inner serializer decodes one map per camera, and the outer one keys those maps by
        // camera id, both as LinkedHashMaps in decode order.
        return SetCameraConfigRequest$Response.box_impl(SetCameraConfigRequest$Response.constructor_impl(decoder.decodeInline(descriptor).decodeSerializableValue(new LinkedHashMapSerializer<>(CameraIdSerializer.INSTANCE, new LinkedHashMapSerializer<>(CameraConfiguration.Companion.serializer(), BooleanSerializer.INSTANCE)))));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Map map = ((SetCameraConfigRequest$Response) obj).unbox_impl();
        Encoder encodeInline = encoder.encodeInline(descriptor);
        if (encodeInline == null) {
            // When no inline encoder is returned, nothing is written.
            return;
        }
        encodeInline.encodeSerializableValue(new LinkedHashMapSerializer(CameraIdSerializer.INSTANCE, new LinkedHashMapSerializer(CameraConfiguration.Companion.serializer(), BooleanSerializer.INSTANCE)), map);
    }

    static {
        // Its single value element stands for the whole nested map.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new InlineClassDescriptor("com.meltelin.android.library.camera.network.requests.SetCameraConfigRequest.Response", INSTANCE);
        pluginGeneratedSerialDescriptor.addElement("value", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
