/*
 * Serializes the camera-id collection of a config request, an inline value class around a list of
 * camera ids, as the bare list. deserialize decodes an ArrayList of CameraIdSerializer values
 * through the inline decoder and wraps it with constructor_impl_2 and box_impl. serialize unwraps
 * the value with unbox_impl and writes the list through the inline encoder.
 */
package camera.network.serializers;

import com.meltelin.android.library.camera.network.requests.SetCameraConfigRequest$CameraIds;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.serializers.CameraIdSerializer;

public final class SetCameraConfigCameraIdsSerializer implements GeneratedSerializer {
    public static final SetCameraConfigCameraIdsSerializer INSTANCE = new SetCameraConfigCameraIdsSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer<?>[] childSerializers() {
        // Taken from the class's lazy $childSerializers, while the encode and decode paths build
        // their own ArrayListSerializer.
        return new KSerializer[]{(KSerializer) SetCameraConfigRequest$CameraIds.$childSerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // An empty input list decodes to a wrapper around an empty list, because no size check
        // happens here.
        return SetCameraConfigRequest$CameraIds.box_impl(SetCameraConfigRequest$CameraIds.constructor_impl_2(decoder.decodeInline(descriptor).decodeSerializableValue(new ArrayListSerializer<>(CameraIdSerializer.INSTANCE))));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        List list = ((SetCameraConfigRequest$CameraIds) obj).unbox_impl();
        Encoder encodeInline = encoder.encodeInline(descriptor);
        // When encodeInline yields null, the method writes nothing.
        if (encodeInline == null) {
            return;
        }
        encodeInline.encodeSerializableValue(new ArrayListSerializer(CameraIdSerializer.INSTANCE), list);
    }

    static {
        // The single value element describes the wrapped list.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new InlineClassDescriptor("com.meltelin.android.library.camera.network.requests.SetCameraConfigRequest.CameraIds", INSTANCE);
        pluginGeneratedSerialDescriptor.addElement("value", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
