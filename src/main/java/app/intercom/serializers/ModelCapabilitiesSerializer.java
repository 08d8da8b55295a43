/*
 * Reads and writes ModelCapabilities, a one-field structure holding the boolean hasCamera, through
 * kotlinx.serialization. A static descriptor built at class load names that field, and every call
 * shares it. deserialize decodes the field itself. serialize delegates the writing to
 * ModelCapabilities.write$Self$intercom_api, between beginStructure and endStructure.
 */
package app.intercom.serializers;

import com.meltelin.android.library.intercom.api.network.model.ModelCapabilities;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ModelCapabilitiesSerializer implements GeneratedSerializer<ModelCapabilities> {
    public static final ModelCapabilitiesSerializer INSTANCE = new ModelCapabilitiesSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor holds exactly one element. INSTANCE is already assigned here because
        // static fields initialize in textual order, and INSTANCE is declared first.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.intercom.api.network.model.ModelCapabilities", INSTANCE, 1);
        // false marks hasCamera as not optional.
        desc.addElement("hasCamera", false);
        descriptor = desc;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // One entry per descriptor element, in index order: index 0, hasCamera, uses
        // BooleanSerializer.
        return new KSerializer[]{BooleanSerializer.INSTANCE};
    }

    @Override
    public ModelCapabilities deserialize(Decoder decoder) {
        boolean decodeBooleanElement;
        int i;
        SerialDescriptor desc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(desc);
        // A sequential decoder delivers elements in declared order without indices, so element 0
        // is read directly and the presence mask is set to 1.
        if (beginStructure.decodeSequentially()) {
            decodeBooleanElement = beginStructure.decodeBooleanElement(desc, 0);
            i = 1;
        } else {
            boolean reading = true;
            int mask = 0;
            boolean hasCamera = false;
            // The input chooses the order here. The loop runs until index -1 ends the structure
            // and records bit 0 when hasCamera arrives. If it never arrives, hasCamera stays false
            // and the mask stays 0.
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(desc);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    hasCamera = beginStructure.decodeBooleanElement(desc, 0);
                    mask |= 1;
                } else {
                    // unexpected element index
                    com.sun.jna.a_2.b(decodeElementIndex);
                    return null;
                }
            }
            decodeBooleanElement = hasCamera;
            i = mask;
        }
        beginStructure.endStructure(desc);
        // The first argument is the presence mask (1 when hasCamera was read, otherwise 0), and
        // the last is passed as null.
        return new ModelCapabilities(i, decodeBooleanElement, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, ModelCapabilities modelCapabilities) {
        SerialDescriptor desc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(desc);
        ModelCapabilities.write$Self$intercom_api(modelCapabilities, beginStructure, desc);
        beginStructure.endStructure(desc);
    }
}
