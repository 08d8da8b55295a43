/*
 * Converts VhsProtocolMessage to and from kotlinx.serialization's structured form as a two-element
 * structure: a string kind followed by an optional, nullable data element handled by
 * VhsProtocolMessageDataSerializer. Decoding records which elements were read in a two-bit mask
 * and passes it to the VhsProtocolMessage constructor. Encoding delegates to
 * VhsProtocolMessage.write$Self$media3 between beginStructure and endStructure.
 */
package analytics;

import com.meltelin.android.library.media3.VhsProtocolMessage;
import com.meltelin.android.library.media3.VhsProtocolMessageData;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class VhsProtocolMessageSerializer implements GeneratedSerializer {
    public static final VhsProtocolMessageSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        VhsProtocolMessageSerializer vhsProtocolMessageSerializer = new VhsProtocolMessageSerializer();
        INSTANCE = vhsProtocolMessageSerializer;
        // Declares two elements: kind is marked required (false) and data optional (true). The
        // serializer instance is passed as the descriptor's owner.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.media3.VhsProtocolMessage", vhsProtocolMessageSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("kind", false);
        pluginGeneratedSerialDescriptor.addElement("data", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // The order matches the descriptor. kind uses the plain string serializer and data the
        // nullable nested serializer, so a message with null data can still be written.
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(VhsProtocolMessageDataSerializer.INSTANCE)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        String kind;
        VhsProtocolMessageData vhsProtocolMessageData;
        int mask;
        // getClass throws NullPointerException for a null decoder before any structure is opened.
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        // In sequential mode both elements are read once, in order. kind is read through
        // decodeStringElement, which yields a non-null string.
        if (compositeDecoderBeginStructure.decodeSequentially()) {
            String decodedKind = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
            kind = decodedKind;
            // Both bits 0 (kind) and 1 (data) end up set, which gives the mask value 3.
            vhsProtocolMessageData = (VhsProtocolMessageData) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, VhsProtocolMessageDataSerializer.INSTANCE, null);
            // both elements present
            mask = 3;
        } else {
            // In index-driven mode the locals start null and seenMask starts at 0. Each element
            // read sets bit 1 << index, so input holding only data gives mask 2 and leaves kind
            // null.
            VhsProtocolMessageData decodedData = null;
            String decodedKind = null;
            boolean reading = true;
            int seenMask = 0;
            while (reading) {
                int index = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                // -1 is the library's end-of-structure value, which ends the loop.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    decodedKind = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                } else {
                    if (index != 1) {
                        com.sun.jna.a_2.b(index);
                        return null;
                    }
                    // The earlier decoded data is passed as previousValue in case the data element
                    // appears more than once.
                    decodedData = (VhsProtocolMessageData) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, VhsProtocolMessageDataSerializer.INSTANCE, decodedData);
                    seenMask |= 2;
                }
            }
            kind = decodedKind;
            vhsProtocolMessageData = decodedData;
            mask = seenMask;
        }
        // Closes the structure with the same descriptor before the message is built; the trailing
        // null fills the constructor's last parameter.
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        return new VhsProtocolMessage(mask, kind, vhsProtocolMessageData, null);
    }

    /**
     * Returns the shared two-element descriptor used by both deserialize and serialize.
     */
    @Override // kotlinx.serialization.internal.GeneratedSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Casts obj without a check and null-checks both arguments through getClass before opening the
     * structure, so a null or wrongly typed value fails before anything is written.
     */
    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        VhsProtocolMessage vhsProtocolMessage = (VhsProtocolMessage) obj;
        encoder.getClass();
        vhsProtocolMessage.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        // Field writes are delegated to VhsProtocolMessage itself, and endStructure must follow
        // them to finish the object.
        VhsProtocolMessage.write$Self$media3(vhsProtocolMessage, compositeEncoderBeginStructure, serialDescriptor);
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }
}
