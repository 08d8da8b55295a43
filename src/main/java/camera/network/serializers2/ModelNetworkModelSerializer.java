/*
 * Converts ModelNetworkModel to and from the kotlinx.serialization element stream through a
 * five-element descriptor built once in the static initializer. modelId is a non-null ModelId, and
 * the two aspect ratio integers and the two strings may be null. Decoding reads the elements
 * either in fixed order or by index, records a bit per element read, and passes the mask with the
 * values to the model constructor. Encoding passes the model to its static
 * write$Self$camera_common method between beginStructure and endStructure.
 */
package camera.network.serializers2;

import com.meltelin.android.library.camera.common.models.ModelNetworkModel;
import com.meltelin.android.library.common.models.ModelId;

import app.serializers.ModelIdSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ModelNetworkModelSerializer implements GeneratedSerializer {
    public static final ModelNetworkModelSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        ModelNetworkModelSerializer modelNetworkModelSerializer = new ModelNetworkModelSerializer();
        instance = modelNetworkModelSerializer;
        // The count of 5 must equal the five addElement calls; their order sets indices 0 modelId,
        // 1 defaultAspectRatioH, 2 defaultAspectRatioW, 3 displayName and 4 modelPrefix.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.camera.common.models.ModelNetworkModel", modelNetworkModelSerializer, 5);
        pluginGeneratedSerialDescriptor.addElement("modelId", false);
        pluginGeneratedSerialDescriptor.addElement("defaultAspectRatioH", false);
        pluginGeneratedSerialDescriptor.addElement("defaultAspectRatioW", false);
        pluginGeneratedSerialDescriptor.addElement("displayName", false);
        pluginGeneratedSerialDescriptor.addElement("modelPrefix", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
    
    @Override
    public final KSerializer[] childSerializers() {
        // Only modelId uses a non-nullable serializer; the two IntSerializers and two
        // StringSerializers are wrapped with getNullable, so those elements may carry null.
        return new KSerializer[]{ModelIdSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }
    
    @Override
    public final Object deserialize(Decoder decoder) {
        // getClass on a null decoder throws NullPointerException before the structure is begun.
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // modelId is nulled at declaration, while the other four get null start values only in the
        // index-driven branch, since the sequential branch assigns every variable.
        ModelId modelId = null;
        Integer aspectRatioH;
        Integer aspectRatioW;
        String displayName;
        String modelPrefix;
        // one bit per element that was read
        int mask;
        // In sequential mode every element arrives in index order, so each is read once by its
        // fixed index with a null previous value.
        if (beginStructure.decodeSequentially()) {
            modelId = (ModelId) beginStructure.decodeSerializableElement(serialDescriptor, 0, ModelIdSerializer.INSTANCE, null);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            aspectRatioH = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, intSerializer, null);
            aspectRatioW = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, intSerializer, null);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            displayName = beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
            modelPrefix = beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
            // 31 is 2^5 − 1, five set bits, marking all five elements as read.
            mask = 31;
        } else {
            // With the mask at 0 and the fields null, any element missing from the input stays
            // null and leaves its bit clear.
            mask = 0;
            boolean reading = true;
            aspectRatioH = null;
            aspectRatioW = null;
            displayName = null;
            modelPrefix = null;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // -1 from decodeElementIndex means the structure has no further elements, which
                // ends the loop.
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    // The earlier value is passed as previousValue in case the key repeats. Mask
                    // example: input with only modelId and displayName gives 1 | 8 = 9.
                    modelId = (ModelId) beginStructure.decodeSerializableElement(serialDescriptor, 0, ModelIdSerializer.INSTANCE, modelId);
                    mask |= 1;
                } else if (decodeElementIndex == 1) {
                    aspectRatioH = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, aspectRatioH);
                    mask |= 2;
                } else if (decodeElementIndex == 2) {
                    aspectRatioW = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, aspectRatioW);
                    mask |= 4;
                } else if (decodeElementIndex == 3) {
                    displayName = beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, displayName);
                    mask |= 8;
                } else if (decodeElementIndex == 4) {
                    modelPrefix = beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, modelPrefix);
                    mask |= 16;
                } else {
                    // An index outside 0 to 4 is passed to a_2.b, and deserialize then returns
                    // null without calling endStructure.
                    com.sun.jna.a_2.b(decodeElementIndex);
                    return null;
                }
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Reached by both paths once endStructure has run; the mask comes first, followed by the
        // values in descriptor order.
        return new ModelNetworkModel(mask, modelId, aspectRatioH, aspectRatioW, displayName, modelPrefix, null, null);
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
    
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ModelNetworkModel modelNetworkModel = (ModelNetworkModel) obj;
        encoder.getClass();
        // The model is checked for null the same way, before any output is begun.
        modelNetworkModel.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Element writing is left to the model's static method and runs inside the open structure,
        // before endStructure.
        ModelNetworkModel.write$Self$camera_common(modelNetworkModel, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }
}
