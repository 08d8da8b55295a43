/*
 * Converts GetShardsRequest.Response to and from any kotlinx.serialization format as a structure
 * with one element, shards, at index 0. One instance and its descriptor are built once in the
 * static block and shared. Decoding builds the Response from the list plus a mask of the elements
 * seen. Encoding leaves field writing to the Response's own write$Self$identity.
 */
package com.meltelin.android.identity.network.request;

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

public final class GetShardsResponseSerializer implements GeneratedSerializer {
    public static final GetShardsResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        GetShardsResponseSerializer getShardsResponseSerializer = new GetShardsResponseSerializer();
        INSTANCE = getShardsResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.identity.network.request.GetShardsRequest.Response", getShardsResponseSerializer, 1);
        // The false argument marks shards as not optional.
        pluginGeneratedSerialDescriptor.addElement("shards", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * The list serializer comes from the Response's lazily built child serializer array, the same
     * entry deserialize uses.
     */
    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] childSerializers() {
        return new KSerializer[]{(KSerializer) GetShardsRequest.Response.$childSerializers[0].getValue()};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public GetShardsRequest.Response deserialize(Decoder decoder) {
        int i;
        List list;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        Lazy[] childSerializers = GetShardsRequest.Response.$childSerializers;
        // A format that reads elements in declaration order lets the one element be read directly,
        // with no index lookup.
        if (beginStructure.decodeSequentially()) {
            i = 1;
            list = (List) beginStructure.decodeSerializableElement(descriptor2, 0, (DeserializationStrategy) childSerializers[0].getValue(), null);
        } else {
            i = 0;
            boolean z = true;
            List list2 = null;
            // For {"shards":[...]} the loop reads index 0, sets i to 1, then gets -1 and stops;
            // for {} it stops at once with i 0 and a null list.
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex != 0) {
                    com.sun.jna.a_2.b(decodeElementIndex);
                    return null;
                } else {
                    // The list read so far is passed as the previous value, so a repeated shards
                    // key is decoded against it.
                    list2 = (List) beginStructure.decodeSerializableElement(descriptor2, 0, (DeserializationStrategy) childSerializers[0].getValue(), list2);
                    i = 1;
                }
            }
            list = list2;
        }
        beginStructure.endStructure(descriptor2);
        // Bit 0 of i is set only when shards was read; the trailing null fills the constructor's
        // marker parameter.
        return new GetShardsRequest.Response(i, list, null);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object o) {
        GetShardsRequest.Response value = (GetShardsRequest.Response) o;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Writing happens between beginStructure and endStructure on the same descriptor.
        GetShardsRequest.Response.write$Self$identity(value, beginStructure, descriptor2);
        beginStructure.endStructure(descriptor2);
    }
}
