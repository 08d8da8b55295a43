/*
 * Writes CameraIds as an inline value whose single element is a list of camera ids, each handled
 * by CameraIdSerializer, and reads it back. Decoding opens an inline decoder, reads the list and
 * rebuilds the wrapper through constructor_impl_2 and box_impl. Encoding unboxes the list and
 * writes it through an inline encoder.
 */
package app.camera.serializers;

import com.meltelin.android.library.camera.network.models.CameraIds;

import app.serializers.CameraIdSerializer;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CameraIdsSerializer implements GeneratedSerializer {
    public static final CameraIdsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;


    @Override
    public final KSerializer[] childSerializers() {
        // Reports the list serializer kept in the model's own $childSerializers slot 0, read
        // through getValue.
        final KSerializer serializer = (KSerializer) CameraIds.$childSerializers[0].getValue();
        return new KSerializer[]{
                (KSerializer) serializer
        };
    }

    @Override
    public final Object deserialize(final Decoder decoderOuter) {
        final SerialDescriptor descriptor = CameraIdsSerializer.descriptor;
        final Decoder decoderInner = decoderOuter.decodeInline(descriptor);
        // A new list serializer over CameraIdSerializer is created on each call, and again in
        // serialize.
        final KSerializer serializer = new ArrayListSerializer<>(
                CameraIdSerializer.INSTANCE
        );

        // The decoded list is passed to constructor_impl_2 and the result boxed back into a
        // CameraIds object.
        final Object listObj = decoderInner.decodeSerializableValue(serializer);
        return CameraIds.box_impl(
                CameraIds.constructor_impl_2(
                        (List) listObj
                )
        );
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(final Encoder encoderOuter, final Object input) {
        final List ids = ((CameraIds) input).unbox_impl();
        final SerialDescriptor descriptor = CameraIdsSerializer.descriptor;
        final Encoder encodedInline = encoderOuter.encodeInline(descriptor);

        // When encodeInline returns null, nothing is written for this value.
        if (encodedInline == null) {
            return;
        }

        final KSerializer serializer = new ArrayListSerializer<>(
                CameraIdSerializer.INSTANCE
        );
        encodedInline.encodeSerializableValue(
                serializer, ids
        );
    }

    static {
        INSTANCE = new CameraIdsSerializer();
        // An inline class descriptor with one element named value, not optional; INSTANCE must
        // already be set since it is passed in.
        final PluginGeneratedSerialDescriptor generatedDescriptor = new InlineClassDescriptor(
                "com.meltelin.android.library.camera.network.models.CameraIds", (GeneratedSerializer) CameraIdsSerializer.INSTANCE
        );
        generatedDescriptor.addElement("value", false);
        descriptor = (SerialDescriptor) generatedDescriptor;
    }

}
