/*
 * Converts the stored credentials model to and from kotlinx.serialization formats as a
 * five-element structure: organizationId, userId, email, authToken and a nested shard. A static
 * descriptor lists the elements in index order, and childSerializers, deserialize and serialize
 * all depend on that same order. Decoding reads each element through the serializer of its wrapper
 * type, unwraps it to the plain string the model holds, and records which indices were read in a
 * bitmask that goes to the model constructor. Encoding hands the field writes to the model's own
 * write$Self$credentials.
 */
package com.meltelin.android.library.credentials.data.database;

import com.meltelin.android.library.common.models.AuthToken;
import com.meltelin.android.library.common.models.Email;
import com.meltelin.android.library.common.models.OrganizationId;
import com.meltelin.android.library.common.models.UserId;

import app.serializers.AuthTokenSerializer;
import app.serializers.EmailSerializer;
import app.serializers.OrganizationIdSerializer;
import app.serializers.UserIdSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CredentialsDataStoreModelSerializer implements GeneratedSerializer {

    /**
     * Must stay declared above the static block, because the descriptor constructor receives
     * INSTANCE, which would still be null if it were initialized later.
     */
    public static final CredentialsDataStoreModelSerializer INSTANCE = new CredentialsDataStoreModelSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The capacity of 5 matches the five addElement calls, and their order fixes each index
        // (organizationId 0 through shard 4); the switch in deserialize and the mask bits rely on
        // these indices.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.meltelin.android.library.credentials.data.database.ActiveCredentialsMigration.CredentialsDataStoreModel",
                INSTANCE, 5);
        // The false flag marks the element as not optional in the descriptor.
        pluginGeneratedSerialDescriptor.addElement("organizationId", false);
        pluginGeneratedSerialDescriptor.addElement("userId", false);
        pluginGeneratedSerialDescriptor.addElement("email", false);
        pluginGeneratedSerialDescriptor.addElement("authToken", false);
        pluginGeneratedSerialDescriptor.addElement("shard", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Position i in this array is the serializer for descriptor element i, so the order must
        // not change independently of the descriptor.
        return new KSerializer[]{
                OrganizationIdSerializer.INSTANCE, UserIdSerializer.instance,
                EmailSerializer.INSTANCE, AuthTokenSerializer.instance,
                ShardDataStoreModelSerializer.INSTANCE
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String organizationId;
        String userId;
        String email;
        String authToken;
        ActiveCredentialsMigration.CredentialsDataStoreModel.ShardDataStoreModel shard;
        // Bitmask of the elements read: 0x1 for index 0, 0x2 for index 1, and so on up to 0x10 for
        // index 4.
        int n;
        final SerialDescriptor descriptor = CredentialsDataStoreModelSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // When the format promises every element in index order, each one is read exactly once
        // without asking for indices.
        if (beginStructure.decodeSequentially()) {
            // The wrapper serializer yields an OrganizationId object, and unbox_impl extracts the
            // string the model stores; a null result stays null, and the next three elements
            // follow the same pattern.
            final OrganizationId organizationId2 = (OrganizationId) beginStructure.decodeSerializableElement(descriptor, 0, OrganizationIdSerializer.INSTANCE, null);
            if (organizationId2 != null) {
                organizationId = organizationId2.unbox_impl();
            } else {
                organizationId = null;
            }
            final UserId userId2 = (UserId) beginStructure.decodeSerializableElement(descriptor, 1, UserIdSerializer.instance, null);
            userId = userId2 != null ? userId2.unbox_impl() : null;
            final Email email2 = (Email) beginStructure.decodeSerializableElement(descriptor, 2, EmailSerializer.INSTANCE, null);
            email = email2 != null ? email2.unbox_impl() : null;
            final AuthToken authToken2 = (AuthToken) beginStructure.decodeSerializableElement(descriptor, 3, AuthTokenSerializer.instance, null);
            authToken = authToken2 != null ? authToken2.unbox_impl() : null;
            // After this last element the mask becomes 31, which is 0x1|0x2|0x4|0x8|0x10, so all
            // five bits are set.
            shard = (ActiveCredentialsMigration.CredentialsDataStoreModel.ShardDataStoreModel) beginStructure.decodeSerializableElement(descriptor, 4, ShardDataStoreModelSerializer.INSTANCE, null);
            // every element present
            n = 31;
        } else {
            // Otherwise elements may arrive in any order, and some may be missing or repeated, so
            // every field starts null and the mask starts empty.
            boolean b = true;
            n = 0;
            organizationId = null;
            authToken = null;
            shard = null;
            email = null;
            userId = null;
            while (b) {
                // Yields the index of the next element present, or -1 once the structure has no
                // more.
                final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                switch (decodeElementIndex) {
                    case -1: {
                        b = false;
                        continue;
                    }
                    case 0: {
                        // The current value is boxed back into its wrapper and passed as the
                        // previous value, so the format can take it into account if the element
                        // appears twice.
                        final OrganizationId organizationId2 = (OrganizationId) beginStructure.decodeSerializableElement(descriptor, 0, OrganizationIdSerializer.INSTANCE,
                                organizationId != null ? OrganizationId.box_impl(organizationId) : null);
                        if (organizationId2 != null) {
                            organizationId = organizationId2.unbox_impl();
                        } else {
                            organizationId = null;
                        }
                        // Example: input holding only email and shard ends with n = 0x4|0x10 = 20,
                        // and organizationId, userId and authToken stay null.
                        n |= 0x1;
                        continue;
                    }
                    case 1: {
                        final UserId userId2 = (UserId) beginStructure.decodeSerializableElement(descriptor, 1, UserIdSerializer.instance,
                                userId != null ? UserId.box_impl(userId) : null);
                        if (userId2 != null) {
                            userId = userId2.unbox_impl();
                        } else {
                            userId = null;
                        }
                        n |= 0x2;
                        continue;
                    }
                    case 2: {
                        final Email email2 = (Email) beginStructure.decodeSerializableElement(descriptor, 2, EmailSerializer.INSTANCE,
                                email != null ? Email.box_impl(email) : null);
                        if (email2 != null) {
                            email = email2.unbox_impl();
                        } else {
                            email = null;
                        }
                        n |= 0x4;
                        continue;
                    }
                    case 3: {
                        final AuthToken authToken2 = (AuthToken) beginStructure.decodeSerializableElement(descriptor, 3, AuthTokenSerializer.instance,
                                authToken != null ? AuthToken.box_impl(authToken) : null);
                        if (authToken2 != null) {
                            authToken = authToken2.unbox_impl();
                        } else {
                            authToken = null;
                        }
                        n |= 0x8;
                        continue;
                    }
                    case 4: {
                        // The nested shard needs no unboxing, and its earlier value is passed on
                        // as is.
                        shard = (ActiveCredentialsMigration.CredentialsDataStoreModel.ShardDataStoreModel) beginStructure.decodeSerializableElement(descriptor, 4, ShardDataStoreModelSerializer.INSTANCE, shard);
                        n |= 0x10;
                        continue;
                    }
                    // For any other index the method returns null without reaching endStructure or
                    // building a model.
                    default: {
                        // unknown element index
                        com.sun.jna.a_2.b(decodeElementIndex);
                        return null;
                    }
                }
            }
        }
        // This is reached only after a complete read, either all five sequential elements or the
        // -1 end marker.
        beginStructure.endStructure(descriptor);
        // The mask is passed ahead of the five field values, and the two trailing arguments are
        // null.
        return new ActiveCredentialsMigration.CredentialsDataStoreModel(n, organizationId, userId, email, authToken, shard, null, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return CredentialsDataStoreModelSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final SerialDescriptor descriptor = CredentialsDataStoreModelSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // All field writes must happen on this composite encoder between beginStructure and
        // endStructure.
        ActiveCredentialsMigration.CredentialsDataStoreModel.write$Self$credentials((ActiveCredentialsMigration.CredentialsDataStoreModel) o, beginStructure, descriptor);
        beginStructure.endStructure(descriptor);
    }
}
