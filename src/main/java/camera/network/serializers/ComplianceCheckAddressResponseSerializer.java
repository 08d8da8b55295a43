/*
 * Converts the compliance-check address response to and from kotlinx.serialization formats. The
 * response is a structure with one required element, restrictingRules, which holds a list. A
 * static descriptor, built once, names that element. Deserialize reads the element either in one
 * sequential pass or through an index loop, then hands a bit mask of what it read to the response
 * constructor. Serialize opens the structure and lets the response class write its own elements.
 */
package camera.network.serializers;

import com.meltelin.android.library.camera.network.requests.ComplianceCheckAddressRequest$Response;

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

public final class ComplianceCheckAddressResponseSerializer implements GeneratedSerializer {
    public static final ComplianceCheckAddressResponseSerializer INSTANCE = new ComplianceCheckAddressResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.camera.network.requests.ComplianceCheckAddressRequest.Response", INSTANCE, 1);
        // The false flag marks restrictingRules as not optional, so formats treat it as a required
        // element.
        pluginGeneratedSerialDescriptor.addElement("restrictingRules", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // getValue on the lazy entry creates the list serializer on first use; this array's order
        // must match the descriptor's element indices.
        return new KSerializer[]{(KSerializer) ComplianceCheckAddressRequest$Response.$childSerializers[0].getValue()};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // bit mask of the elements that were read
        int seenFields;
        List list;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = ComplianceCheckAddressRequest$Response.$childSerializers;
        // When the format guarantees every element arrives in order, the single element is read
        // directly and the mask is set to 1 without asking for indices.
        if (beginStructure.decodeSequentially()) {
            list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), null);
            seenFields = 1;
        } else {
            list = null;
            seenFields = 0;
            boolean decoding = true;
            while (decoding) {
                // -1 ends the structure and 0 is restrictingRules; for any other index the method
                // returns null.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    // The list read so far is passed as the previous value, so a repeated key is
                    // decoded with the earlier list available.
                    list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), list);
                    seenFields = 1;
                } else {
                    // unexpected element index
                    com.sun.jna.a_2.b(decodeElementIndex);
                    return null;
                }
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The mask tells the constructor which elements arrived: 1 after reading restrictingRules,
        // 0 if the input held no elements.
        return new ComplianceCheckAddressRequest$Response(seenFields, list, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // The response class writes the elements itself, and beginStructure and endStructure must
        // bracket that call.
        ComplianceCheckAddressRequest$Response.write$Self$camera((ComplianceCheckAddressRequest$Response) obj, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }
}
