/*
 * Converts SamlSsoNetworkModel to and from kotlinx.serialization formats as a structure of two
 * elements: the boolean isSamlRequired at index 0 and providerNames at index 1. The serializer for
 * providerNames is read lazily from the model's $childSerializers. Decoding collects both values
 * and a bit mask of the ones that were read, then calls the model's constructor. Encoding leaves
 * field writing to the model's write$Self$auth.
 */
package auth.network.serializers;

import com.meltelin.android.library.auth.network.data.SamlSsoNetworkModel;

import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SamlSsoNetworkModelSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    /**
     * INSTANCE must stay declared above the static block. The descriptor built there is given
     * INSTANCE, which would still be null if it were initialized later in the file.
     */
    public static final SamlSsoNetworkModelSerializer INSTANCE = new SamlSsoNetworkModelSerializer();

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.auth.network.data.SamlSsoNetworkModel", INSTANCE, 2);
        // Passing false marks both elements as required, not optional.
        pluginGeneratedSerialDescriptor.addElement("isSamlRequired", false);
        pluginGeneratedSerialDescriptor.addElement("providerNames", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = SamlSsoNetworkModel.$childSerializers;
        // The order must match the descriptor: index 0 is BooleanSerializer and index 1 is the
        // lazily created serializer for providerNames.
        return new KSerializer[]{BooleanSerializer.INSTANCE, (KSerializer) lazyArr[1].getValue()};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        boolean decodeBooleanElement;
        Object decodeSerializableElement;
        int i;
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = SamlSsoNetworkModel.$childSerializers;
        // In sequential mode both elements are read in order and the mask is set to 3, meaning
        // both present, without any index checks.
        if (beginStructure.decodeSequentially()) {
            decodeBooleanElement = beginStructure.decodeBooleanElement(serialDescriptor, 0);
            decodeSerializableElement = beginStructure.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazyArr[1].getValue(), null);
            i = 3;
        } else {
            int i2 = 0;
            decodeBooleanElement = false;
            decodeSerializableElement = null;
            boolean z = true;
            while (z) {
                // Otherwise elements can arrive in any order: index 0 sets bit 1, index 1 sets bit
                // 2, and -1 ends the loop. Input with only providerNames leaves i2 at 2.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        decodeBooleanElement = beginStructure.decodeBooleanElement(serialDescriptor, 0);
                        i2 |= 1;
                    } else {
                        if (decodeElementIndex != 1) {
                            // Any other index goes to com.sun.jna.a_2.b, and the method returns
                            // null without calling endStructure.
                            com.sun.jna.a_2.b(decodeElementIndex);
                            return null;
                        }
                        // The earlier list is passed as the previous value, so a repeated index 1
                        // decodes with the first list already in hand.
                        decodeSerializableElement = beginStructure.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazyArr[1].getValue(), decodeSerializableElement);
                        i2 |= 2;
                    }
                } else {
                    z = false;
                }
            }
            i = i2;
        }
        beginStructure.endStructure(serialDescriptor);
        // Elements that were not read stay false and null. The mask comes first, so the
        // constructor gets the record of which ones were read.
        return new SamlSsoNetworkModel(i, decodeBooleanElement, (List) decodeSerializableElement, null);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        SamlSsoNetworkModel value = (SamlSsoNetworkModel) obj;
        encoder.getClass();
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        SamlSsoNetworkModel.write$Self$auth(value, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }
}
