/*
 * Converts VhsProtocolMessageData to and from kotlinx.serialization's structured form through one
 * shared instance and a static 22-element descriptor. The descriptor's element names and order fix
 * the layout. childSerializers supplies one nullable serializer per element in that same order,
 * and the two list-typed elements take theirs from VhsProtocolMessageData.$childSerializers.
 * deserialize reads elements either sequentially or by index into locals, records which ones were
 * read in a bitmask, and passes both to the VhsProtocolMessageData constructor. serialize opens a
 * structure, hands the field writes to VhsProtocolMessageData.write$Self$media3, then closes it.
 */
package analytics;

import com.meltelin.android.library.media3.VhsProtocolMessageData;

import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class VhsProtocolMessageDataSerializer implements GeneratedSerializer {
    /**
     * The single shared instance, created in the static block before the descriptor so that it can
     * be handed to the descriptor's constructor.
     */
    public static final VhsProtocolMessageDataSerializer INSTANCE;
    /**
     * Describes all 22 elements. Every encode and decode call in this class uses it, so its index
     * order is the contract that the switch cases and childSerializers follow.
     */
    private static final SerialDescriptor descriptor;

    static {
        VhsProtocolMessageDataSerializer vhsProtocolMessageDataSerializer = new VhsProtocolMessageDataSerializer();
        INSTANCE = vhsProtocolMessageDataSerializer;
        // The element count 22 must equal the number of addElement calls that follow, and the
        // serializer itself is passed in as the descriptor's owning GeneratedSerializer.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.media3.VhsProtocolMessageData", vhsProtocolMessageDataSerializer, 22);
        // Each element's index is its position in this sequence, from 0 for streamId to 21 for
        // data. The true flag marks every one of them optional, so any element may be absent from
        // the input.
        pluginGeneratedSerialDescriptor.addElement("streamId", true);
        pluginGeneratedSerialDescriptor.addElement("fetchId", true);
        pluginGeneratedSerialDescriptor.addElement("quality", true);
        pluginGeneratedSerialDescriptor.addElement("range", true);
        pluginGeneratedSerialDescriptor.addElement("debug", true);
        pluginGeneratedSerialDescriptor.addElement("requestedFragmentCount", true);
        pluginGeneratedSerialDescriptor.addElement("numberOfFetchCount", true);
        pluginGeneratedSerialDescriptor.addElement("fetchTriggeredTimeMs", true);
        pluginGeneratedSerialDescriptor.addElement("filename", true);
        pluginGeneratedSerialDescriptor.addElement("iv", true);
        pluginGeneratedSerialDescriptor.addElement("key", true);
        pluginGeneratedSerialDescriptor.addElement("init", true);
        pluginGeneratedSerialDescriptor.addElement("pos", true);
        pluginGeneratedSerialDescriptor.addElement("codec", true);
        pluginGeneratedSerialDescriptor.addElement("ts", true);
        pluginGeneratedSerialDescriptor.addElement("transcoded", true);
        pluginGeneratedSerialDescriptor.addElement("fragmentsPerSegment", true);
        pluginGeneratedSerialDescriptor.addElement("posFragmentWithinSegment", true);
        pluginGeneratedSerialDescriptor.addElement("message", true);
        pluginGeneratedSerialDescriptor.addElement("endTs", true);
        pluginGeneratedSerialDescriptor.addElement("error", true);
        pluginGeneratedSerialDescriptor.addElement("data", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Returns one serializer per descriptor element, in descriptor order. Every entry is wrapped
     * as nullable, which matches the nullable reads in deserialize.
     */
    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Indices 3 and 21 (range and data) come from this lazy array; every other slot uses a
        // built-in string, int, long or boolean serializer.
        Lazy[] lazyArr = VhsProtocolMessageData.$childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullable = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullable2 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullable3 = BuiltinSerializersKt.getNullable(stringSerializer);
        // getValue resolves the lazy entry on first use, and the nullable wrapper lets a null
        // range be written and read.
        KSerializer nullable4 = BuiltinSerializersKt.getNullable((KSerializer) lazyArr[3].getValue());
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        KSerializer nullable5 = BuiltinSerializersKt.getNullable(intSerializer);
        KSerializer nullable6 = BuiltinSerializersKt.getNullable(intSerializer);
        KSerializer nullable7 = BuiltinSerializersKt.getNullable(intSerializer);
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // Array position equals element index. For example, slot 7 is the nullable long for
        // fetchTriggeredTimeMs and slot 15 the nullable boolean for transcoded, so reordering this
        // array without the descriptor would pair fields with the wrong serializer.
        return new KSerializer[]{nullable, nullable2, nullable3, nullable4, nullable5, nullable6, nullable7, BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable((KSerializer) lazyArr[21].getValue())};
    }

    /**
     * Reads one VhsProtocolMessageData, accepting any subset of the 22 elements; elements that are
     * not read stay null in the locals handed to the constructor.
     */
    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        // getClass throws NullPointerException when decoder is null, so a missing decoder fails
        // before any reading starts.
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        // The structure opened here is closed with the same descriptor by endStructure before the
        // object is built.
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        // This is the same lazy child-serializer array used by childSerializers; only its entries
        // 3 and 21 are read here.
        Lazy[] lazyArr = VhsProtocolMessageData.$childSerializers;
        int mask;
        String streamId;
        String fetchId;
        String quality;
        List range;
        Integer debug;
        Integer requestedFragmentCount;
        Integer numberOfFetchCount;
        Long fetchTriggeredTimeMs;
        String filename;
        String iv;
        String key;
        String init;
        String pos;
        String codec;
        Long ts;
        Boolean transcoded;
        Integer fragmentsPerSegment;
        Integer posFragmentWithinSegment;
        String message;
        Long endTs;
        String error;
        List data;
        // In sequential mode the decoder delivers elements in index order with none skipped, so
        // each one is read once by fixed index with a null previous value.
        if (compositeDecoderBeginStructure.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            streamId = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
            fetchId = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            quality = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
            range = (List) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 3, (DeserializationStrategy) lazyArr[3].getValue(), null);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            debug = (Integer) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 4, intSerializer, null);
            requestedFragmentCount = (Integer) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 5, intSerializer, null);
            numberOfFetchCount = (Integer) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 6, intSerializer, null);
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            fetchTriggeredTimeMs = (Long) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 7, longSerializer, null);
            filename = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 8, stringSerializer, null);
            iv = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 9, stringSerializer, null);
            key = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 10, stringSerializer, null);
            init = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 11, stringSerializer, null);
            pos = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 12, stringSerializer, null);
            codec = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 13, stringSerializer, null);
            ts = (Long) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 14, longSerializer, null);
            transcoded = (Boolean) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 15, BooleanSerializer.INSTANCE, null);
            fragmentsPerSegment = (Integer) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 16, intSerializer, null);
            posFragmentWithinSegment = (Integer) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 17, intSerializer, null);
            message = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 18, stringSerializer, null);
            endTs = (Long) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 19, longSerializer, null);
            error = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 20, stringSerializer, null);
            // Element 21 is the last one. After it, mask is set to 4194303, which is 2^22 - 1:
            // bits 0 through 21 are all set, one per element.
            data = (List) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 21, (DeserializationStrategy) lazyArr[21].getValue(), null);
            // all 22 elements present
            mask = 4194303;
        } else {
            // In index-driven mode elements may come in any order or be missing. That is why every
            // local starts null and mask starts at 0 until an element is actually read.
            boolean reading = true;
            data = null;
            iv = null;
            filename = null;
            fetchTriggeredTimeMs = null;
            init = null;
            requestedFragmentCount = null;
            numberOfFetchCount = null;
            debug = null;
            fetchId = null;
            quality = null;
            key = null;
            pos = null;
            codec = null;
            ts = null;
            transcoded = null;
            fragmentsPerSegment = null;
            posFragmentWithinSegment = null;
            message = null;
            endTs = null;
            error = null;
            streamId = null;
            mask = 0;
            range = null;
            // Loops until decodeElementIndex returns -1, the library's end-of-structure value.
            // Each case reads one element and sets bit 1 << index in mask.
            while (reading) {
                int index = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The current value is passed as previousValue, so if the same element
                        // appears twice, the later read receives the earlier one.
                        streamId = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, streamId);
                        // Bit values follow 1 << index. For example, input holding only streamId
                        // (0) and range (3) gives mask 1 | 8 = 9.
                        mask |= 1;
                        break;
                    case 1:
                        fetchId = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, fetchId);
                        mask |= 2;
                        break;
                    case 2:
                        quality = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, quality);
                        mask |= 4;
                        break;
                    case 3:
                        // Uses the lazily resolved list serializer at index 3, the same one
                        // childSerializers wraps as nullable for this slot.
                        range = (List) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 3, (DeserializationStrategy) lazyArr[3].getValue(), range);
                        mask |= 8;
                        break;
                    case 4:
                        debug = (Integer) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, debug);
                        mask |= 16;
                        break;
                    case 5:
                        requestedFragmentCount = (Integer) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, requestedFragmentCount);
                        mask |= 32;
                        break;
                    case 6:
                        numberOfFetchCount = (Integer) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, numberOfFetchCount);
                        mask |= 64;
                        break;
                    case 7:
                        fetchTriggeredTimeMs = (Long) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 7, LongSerializer.INSTANCE, fetchTriggeredTimeMs);
                        mask |= 128;
                        break;
                    case 8:
                        filename = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, filename);
                        mask |= 256;
                        break;
                    case 9:
                        iv = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, iv);
                        mask |= 512;
                        break;
                    case 10:
                        key = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, key);
                        mask |= 1024;
                        break;
                    case 11:
                        init = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, init);
                        mask |= 2048;
                        break;
                    case 12:
                        pos = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, pos);
                        mask |= 4096;
                        break;
                    case 13:
                        codec = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, codec);
                        mask |= 8192;
                        break;
                    case 14:
                        ts = (Long) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 14, LongSerializer.INSTANCE, ts);
                        mask |= 16384;
                        break;
                    case 15:
                        transcoded = (Boolean) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 15, BooleanSerializer.INSTANCE, transcoded);
                        mask |= 32768;
                        break;
                    case 16:
                        fragmentsPerSegment = (Integer) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 16, IntSerializer.INSTANCE, fragmentsPerSegment);
                        mask |= 65536;
                        break;
                    case 17:
                        posFragmentWithinSegment = (Integer) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 17, IntSerializer.INSTANCE, posFragmentWithinSegment);
                        mask |= 131072;
                        break;
                    case 18:
                        message = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 18, StringSerializer.INSTANCE, message);
                        mask |= 262144;
                        break;
                    case 19:
                        endTs = (Long) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 19, LongSerializer.INSTANCE, endTs);
                        mask |= 524288;
                        break;
                    case 20:
                        error = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 20, StringSerializer.INSTANCE, error);
                        mask |= 1048576;
                        break;
                    case 21:
                        data = (List) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 21, (DeserializationStrategy) lazyArr[21].getValue(), data);
                        // 2097152 is 1 << 21, the highest bit, so input that supplies every
                        // element reaches the same 4194303 as sequential mode.
                        mask |= 2097152;
                        break;
                    default:
                        com.sun.jna.a_2.b(index);
                        return null;
                }
            }
        }
        // Closes the structure opened at the start, using the same descriptor, before the result
        // is built.
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // The constructor receives the read mask as its first argument, followed by the 22 values
        // in descriptor order; the trailing null fills its last parameter.
        return new VhsProtocolMessageData(mask, streamId, fetchId, quality, range, debug, requestedFragmentCount, numberOfFetchCount, fetchTriggeredTimeMs, filename, iv, key, init, pos, codec, ts, transcoded, fragmentsPerSegment, posFragmentWithinSegment, message, endTs, error, data, null);
    }

    /**
     * Returns the static descriptor used for both reading and writing, so callers see the same
     * 22-element layout described above.
     */
    @Override // kotlinx.serialization.internal.GeneratedSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Writes one VhsProtocolMessageData. obj is cast without a check, so a value of another type
     * throws ClassCastException.
     */
    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        VhsProtocolMessageData vhsProtocolMessageData = (VhsProtocolMessageData) obj;
        encoder.getClass();
        // This null check on the value runs before the structure is opened, so nothing is written
        // for a null input.
        vhsProtocolMessageData.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        // The field writes are delegated to the data class, which receives the open composite
        // encoder and this descriptor.
        VhsProtocolMessageData.write$Self$media3(vhsProtocolMessageData, compositeEncoderBeginStructure, serialDescriptor);
        // Must come after the writes, because closing the structure finishes the encoded object.
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }
}
