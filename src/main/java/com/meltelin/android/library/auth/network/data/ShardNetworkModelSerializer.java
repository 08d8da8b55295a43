/*
 * Converts a shard network model to and from kotlinx.serialization formats. The model has four
 * elements: name, readable_name, an optional nullable enum_value and a nested host_metadata
 * structure. The static initializer creates the shared instance and the descriptor, whose element
 * order fixes the indices used in childSerializers, in deserialize and in the mask bits.
 * Deserialization reads the elements either in order or by index until the end marker, unboxing
 * ShardName and ShardReadableName to strings. It then builds the model from those values plus a
 * bit mask of the elements read. Host metadata goes through its own serializer, and encoding hands
 * field writing to the model's static write method.
 */
package com.meltelin.android.library.auth.network.data;

import com.meltelin.android.library.common.models.ShardEnumValue;
import com.meltelin.android.library.common.models.ShardName;
import com.meltelin.android.library.common.models.ShardReadableName;

import app.serializers.ShardEnumValueSerializer;
import app.serializers.ShardNameSerializer;
import app.serializers.ShardReadableNameSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ShardNetworkModelSerializer implements GeneratedSerializer {
    public static final ShardNetworkModelSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance exists before the descriptor because the descriptor takes it as its
        // serializer.
        final ShardNetworkModelSerializer ins = new ShardNetworkModelSerializer();
        INSTANCE = ins;
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.auth.network.data.ShardNetworkModel", ins, 4);
        serialDesc.addElement("name", false);
        serialDesc.addElement("readable_name", false);
        // true marks enum_value as optional, so input may omit the key entirely. The other three
        // elements are required.
        serialDesc.addElement("enum_value", true);
        serialDesc.addElement("host_metadata", false);
        descriptor = serialDesc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer serial = ShardEnumValueSerializer.INSTANCE;
        KSerializer[] kSerializerArray = new KSerializer[4];
        kSerializerArray[0] = ShardNameSerializer.INSTANCE;
        kSerializerArray[1] = ShardReadableNameSerializer.INSTANCE;
        // enum_value is the only nullable element, which is why it alone is read with
        // decodeNullableSerializableElement below.
        kSerializerArray[2] = BuiltinSerializersKt.getNullable(serial);
        // host_metadata is decoded as a nested structure by the host metadata serializer's shared
        // instance.
        kSerializerArray[3] = HostMetadataNetworkModelSerializer.INSTANCE;
        return kSerializerArray;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // getClass() throws NullPointerException on a null decoder before beginStructure runs.
        decoder.getClass();
        final SerialDescriptor serialDesc = ShardNetworkModelSerializer.descriptor;
        final CompositeDecoder input = decoder.beginStructure(serialDesc);
        ShardEnumValue value = null;
        ShardNetworkModel.HostMetadataNetworkModel network = null;
        // bit set of the elements that were read
        int i = 0;
        String name = null, readableName = null;
        // Sequential mode reads all four elements in declared order. 15 is binary 1111, one bit
        // for each of elements 0 to 3.
        if (input.decodeSequentially()) {
            final ShardName shardName = (ShardName) input.decodeSerializableElement(serialDesc, 0, ShardNameSerializer.INSTANCE, null);
            if (shardName != null) {
                name = shardName.unbox_impl();
            }
            final ShardReadableName shardReadableName = (ShardReadableName) input.decodeSerializableElement(serialDesc, 1, ShardReadableNameSerializer.INSTANCE, null);
            readableName = shardReadableName != null ? shardReadableName.unbox_impl() : null;
            value = (ShardEnumValue) input.decodeNullableSerializableElement(serialDesc, 2, ShardEnumValueSerializer.INSTANCE, null);
            network = (ShardNetworkModel.HostMetadataNetworkModel) input.decodeSerializableElement(serialDesc, 3, HostMetadataNetworkModelSerializer.INSTANCE, null);
            i = 15;
        } else {
            boolean reading = true;
            while (reading) {
                final int index = input.decodeElementIndex(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // Bits follow element indices: name 0x1, readable_name 0x2, enum_value 0x4 and
                    // host_metadata 0x8. For input holding only name and host_metadata, i ends as
                    // 0x1 | 0x8 = 9 and value stays null.
                    final ShardName shardName = (ShardName) input.decodeSerializableElement(serialDesc, 0, ShardNameSerializer.INSTANCE, (name == null) ? null : ShardName.box_impl(name));
                    if (shardName == null) {
                        name = null;
                    } else {
                        name = shardName.unbox_impl();
                    }
                    i |= 0x1;
                } else if (index == 1) {
                    final ShardReadableName shardReadableName = (ShardReadableName) input.decodeSerializableElement(serialDesc, 1, ShardReadableNameSerializer.INSTANCE, (readableName == null) ? null : ShardReadableName.box_impl(readableName));
                    if (shardReadableName == null) {
                        readableName = null;
                    } else {
                        readableName = shardReadableName.unbox_impl();
                    }
                    i |= 0x2;
                } else if (index == 2) {
                    // The bit is set even when the decoded enum value is null, so the mask records
                    // that the key was present, not that it was non-null.
                    value = (ShardEnumValue) input.decodeNullableSerializableElement(serialDesc, 2, ShardEnumValueSerializer.INSTANCE, value);
                    i |= 0x4;
                } else if (index == 3) {
                    // Passing network as the previous value lets a repeated host_metadata key be
                    // decoded against the structure already read.
                    network = (ShardNetworkModel.HostMetadataNetworkModel) input.decodeSerializableElement(serialDesc, 3, HostMetadataNetworkModelSerializer.INSTANCE, network);
                    i |= 0x8;
                } else {
                    // Any unexpected index returns null at once, without endStructure or a model.
                    com.sun.jna.a_2.b(index);
                    return null;
                }
            }
        }
        input.endStructure(serialDesc);
        // Elements that were never read reach the constructor as null with their bits clear in i.
        return new ShardNetworkModel(i, name, readableName, value, network, null, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ShardNetworkModelSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        final ShardNetworkModel obj = (ShardNetworkModel)value;
        encoder.getClass();
        obj.getClass();
        final SerialDescriptor desc = ShardNetworkModelSerializer.descriptor;
        final CompositeEncoder struct = encoder.beginStructure(desc);
        // The model writes its four fields itself, so endStructure must follow this call.
        ShardNetworkModel.write$Self$auth(obj, struct, desc);
        struct.endStructure(desc);
    }
}
