/*
 * Converts LookupEnvelopeKeysRequest values to and from a structure with one element, keyIds,
 * which is a list whose serializer is held lazily in the model's $childSerializers array. A single
 * static instance owns the descriptor. deserialize collects the list and a presence mask for the
 * model constructor, and serialize passes the work to the model's generated write method inside a
 * begin/end structure pair.
 */
package app.e2ee;

import com.meltelin.android.library.e2ee.api.LookupEnvelopeKeysRequest;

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

public final class LookupEnvelopeKeysRequestSerializer implements GeneratedSerializer {

    public static final LookupEnvelopeKeysRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Forces the lazy list serializer so that callers get a resolved serializer for index 0.
        return new KSerializer[]{(KSerializer) LookupEnvelopeKeysRequest.$childSerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Bit 0 is set once keyIds is read; if the input has no keyIds element, the mask stays 0
        // and the list stays null.
        int mask = 0;
        List list = null;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = LookupEnvelopeKeysRequest.$childSerializers;
        if (beginStructure.decodeSequentially()) {
            // The sequential path reads the single element directly, with no previous value.
            list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), null);
            mask = 1;
        } else {
            boolean reading = true;
            while (reading) {
                int index = beginStructure.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // Passing the current list as the previous value lets a repeated keyIds
                    // element be decoded against what was already read.
                    list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), list);
                    mask |= 1;
                } else {
                    // Any index other than 0 goes to this call, and the method returns null
                    // without closing the structure.
                    com.sun.jna.a_2.b(index);
                    return null;
                }
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new LookupEnvelopeKeysRequest(mask, list, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        LookupEnvelopeKeysRequest lookupEnvelopeKeysRequest = (LookupEnvelopeKeysRequest) obj;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        LookupEnvelopeKeysRequest.write$Self$e2ee_api(lookupEnvelopeKeysRequest, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }

    static {
        LookupEnvelopeKeysRequestSerializer lookupEnvelopeKeysRequestSerializer = new LookupEnvelopeKeysRequestSerializer();
        INSTANCE = lookupEnvelopeKeysRequestSerializer;
        // The instance must exist before the descriptor that refers to it, and the element count 1
        // matches the single required keyIds element.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.e2ee.api.LookupEnvelopeKeysRequest", lookupEnvelopeKeysRequestSerializer, 1);
        serialDescriptor.addElement("keyIds", false);
        descriptor = serialDescriptor;
    }
}
