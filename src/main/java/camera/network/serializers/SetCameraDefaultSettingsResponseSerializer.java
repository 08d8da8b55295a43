/*
 * Converts a response with two required list elements, configs and features, to and from
 * kotlinx.serialization formats. Both list serializers come from the response class's lazy
 * $childSerializers array, which childSerializers and deserialize share. deserialize reads the
 * lists directly or through an index loop, marks each one seen in a mask and then builds the
 * response. serialize passes the response to write$Self$camera between beginStructure and
 * endStructure.
 */
package camera.network.serializers;

import com.meltelin.android.library.camera.network.requests.SetCameraDefaultSettingsRequest$Response;

import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SetCameraDefaultSettingsResponseSerializer implements GeneratedSerializer {

    /**
     * Java initialises this field before the static block, so the descriptor can refer to the
     * finished instance.
     */
    public static final SetCameraDefaultSettingsResponseSerializer INSTANCE = new SetCameraDefaultSettingsResponseSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // configs is index 0 and features is index 1; neither is optional.
        final PluginGeneratedSerialDescriptor b = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.camera.network.requests.SetCameraDefaultSettingsRequest.Response", INSTANCE, 2);
        b.addElement("configs", false);
        b.addElement("features", false);
        descriptor = b;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        final Lazy[] lazySerializers = SetCameraDefaultSettingsRequest$Response.$childSerializers;
        // getValue resolves each lazy serializer on first use; entries 0 and 1 line up with the
        // descriptor's indices.
        return new KSerializer[] { (KSerializer) lazySerializers[0].getValue(), (KSerializer) lazySerializers[1].getValue() };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = SetCameraDefaultSettingsResponseSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // The array is fetched once, before branching, so both decoding paths use the same
        // serializers.
        final Lazy[] lazySerializers = SetCameraDefaultSettingsRequest$Response.$childSerializers;
        // bit mask of the elements that were read
        int n;
        List list;
        List list4;
        // Sequential mode reads configs and then features, and sets the mask to 0x1|0x2 = 3.
        if (beginStructure.decodeSequentially()) {
            list = (List) beginStructure.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), null);
            list4 = (List) beginStructure.decodeSerializableElement(descriptor, 1, (DeserializationStrategy) lazySerializers[1].getValue(), null);
            n = 3;
        }
        else {
            boolean b = true;
            n = 0;
            // list holds configs and list4 holds features, matching the constructor's argument
            // order.
            list4 = null;
            list = null;
            while (b) {
                final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex != -1) {
                    switch (decodeElementIndex) {
                        default: {
                            // unknown element index
                            com.sun.jna.a_2.b(decodeElementIndex);
                            return null;
                        }
                        case 0: {
                            // The configs list read so far is passed as the previous value, in
                            // case the key appears again.
                            list = (List) beginStructure.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), list);
                            n |= 0x1;
                            // break leaves only the switch, so the while loop moves on to the next
                            // index just as continue would.
                            break;
                        }
                        case 1: {
                            list4 = (List) beginStructure.decodeSerializableElement(descriptor, 1, (DeserializationStrategy) lazySerializers[1].getValue(), list4);
                            n |= 0x2;
                            break;
                        }
                    }
                }
                else {
                    // -1 ends the loop; endStructure then runs before the response is built.
                    b = false;
                }
            }
        }
        beginStructure.endStructure(descriptor);
        // Input that holds only configs gives mask 0x1 and a null features list.
        return new SetCameraDefaultSettingsRequest$Response(n, list, list4, null);
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        final SetCameraDefaultSettingsRequest$Response response = (SetCameraDefaultSettingsRequest$Response) value;
        final SerialDescriptor descriptor = SetCameraDefaultSettingsResponseSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        SetCameraDefaultSettingsRequest$Response.write$Self$camera(response, beginStructure, descriptor);
        beginStructure.endStructure(descriptor);
    }
}
