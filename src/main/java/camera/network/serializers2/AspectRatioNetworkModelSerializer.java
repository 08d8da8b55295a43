/*
 * Converts an aspect-ratio model to and from kotlinx.serialization's structured encoding, using a
 * two-element descriptor of required ints with width at index 0 and height at index 1. Decoding
 * handles both sequential decoders and decoders that report element indices one at a time. Either
 * way it records which elements arrived in a bit mask that is passed to the model constructor with
 * the values. Encoding hands the element writes to the model's own write method.
 */
package camera.network.serializers2;

import com.meltelin.android.library.camera.common.models.AspectRatioNetworkModel;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AspectRatioNetworkModelSerializer implements GeneratedSerializer {
    /**
     * Shared singleton, assigned in the static block before the descriptor is built because the
     * descriptor is constructed with a reference to it.
     */
    public static final AspectRatioNetworkModelSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        AspectRatioNetworkModelSerializer aspectRatioNetworkModelSerializer = new AspectRatioNetworkModelSerializer();
        instance = aspectRatioNetworkModelSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.camera.common.models.AspectRatioNetworkModel", aspectRatioNetworkModelSerializer, 2);
        // The false flag marks the element as not optional, so both width and height are declared
        // required.
        pluginGeneratedSerialDescriptor.addElement("width", false);
        pluginGeneratedSerialDescriptor.addElement("height", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] childSerializers() {
        // Array position is the element index, so this order must stay width then height to match
        // the descriptor.
        return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        int width;
        int height;
        int seenFields;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // A sequential decoder yields every element in declaration order, so both ints are read
        // directly and the mask is set to 3, bits 0 and 1, meaning both present.
        if (beginStructure.decodeSequentially()) {
            width = beginStructure.decodeIntElement(serialDescriptor, 0);
            height = beginStructure.decodeIntElement(serialDescriptor, 1);
            seenFields = 3;
        } else {
            boolean decoding = true;
            width = 0;
            height = 0;
            seenFields = 0;
            while (decoding) {
                // -1 ends the structure, and indices may arrive in any order; an element never
                // reported keeps 0 with its bit clear, so input carrying only height gives width 0
                // and mask 2.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    width = beginStructure.decodeIntElement(serialDescriptor, 0);
                    seenFields |= 1;
                } else if (decodeElementIndex == 1) {
                    height = beginStructure.decodeIntElement(serialDescriptor, 1);
                    seenFields |= 2;
                } else {
                    // Any index other than 0 or 1 goes to this call and the method returns null
                    // without calling endStructure.
                    com.sun.jna.a_2.b(decodeElementIndex);
                    return null;
                }
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The mask is the first constructor argument, followed by width and height.
        return new AspectRatioNetworkModel(seenFields, width, height, null);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object o) {
        AspectRatioNetworkModel value = (AspectRatioNetworkModel) o;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // The model writes its own elements between beginStructure and endStructure on the
        // composite encoder.
        AspectRatioNetworkModel.write$Self$camera_common(value, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }
}
