/*
 * Serializes the parameters of a config request, an inline value class around a map from
 * CameraConfiguration keys to Boolean flags, as the bare map. Both directions build a
 * LinkedHashMapSerializer from CameraConfiguration's companion serializer and BooleanSerializer.
 * They then go through the inline decoder or encoder for the descriptor, wrapping with
 * constructor_impl_2 and box_impl or unwrapping with unbox_impl.
 */
package camera.network.serializers;

import com.meltelin.android.library.camera.network.requests.SetCameraConfigRequest$Parameters;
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

public final class SetCameraConfigParametersSerializer implements GeneratedSerializer {
    public static final SetCameraConfigParametersSerializer INSTANCE = new SetCameraConfigParametersSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer<?>[] childSerializers() {
        // Reads index 0 of the lazy $childSerializers rather than the serializer built in the
        // encode and decode paths.
        return new KSerializer[]{(KSerializer) SetCameraConfigRequest$Parameters.$childSerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // LinkedHashMapSerializer builds a LinkedHashMap, so entries keep the order in which they
        // were decoded.
        return SetCameraConfigRequest$Parameters.box_impl(SetCameraConfigRequest$Parameters.constructor_impl_2(decoder.decodeInline(descriptor).decodeSerializableValue(new LinkedHashMapSerializer<>(CameraConfiguration.Companion.serializer(), BooleanSerializer.INSTANCE))));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Map map = ((SetCameraConfigRequest$Parameters) obj).unbox_impl();
        Encoder encodeInline = encoder.encodeInline(descriptor);
        // A null inline encoder ends the call with nothing written.
        if (encodeInline == null) {
            return;
        }
        encodeInline.encodeSerializableValue(new LinkedHashMapSerializer(CameraConfiguration.Companion.serializer(), BooleanSerializer.INSTANCE), map);
    }

    static {
        // The one value element describes the wrapped map for formats that inspect the descriptor.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new InlineClassDescriptor("com.meltelin.android.library.camera.network.requests.SetCameraConfigRequest.Parameters", INSTANCE);
        pluginGeneratedSerialDescriptor.addElement("value", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
