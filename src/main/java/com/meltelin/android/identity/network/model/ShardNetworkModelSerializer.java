/*
 * Converts a shard model with four elements to and from kotlinx.serialization formats: name,
 * readable_name, an optional enum_value and a nested host_metadata. The static initializer builds
 * one shared instance and a descriptor whose element order fixes the indices used everywhere else
 * in the class. deserialize reads either sequentially or by index, unwrapping the name wrappers to
 * Strings. It tracks the elements it sees in a bitmask, and it delegates host_metadata to
 * HostMetadataSerializer. serialize hands the field writing to the model's write$Self$identity.
 */
package com.meltelin.android.identity.network.model;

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
    public static final ShardNetworkModelSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        final ShardNetworkModelSerializer serializer = new ShardNetworkModelSerializer();
        instance = serializer;
        // The descriptor holds four elements, with indices 0 to 3 in the order they are added
        // below. Formats identify the type by this serial name.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.identity.network.model.ShardNetworkModel", serializer, 4);
        serialDescriptor.addElement("name", false);
        serialDescriptor.addElement("readable_name", false);
        // Only enum_value is optional (true); name, readable_name and host_metadata are required.
        serialDescriptor.addElement("enum_value", true);
        serialDescriptor.addElement("host_metadata", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The entries follow descriptor index order. enum_value is wrapped as nullable, which
        // matches the decodeNullableSerializableElement call for index 2.
        return new KSerializer[]{ShardNameSerializer.INSTANCE, ShardReadableNameSerializer.INSTANCE, BuiltinSerializersKt.getNullable(ShardEnumValueSerializer.INSTANCE), HostMetadataSerializer.instance};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Throws NullPointerException when decoder is null.
        decoder.getClass();
        SerialDescriptor descriptor = ShardNetworkModelSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        int decodeElementIndex;
        String name = null;
        String readableName = null;
        ShardNetworkModel.HostMetadataNetworkModel hostMetadata = null;
        ShardEnumValue enumValue = null;
        // i collects one bit per decoded element: 1 for name, 2 for readable_name, 4 for
        // enum_value and 8 for host_metadata.
        int i = 0;
        boolean decoding = true;
        // In sequential mode every element is read in index order with no old value, and i is set
        // to 15, which means all four bits.
        if (compositeDecoder.decodeSequentially()) {
            ShardName shardName = (ShardName) compositeDecoder.decodeSerializableElement(descriptor, 0, ShardNameSerializer.INSTANCE, null);
            if (shardName != null) {
                name = shardName.unbox_impl();
            }
            ShardReadableName shardReadableName = (ShardReadableName) compositeDecoder.decodeSerializableElement(descriptor, 1, ShardReadableNameSerializer.INSTANCE, null);
            if (shardReadableName != null) {
                readableName = shardReadableName.unbox_impl();
            }
            // The nullable path lets an explicit null leave enumValue null.
            enumValue = (ShardEnumValue) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, ShardEnumValueSerializer.INSTANCE, null);
            // Decoding this element runs HostMetadataSerializer.deserialize on the nested
            // structure.
            hostMetadata = (ShardNetworkModel.HostMetadataNetworkModel) compositeDecoder.decodeSerializableElement(descriptor, 3, HostMetadataSerializer.instance, null);
            i = 15;
        } else {
            while (decoding) {
                // Elements may arrive in any order, and -1 ends the loop. For example, name, then
                // host_metadata, then readable_name with no enum_value gives i = 1|8|2 = 11.
                decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        // A repeated name passes the previous value, boxed back into a ShardName,
                        // as the old value; readable_name is handled the same way.
                        ShardName shardName = (ShardName) compositeDecoder.decodeSerializableElement(descriptor, 0, ShardNameSerializer.INSTANCE,
                                name != null ? ShardName.box_impl(name) : null);
                        if (shardName != null) {
                            name = shardName.unbox_impl();
                        } else {
                            name = null;
                        }
                        i |= 1;
                    } else if (decodeElementIndex == 1) {
                        ShardReadableName shardReadableName = (ShardReadableName) compositeDecoder.decodeSerializableElement(descriptor, 1, ShardReadableNameSerializer.INSTANCE,
                                readableName != null ? ShardReadableName.box_impl(readableName) : null);
                        if (shardReadableName != null) {
                            readableName = shardReadableName.unbox_impl();
                        } else {
                            readableName = null;
                        }
                        i |= 2;
                    } else if (decodeElementIndex == 2) {
                        // On a repeat, the current enumValue is passed as the old value;
                        // host_metadata below does the same with hostMetadata.
                        enumValue = (ShardEnumValue) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, ShardEnumValueSerializer.INSTANCE, enumValue);
                        i |= 4;
                    } else if (decodeElementIndex == 3) {
                        hostMetadata = (ShardNetworkModel.HostMetadataNetworkModel) compositeDecoder.decodeSerializableElement(descriptor, 3, HostMetadataSerializer.instance, hostMetadata);
                        i |= 8;
                    } else {
                        // Unknown indices are passed to a_2.b, and null is returned at once.
                        com.sun.jna.a_2.b(decodeElementIndex);
                        return null;
                    }
                } else {
                    decoding = false;
                }
            }
        }
        compositeDecoder.endStructure(descriptor);
        // The mask goes first, then the four field values in descriptor order; the last two
        // arguments are always null.
        return new ShardNetworkModel(i, name, readableName, enumValue, hostMetadata, null, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ShardNetworkModel model = (ShardNetworkModel) value;
        encoder.getClass();
        // Null checks on encoder and model. Values of any other type fail the cast above with
        // ClassCastException.
        model.getClass();
        SerialDescriptor descriptor = ShardNetworkModelSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // The model writes its own elements, between beginStructure and endStructure.
        ShardNetworkModel.write$Self$identity(model, compositeEncoder, descriptor);
        compositeEncoder.endStructure(descriptor);
    }
}
