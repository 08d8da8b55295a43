/*
 * Converts the MAC-address lookup request body, a structure with the single element cameraIds, to
 * and from kotlinx.serialization. The list's serializer is not built here; it is taken from the
 * body's lazily initialized $childSerializers array, which childSerializers and deserialize share.
 * serialize leaves field writing to the body's write$Self$camera.
 */
package camera.network.serializers;

import com.meltelin.android.library.camera.network.requests.GetCamerasMacAddressesRequest$Body;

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

public final class GetCamerasMacAddressesBodySerializer implements GeneratedSerializer {
    public static final GetCamerasMacAddressesBodySerializer INSTANCE = new GetCamerasMacAddressesBodySerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer<?>[] childSerializers() {
        // Forces the lazy entry at index 0, so the list serializer is created on first use and
        // reused afterwards.
        return new KSerializer[]{(KSerializer) GetCamerasMacAddressesRequest$Body.$childSerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int seen;
        List list;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Read once so that both decode branches use the same lazy list serializer.
        Lazy[] lazySerializers = GetCamerasMacAddressesRequest$Body.$childSerializers;
        if (beginStructure.decodeSequentially()) {
            list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), null);
            // Sequential mode guarantees that the only element was read, so bit 1 is set directly.
            seen = 1;
        } else {
            boolean reading = true;
            seen = 0;
            list = null;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // -1 ends the loop; if cameraIds never appears, list stays null and seen stays 0.
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    // The list already read is passed as the old value, so a repeated cameraIds
                    // element receives the earlier list.
                    list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), list);
                    seen |= 1;
                } else {
                    // unexpected element index
                    com.sun.jna.a_2.b(decodeElementIndex);
                    // Any index other than 0 ends decoding with null before endStructure runs.
                    return null;
                }
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The mask and the possibly null list go to the body's constructor, with a trailing null
        // for its last parameter.
        return new GetCamerasMacAddressesRequest$Body(seen, list, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GetCamerasMacAddressesRequest$Body body = (GetCamerasMacAddressesRequest$Body) obj;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        GetCamerasMacAddressesRequest$Body.write$Self$camera(body, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.camera.network.requests.GetCamerasMacAddressesRequest.Body", INSTANCE, 1);
        // false marks cameraIds as required.
        pluginGeneratedSerialDescriptor.addElement("cameraIds", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
