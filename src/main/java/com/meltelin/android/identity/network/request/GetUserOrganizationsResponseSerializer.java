/*
 * Converts GetUserOrganizationsRequest.Response to and from kotlinx.serialization formats as a
 * structure with one element, orgsWithShard, at index 0, holding a list. The list's serializer is
 * taken from the Response's lazily built child serializer array. One instance and its descriptor
 * are created once in the static block and shared. Decoding builds the Response from the list and
 * a mask of the elements read. Encoding goes through the Response's write$Self$identity.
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

public final class GetUserOrganizationsResponseSerializer implements GeneratedSerializer {
    public static final GetUserOrganizationsResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        GetUserOrganizationsResponseSerializer getUserOrganizationsResponseSerializer = new GetUserOrganizationsResponseSerializer();
        INSTANCE = getUserOrganizationsResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.identity.network.request.GetUserOrganizationsRequest.Response", getUserOrganizationsResponseSerializer, 1);
        // The false argument marks orgsWithShard as not optional.
        pluginGeneratedSerialDescriptor.addElement("orgsWithShard", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Index 0 of the Response's child serializer array holds the list serializer that deserialize
     * also uses.
     */
    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] childSerializers() {
        return new KSerializer[]{(KSerializer) GetUserOrganizationsRequest.Response.$childSerializers[0].getValue()};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public GetUserOrganizationsRequest.Response deserialize(Decoder decoder) {
        int i;
        List list;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        Lazy[] childSerializers = GetUserOrganizationsRequest.Response.$childSerializers;
        // A format that reads elements in declaration order lets the list be read directly and
        // marked seen.
        if (beginStructure.decodeSequentially()) {
            i = 1;
            list = (List) beginStructure.decodeSerializableElement(descriptor2, 0, (DeserializationStrategy) childSerializers[0].getValue(), null);
        } else {
            i = 0;
            boolean z = true;
            List list2 = null;
            // Indices are read until -1; input with orgsWithShard reads index 0 and sets i to 1,
            // while an empty object ends with i 0 and a null list.
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex != 0) {
                    com.sun.jna.a_2.b(decodeElementIndex);
                    return null;
                } else {
                    // Passing the list read so far as the previous value lets a repeated
                    // orgsWithShard key be decoded against it.
                    list2 = (List) beginStructure.decodeSerializableElement(descriptor2, 0, (DeserializationStrategy) childSerializers[0].getValue(), list2);
                    i = 1;
                }
            }
            list = list2;
        }
        // endStructure follows the last read so the decoder can close the structure.
        beginStructure.endStructure(descriptor2);
        // Bit 0 of i is set only when the list was read; the null fills the constructor's marker
        // parameter.
        return new GetUserOrganizationsRequest.Response(i, list, null);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object o) {
        GetUserOrganizationsRequest.Response value = (GetUserOrganizationsRequest.Response) o;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Writing happens between beginStructure and endStructure on the same descriptor.
        GetUserOrganizationsRequest.Response.write$Self$identity(value, beginStructure, descriptor2);
        beginStructure.endStructure(descriptor2);
    }
}
