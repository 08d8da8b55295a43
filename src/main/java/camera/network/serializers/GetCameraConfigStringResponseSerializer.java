/*
 * Treats the string configuration response as an inline value wrapping one map, so it is written
 * and read as the bare map rather than as an object with a value field. The outer map is keyed by
 * camera identifier, and each value is itself a map from CameraConfiguration to string.
 * deserialize and serialize each build the same nested LinkedHashMapSerializer, so both directions
 * use one shape.
 */
package camera.network.serializers;

import app.serializers.CameraIdSerializer;

import com.meltelin.android.library.camera.network.requests.GetCameraConfigRequest$StringResponse;
import com.meltelin.android.library.common.models.CameraConfiguration;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class GetCameraConfigStringResponseSerializer implements GeneratedSerializer {
    public static final GetCameraConfigStringResponseSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        GetCameraConfigStringResponseSerializer serializer = new GetCameraConfigStringResponseSerializer();
        instance = serializer;
        // An inline class descriptor with a single element lets encoders that support inlining
        // leave out the wrapper.
        InlineClassDescriptor baseInlineDescriptor = new InlineClassDescriptor("com.meltelin.android.library.camera.network.requests.GetCameraConfigRequest.StringResponse", serializer);
        baseInlineDescriptor.addElement("value", false);
        descriptor = baseInlineDescriptor;
    }


    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) GetCameraConfigRequest$StringResponse.$childSerializers[0].getValue()};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return GetCameraConfigStringResponseSerializer.descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Read from the inside out: the nested map is decoded through the inline decoder, passed
        // through constructor_impl, and then boxed into the response object.
        return GetCameraConfigRequest$StringResponse.box_impl(GetCameraConfigRequest$StringResponse.constructor_impl((Map) decoder.decodeInline(this.getDescriptor()).decodeSerializableValue(new LinkedHashMapSerializer((KSerializer) CameraIdSerializer.INSTANCE, (KSerializer) new LinkedHashMapSerializer((KSerializer) CameraConfiguration.Companion.serializer(), (KSerializer) StringSerializer.INSTANCE)))));
    }

    @Override
    public void serialize(Encoder encoder, Object object) {
        // unbox_impl yields the wrapped map, which is then written in the same nested shape that
        // deserialize reads.
        Map map = ((GetCameraConfigRequest$StringResponse) object).unbox_impl();
        Encoder inline = encoder.encodeInline(this.getDescriptor());
        if (inline == null) {
        } else {
            inline.encodeSerializableValue(new LinkedHashMapSerializer((KSerializer) CameraIdSerializer.INSTANCE, (KSerializer) new LinkedHashMapSerializer((KSerializer) CameraConfiguration.Companion.serializer(), (KSerializer) StringSerializer.INSTANCE)), map);
        }
    }
}
