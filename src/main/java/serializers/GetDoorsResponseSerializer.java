/*
 * Serializes and deserializes GetDoorsResponse as a structure with a single element, doors, that
 * decodes to a List. The element's serializer is taken from the lazily created
 * GetDoorsResponse.$childSerializers array, so childSerializers and deserialize use the same
 * instance. Decoding builds a one-bit mask recording whether doors appeared and passes it to the
 * constructor along with the list. Encoding is delegated to the response class.
 */
package serializers;

import com.meltelin.android.library.access.network.responses.GetDoorsResponse;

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

public final class GetDoorsResponseSerializer implements GeneratedSerializer {
    public static final GetDoorsResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        GetDoorsResponseSerializer getDoorsResponseSerializer = new GetDoorsResponseSerializer();
        INSTANCE = getDoorsResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.access.network.responses.GetDoorsResponse", getDoorsResponseSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("doors", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // getValue creates the Lazy's serializer on first access, and later calls reuse the same
        // instance.
        return new KSerializer[]{(KSerializer) GetDoorsResponse.$childSerializers[0].getValue()};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        List list;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = GetDoorsResponse.$childSerializers;
        // The mask starts at 1 because the sequential path always reads doors. The loop path
        // resets it to 0 and sets it again only when doors is read.
        int seenMask = 1;
        if (compositeDecoderBeginStructure.decodeSequentially()) {
            list = (List) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), null);
        } else {
            boolean decoding = true;
            seenMask = 0;
            List list2 = null;
            while (decoding) {
                int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                if (iDecodeElementIndex == -1) {
                    decoding = false;
                } else {
                    // Index 0 is the only valid element. Any other index goes to a_2.b, and the
                    // method returns null.
                    if (iDecodeElementIndex != 0) {
                        com.sun.jna.a_2.b(iDecodeElementIndex);
                        return null;
                    }
                    // The list read so far is passed as the previous value, so a repeated doors
                    // key reaches the list serializer together with the earlier result.
                    list2 = (List) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), list2);
                    seenMask = 1;
                }
            }
            list = list2;
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // If the input held no doors element, list is null here and the mask is 0.
        return new GetDoorsResponse(seenMask, list, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GetDoorsResponse value = (GetDoorsResponse) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        // write$Self$access on the response class writes the doors element, and this method only
        // brackets that call with beginStructure and endStructure.
        GetDoorsResponse.write$Self$access(value, compositeEncoderBeginStructure, serialDescriptor);
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }
}
