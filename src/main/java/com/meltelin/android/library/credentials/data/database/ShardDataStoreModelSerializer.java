/*
 * Converts the shard model to and from kotlinx.serialization formats as a four-element structure:
 * shardName, shardReadableName, an optional nullable shardEnumValue, and nested hostMetadata. The
 * two names pass through their wrapper serializers and are stored unboxed as strings, the enum
 * value stays a ShardEnumValue object, and hostMetadata is handled by
 * HostMetadataDataStoreModelSerializer. Decoding records the elements read in a bitmask passed to
 * the model constructor, and encoding delegates to the model's write$Self$credentials.
 */
package com.meltelin.android.library.credentials.data.database;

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

public final class ShardDataStoreModelSerializer implements GeneratedSerializer {

    /**
     * Declared above the static block so the descriptor constructor receives a non-null instance.
     */
    public static final ShardDataStoreModelSerializer INSTANCE = new ShardDataStoreModelSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The capacity of 4 matches the four addElement calls, whose order fixes the indices 0 to
        // 3 used by the switch and the mask bits.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.meltelin.android.library.credentials.data.database.ActiveCredentialsMigration.CredentialsDataStoreModel.ShardDataStoreModel",
                INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("shardName", false);
        pluginGeneratedSerialDescriptor.addElement("shardReadableName", false);
        // Only shardEnumValue is flagged optional (true), so it may be absent from the input; the
        // other three are not optional.
        pluginGeneratedSerialDescriptor.addElement("shardEnumValue", true);
        pluginGeneratedSerialDescriptor.addElement("hostMetadata", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // getNullable wraps the enum serializer so element 2 accepts null, and the array order
        // follows the descriptor indices.
        KSerializer nullable = BuiltinSerializersKt.getNullable(ShardEnumValueSerializer.INSTANCE);
        return new KSerializer[]{
                ShardNameSerializer.INSTANCE,
                ShardReadableNameSerializer.INSTANCE,
                nullable,
                HostMetadataDataStoreModelSerializer.INSTANCE
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String shardName;
        String shardReadableName;
        ShardEnumValue shardEnumValue;
        ActiveCredentialsMigration.CredentialsDataStoreModel.ShardDataStoreModel.HostMetadataDataStoreModel hostMetadata;
        // Bitmask of the elements read: 0x1 for shardName, 0x2 for shardReadableName, 0x4 for
        // shardEnumValue, and 0x8 for hostMetadata.
        int n;
        final SerialDescriptor descriptor = ShardDataStoreModelSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // In sequential mode, each of the four elements is read once in index order.
        if (beginStructure.decodeSequentially()) {
            final ShardName shardName2 = (ShardName) beginStructure.decodeSerializableElement(descriptor, 0, ShardNameSerializer.INSTANCE, null);
            if (shardName2 != null) {
                shardName = shardName2.unbox_impl();
            } else {
                shardName = null;
            }
            final ShardReadableName shardReadableName2 = (ShardReadableName) beginStructure.decodeSerializableElement(descriptor, 1, ShardReadableNameSerializer.INSTANCE, null);
            shardReadableName = shardReadableName2 != null ? shardReadableName2.unbox_impl() : null;
            // Unlike the others, this element is decoded with decodeNullableSerializableElement so
            // it may be null, and it is kept without unboxing.
            shardEnumValue = (ShardEnumValue) beginStructure.decodeNullableSerializableElement(descriptor, 2, ShardEnumValueSerializer.INSTANCE, null);
            // After this last element the mask is 15, which is 0x1|0x2|0x4|0x8.
            hostMetadata = (ActiveCredentialsMigration.CredentialsDataStoreModel.ShardDataStoreModel.HostMetadataDataStoreModel) beginStructure.decodeSerializableElement(descriptor, 3, HostMetadataDataStoreModelSerializer.INSTANCE, null);
            // every element present
            n = 15;
        } else {
            // Otherwise elements may come in any order or be missing, so every field starts null
            // and the mask starts at 0.
            boolean b = true;
            n = 0;
            shardName = null;
            hostMetadata = null;
            shardEnumValue = null;
            shardReadableName = null;
            while (b) {
                // A return value of -1 means there are no more elements.
                final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                switch (decodeElementIndex) {
                    case -1: {
                        b = false;
                        continue;
                    }
                    case 0: {
                        // The current name is boxed and passed as the previous value for the case
                        // where the element repeats.
                        final ShardName shardName2 = (ShardName) beginStructure.decodeSerializableElement(descriptor, 0, ShardNameSerializer.INSTANCE,
                                shardName != null ? ShardName.box_impl(shardName) : null);
                        if (shardName2 != null) {
                            shardName = shardName2.unbox_impl();
                        } else {
                            shardName = null;
                        }
                        n |= 0x1;
                        continue;
                    }
                    case 1: {
                        final ShardReadableName shardReadableName2 = (ShardReadableName) beginStructure.decodeSerializableElement(descriptor, 1, ShardReadableNameSerializer.INSTANCE,
                                shardReadableName != null ? ShardReadableName.box_impl(shardReadableName) : null);
                        if (shardReadableName2 != null) {
                            shardReadableName = shardReadableName2.unbox_impl();
                        } else {
                            shardReadableName = null;
                        }
                        n |= 0x2;
                        continue;
                    }
                    case 2: {
                        // A decoded null still sets bit 0x4, so the mask tells an explicit null
                        // apart from an absent element.
                        shardEnumValue = (ShardEnumValue) beginStructure.decodeNullableSerializableElement(descriptor, 2, ShardEnumValueSerializer.INSTANCE, shardEnumValue);
                        n |= 0x4;
                        continue;
                    }
                    case 3: {
                        hostMetadata = (ActiveCredentialsMigration.CredentialsDataStoreModel.ShardDataStoreModel.HostMetadataDataStoreModel) beginStructure.decodeSerializableElement(descriptor, 3, HostMetadataDataStoreModelSerializer.INSTANCE, hostMetadata);
                        // Example: input with only shardName and hostMetadata ends with n =
                        // 0x1|0x8 = 9, and shardReadableName and shardEnumValue stay null.
                        n |= 0x8;
                        continue;
                    }
                    // For an unrecognized index the method returns null, without reaching
                    // endStructure or building a model.
                    default: {
                        // unknown element index
                        com.sun.jna.a_2.b(decodeElementIndex);
                        return null;
                    }
                }
            }
        }
        beginStructure.endStructure(descriptor);
        // The mask is passed ahead of the four field values, followed by two null arguments.
        return new ActiveCredentialsMigration.CredentialsDataStoreModel.ShardDataStoreModel(n, shardName, shardReadableName, shardEnumValue, hostMetadata,
                null, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ShardDataStoreModelSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final SerialDescriptor descriptor = ShardDataStoreModelSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // The field writes must go to this composite encoder, between its beginStructure and
        // endStructure.
        ActiveCredentialsMigration.CredentialsDataStoreModel.ShardDataStoreModel.write$Self$credentials((ActiveCredentialsMigration.CredentialsDataStoreModel.ShardDataStoreModel) o, beginStructure, descriptor);
        beginStructure.endStructure(descriptor);
    }
}
