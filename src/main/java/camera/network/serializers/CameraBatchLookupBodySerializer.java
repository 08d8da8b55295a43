/*
 * Converts the batch lookup request body to and from a one-element structure holding the deviceIds
 * list. The list serializer is not built here; it is taken lazily from the body class's
 * $childSerializers array, so childSerializers and deserialize resolve the same serializer.
 * Encoding is handed to the body's write$Self$camera method between beginStructure and
 * endStructure. Decoding collects the list and a seen-fields mask and passes both to the body's
 * mask-taking constructor.
 */
package camera.network.serializers;

import com.meltelin.android.library.camera.network.requests.CameraBatchLookupRequest$Body;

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

public final class CameraBatchLookupBodySerializer implements GeneratedSerializer {
    public static final CameraBatchLookupBodySerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        CameraBatchLookupBodySerializer serializer = new CameraBatchLookupBodySerializer();
        instance = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.camera.network.requests.CameraBatchLookupRequest.Body", serializer, 1);
        serialDescriptor.addElement("deviceIds", false);
        descriptor = serialDescriptor;
    }


    @Override
    public KSerializer[] childSerializers() {
        // Calling getValue on the Lazy entry creates the list serializer on first access and
        // returns that same object afterwards.
        return new KSerializer[]{(KSerializer) CameraBatchLookupRequest$Body.$childSerializers[0].getValue()};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return CameraBatchLookupBodySerializer.descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = this.getDescriptor();
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        Lazy[] arr = CameraBatchLookupRequest$Body.$childSerializers;
        // bit 0 is set once the deviceIds element has been read
        int local = 1;
        List deviceIds;
        if (input.decodeSequentially()) {
            // Sequential decoding reads element 0 directly with no previous value, so the mask
            // keeps its initial 1.
            deviceIds = (List) input.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) arr[0].getValue(), null);
        } else {
            boolean isValid = true;
            // Starting from 0 lets the body constructor see a mask without bit 0 if deviceIds
            // never arrives.
            local = 0;
            deviceIds = null;
            while (isValid) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    isValid = false;
                    continue;
                }
                if (index != 0) {
                    // unknown element index
                    com.sun.jna.a_2.b(index);
                    return null;
                }
                // The list decoded so far is passed as the previous value, so a repeated deviceIds
                // key is decoded with the earlier list available.
                deviceIds = (List) input.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) arr[0].getValue(), deviceIds);
                local = 1;
            }
        }
        input.endStructure(serialDescriptor);
        // The trailing null fills the constructor's last parameter; the mask is the only record
        // here of whether deviceIds was read.
        return new CameraBatchLookupRequest$Body(local, deviceIds, null);
    }

    @Override
    public void serialize(Encoder encoder, Object object) {
        CameraBatchLookupRequest$Body body = (CameraBatchLookupRequest$Body) object;
        SerialDescriptor serialDescriptor = this.getDescriptor();
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // The body writes its own element here, so this method only opens and closes the structure
        // around that call.
        CameraBatchLookupRequest$Body.write$Self$camera(body, output, serialDescriptor);
        output.endStructure(serialDescriptor);
    }
}
