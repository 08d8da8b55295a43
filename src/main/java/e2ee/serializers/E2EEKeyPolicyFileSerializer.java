/*
 * Converts E2EEKeyPolicyFile values to and from kotlinx.serialization form as five elements: a
 * string deviceId, two maps (keys and uses), a kpfSigningKey and a long sequence. The map
 * serializers come from the file class's own lazy $childSerializers array, read at indexes 1 and 2
 * both when listing child serializers and when decoding. The signing key uses its own serializer
 * instance. Decoding works in descriptor order or by index in any order, tracking a five-bit mask
 * of the elements read that goes to the constructor. Encoding defers to the class's
 * write$Self$e2ee.
 */
package e2ee.serializers;

import com.meltelin.android.library.e2ee.types.E2EEKeyPolicyFile;
import com.meltelin.android.library.e2ee.types.E2EEKeyPolicyFileSigningKey;

import java.util.Map;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class E2EEKeyPolicyFileSerializer implements GeneratedSerializer {
    /**
     * Initialized before the static block so the descriptor refers to a non-null instance.
     */
    public static final E2EEKeyPolicyFileSerializer INSTANCE = new E2EEKeyPolicyFileSerializer();
    private static final SerialDescriptor descriptor;
    
    static {
        // The order of adding defines the indexes: 0 deviceId, 1 keys, 2 uses, 3 kpfSigningKey, 4
        // sequence; none is optional.
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.e2ee.types.E2EEKeyPolicyFile", (GeneratedSerializer)INSTANCE, 5);
        pluginGeneratedSerialDescriptor.addElement("deviceId", false);
        pluginGeneratedSerialDescriptor.addElement("keys", false);
        pluginGeneratedSerialDescriptor.addElement("uses", false);
        pluginGeneratedSerialDescriptor.addElement("kpfSigningKey", false);
        pluginGeneratedSerialDescriptor.addElement("sequence", false);
        descriptor = (SerialDescriptor)pluginGeneratedSerialDescriptor;
    }
    
    @Override
    public final KSerializer[] childSerializers() {
        // Only slots 1 and 2 of the lazy array are used; Lazy.getValue builds each serializer on
        // first access and returns that same one afterwards.
        final Lazy[] $childSerializers = E2EEKeyPolicyFile.$childSerializers;
        return new KSerializer[] { (KSerializer)StringSerializer.INSTANCE, (KSerializer)$childSerializers[1].getValue(), (KSerializer)$childSerializers[2].getValue(), (KSerializer)E2EEKeyPolicyFileSigningKeySerializer.INSTANCE, (KSerializer)LongSerializer.INSTANCE };
    }
    
    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = E2EEKeyPolicyFileSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // Fetched once so that both decoding paths use the same lazy map serializers.
        final Lazy[] $childSerializers = E2EEKeyPolicyFile.$childSerializers;
        boolean decoding = true;
        int i;
        String deviceId;
        long sequence;
        Map keys;
        Map uses;
        E2EEKeyPolicyFileSigningKey e2EEKeyPolicyFileSigningKey;
        if (beginStructure.decodeSequentially()) {
            // 31 is binary 11111, marking all five elements as read.
            i = 31;
            // Sequential mode reads every element once, in index order, with no previous value.
            deviceId = beginStructure.decodeStringElement(descriptor, 0);
            keys = (Map)beginStructure.decodeSerializableElement(descriptor, 1, (DeserializationStrategy)$childSerializers[1].getValue(), (Object)null);
            uses = (Map)beginStructure.decodeSerializableElement(descriptor, 2, (DeserializationStrategy)$childSerializers[2].getValue(), (Object)null);
            e2EEKeyPolicyFileSigningKey = (E2EEKeyPolicyFileSigningKey)beginStructure.decodeSerializableElement(descriptor, 3, (DeserializationStrategy)E2EEKeyPolicyFileSigningKeySerializer.INSTANCE, (Object)null);
            sequence = beginStructure.decodeLongElement(descriptor, 4);
        }
        else {
            deviceId = null;
            // seen collects one bit per element read on the unordered path and is copied into i
            // after the loop.
            int seen = 0;
            uses = null;
            e2EEKeyPolicyFileSigningKey = null;
            // A missing sequence stays 0 here; only bit 0x10 in the mask tells it apart from a
            // real 0.
            long decodedSequence = 0L;
            keys = null;
            while (decoding) {
                // Elements may arrive in any order; -1 marks the end.
                final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                }
                else if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            if (decodeElementIndex != 3) {
                                if (decodeElementIndex != 4) {
                                    // unknown element index
                                    com.sun.jna.a_2.b(decodeElementIndex);
                                    // An index above 4 ends decoding with a null result instead of
                                    // a policy file.
                                    return null;
                                }
                                else {
                                    // Bit 0x10 belongs to element 4.
                                    decodedSequence = beginStructure.decodeLongElement(descriptor, 4);
                                    seen |= 0x10;
                                }
                            }
                            else {
                                e2EEKeyPolicyFileSigningKey = (E2EEKeyPolicyFileSigningKey)beginStructure.decodeSerializableElement(descriptor, 3, (DeserializationStrategy)E2EEKeyPolicyFileSigningKeySerializer.INSTANCE, (Object)e2EEKeyPolicyFileSigningKey);
                                seen |= 0x8;
                            }
                        }
                        else {
                            // Each map passes its earlier value as the previous value, so a
                            // repeated keys or uses element is decoded with the first map
                            // available to the map serializer.
                            uses = (Map)beginStructure.decodeSerializableElement(descriptor, 2, (DeserializationStrategy)$childSerializers[2].getValue(), (Object)uses);
                            seen |= 0x4;
                        }
                    }
                    else {
                        keys = (Map)beginStructure.decodeSerializableElement(descriptor, 1, (DeserializationStrategy)$childSerializers[1].getValue(), (Object)keys);
                        seen |= 0x2;
                    }
                }
                else {
                    // The string takes no previous value, so a repeated deviceId replaces the
                    // earlier one. For example, deviceId, keys and sequence alone give seen = 0x1
                    // | 0x2 | 0x10 = 19.
                    deviceId = beginStructure.decodeStringElement(descriptor, 0);
                    seen |= 0x1;
                }
            }
            sequence = decodedSequence;
            i = seen;
        }
        // Ends the structure on both paths before building the object.
        beginStructure.endStructure(descriptor);
        // Elements that were not read reach the constructor as null, or as 0 for sequence, with
        // the mask passed first.
        return new E2EEKeyPolicyFile(i, deviceId, keys, uses, e2EEKeyPolicyFileSigningKey, sequence, null);
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return E2EEKeyPolicyFileSerializer.descriptor;
    }
    
    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final E2EEKeyPolicyFile e2EEKeyPolicyFile = (E2EEKeyPolicyFile)o;
        final SerialDescriptor descriptor = E2EEKeyPolicyFileSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // Field writing is delegated to write$Self$e2ee; this method frames it with beginStructure
        // and endStructure.
        E2EEKeyPolicyFile.write$Self$e2ee(e2EEKeyPolicyFile, beginStructure, descriptor);
        beginStructure.endStructure(descriptor);
    }
}
