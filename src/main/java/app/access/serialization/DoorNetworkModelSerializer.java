/*
 * Converts DoorNetworkModel to and from a kotlinx.serialization structure of three required
 * elements: doorId, name and a nearby list. The list's serializer comes from the model's lazily
 * built $childSerializers array at index 2, which both childSerializers and deserialize read.
 * Deserializing unwraps the DoorId to a String, marks each element read in a bit mask and passes
 * mask and fields to the model constructor; serializing defers field writing to write$Self$access.
 */
package app.access.serialization;

import com.meltelin.android.library.access.network.models.DoorNetworkModel;
import com.meltelin.android.library.common.models.DoorId;

import app.serializers.DoorIdSerializer;

import java.util.List;

public final class DoorNetworkModelSerializer implements kotlinx.serialization.internal.GeneratedSerializer {

    public static final DoorNetworkModelSerializer INSTANCE;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        DoorNetworkModelSerializer obj = new DoorNetworkModelSerializer();
        INSTANCE = obj;
        // The owning instance must exist before the descriptor is built; 3 is the element count,
        // and all three addElement calls mark their element required.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptorBuilder = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.meltelin.android.library.access.network.models.DoorNetworkModel", obj, 3);
        descriptorBuilder.addElement("doorId", false);
        descriptorBuilder.addElement("name", false);
        descriptorBuilder.addElement("nearby", false);

        descriptor = descriptorBuilder;
    }

    @Override
    public kotlinx.serialization.KSerializer[] childSerializers() {
        // Only slot 2 of this array is read here; getValue forces the lazy list serializer on
        // first use.
        kotlin.Lazy[] lazySerializers = DoorNetworkModel.$childSerializers;
        return new kotlinx.serialization.KSerializer[]{
                DoorIdSerializer.INSTANCE,
                kotlinx.serialization.internal.StringSerializer.INSTANCE,
                (kotlinx.serialization.KSerializer) lazySerializers[2].getValue()
        };
    }

    @Override
    public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = DoorNetworkModelSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        kotlin.Lazy[] $childSerializers = DoorNetworkModel.$childSerializers;

        String doorId = null;
        // Bits 1, 2 and 4 mark doorId, name and nearby; e.g. only doorId and nearby decoded gives
        // 1 | 4 = 5, while the sequential path ends at 7.
        int bitMask = 0;
        String name = null;
        List nearby = null;

        // In sequential mode all three elements are read in index order with no previous value.
        boolean decodeSequentially = compositeDecoder.decodeSequentially();
        if (decodeSequentially) {
            DoorId doorIdValue = (DoorId) compositeDecoder.decodeSerializableElement(descriptor, 0, DoorIdSerializer.INSTANCE, null);
            doorId = (doorIdValue != null) ? doorIdValue.unbox_impl() : null;
            bitMask = 1;
            name = compositeDecoder.decodeStringElement(descriptor, 1);
            bitMask |= 2;
            nearby = (List) compositeDecoder.decodeSerializableElement(descriptor, 2, (kotlinx.serialization.DeserializationStrategy) $childSerializers[2].getValue(), null);
            bitMask |= 4;
        } else {
            // Otherwise indices are requested one by one until the decoder returns -1, so order
            // may vary and elements may be missing.
            boolean validResponse = true;
            while (validResponse) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    case -1: validResponse = false; break;
                    case 0:
                        DoorId doorIdValue = (DoorId) compositeDecoder.decodeSerializableElement(descriptor, 0, DoorIdSerializer.INSTANCE, doorId != null ? DoorId.box_impl(doorId) : null);
                        doorId = (doorIdValue != null) ? doorIdValue.unbox_impl() : null;
                        bitMask |= 1;
                        break;
                    case 1:
                        name = compositeDecoder.decodeStringElement(descriptor, 1);
                        bitMask |= 2;
                        break;
                    case 2:
                        // A repeated nearby key passes the list decoded so far as the previous
                        // value to the list deserializer.
                        nearby = (List) compositeDecoder.decodeSerializableElement(descriptor, 2, (kotlinx.serialization.DeserializationStrategy) $childSerializers[2].getValue(), nearby);
                        bitMask |= 4;
                        break;
                    // Indices outside 0 to 2 go to com.sun.jna.a_2.b and the method returns null
                    // without ending the structure.
                    default:
                        com.sun.jna.a_2.b(index);
                        return null;
                }
            }
        }
        // Closes the structure after either path before the model is created with the mask as its
        // first argument.
        compositeDecoder.endStructure(descriptor);
        return new DoorNetworkModel(bitMask, doorId, name, nearby, null, null);
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        // The cast precedes the null checks; the model then writes its own fields between
        // beginStructure and endStructure.
        DoorNetworkModel model = (DoorNetworkModel) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "value");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = DoorNetworkModelSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        DoorNetworkModel.write$Self$access(model, compositeEncoder, descriptor);
        compositeEncoder.endStructure(descriptor);
    }
}
