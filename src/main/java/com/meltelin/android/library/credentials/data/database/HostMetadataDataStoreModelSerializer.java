/*
 * Converts the nested host metadata model, a one-element structure holding a domain, to and from
 * kotlinx.serialization formats. Decoding reads the domain through the ShardDomain wrapper
 * serializer and stores its unboxed string, while encoding delegates to the model's
 * write$Self$credentials. A one-bit mask records whether the domain was read and is passed to the
 * model constructor.
 */
package com.meltelin.android.library.credentials.data.database;

import com.meltelin.android.library.common.models.ShardDomain;

import app.serializers.ShardDomainSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class HostMetadataDataStoreModelSerializer implements GeneratedSerializer {

    /**
     * Declared before the static block so the descriptor receives a non-null serializer instance.
     */
    public static final HostMetadataDataStoreModelSerializer INSTANCE = new HostMetadataDataStoreModelSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.meltelin.android.library.credentials.data.database.ActiveCredentialsMigration.CredentialsDataStoreModel.ShardDataStoreModel.HostMetadataDataStoreModel",
                INSTANCE, 1);
        // This is the only element, index 0, and it is marked not optional.
        pluginGeneratedSerialDescriptor.addElement("domain", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{
                ShardDomainSerializer.instance
        };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = HostMetadataDataStoreModelSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        boolean decodeSequentially = beginStructure.decodeSequentially();
        // The mask starts at 1 because the sequential path always reads the domain; the other path
        // resets it to 0 and sets it again only if index 0 appears.
        int n = 1;
        String domain;
        if (decodeSequentially) {
            final ShardDomain shardDomain = (ShardDomain) beginStructure.decodeSerializableElement(descriptor, 0, ShardDomainSerializer.instance, null);
            if (shardDomain != null) {
                domain = shardDomain.unbox_impl();
            } else {
                domain = null;
            }
        } else {
            boolean b = true;
            // Example: an empty structure yields -1 at once, leaving n = 0 and domain null; a
            // structure with a domain ends with n = 1.
            n = 0;
            domain = null;
            while (b) {
                final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                switch (decodeElementIndex) {
                    case -1: {
                        b = false;
                        continue;
                    }
                    case 0: {
                        // The current domain is boxed and passed as the previous value for the
                        // case where the element appears again.
                        final ShardDomain shardDomain = (ShardDomain) beginStructure.decodeSerializableElement(descriptor, 0, ShardDomainSerializer.instance,
                                domain != null ? ShardDomain.box_impl(domain) : null);
                        if (shardDomain != null) {
                            domain = shardDomain.unbox_impl();
                        } else {
                            domain = null;
                        }
                        n = 1;
                        continue;
                    }
                    // For an unrecognized index the method returns null, skipping endStructure and
                    // model construction.
                    default: {
                        // unknown element index
                        com.sun.jna.a_2.b(decodeElementIndex);
                        return null;
                    }
                }
            }
        }
        beginStructure.endStructure(descriptor);
        // The mask goes first, ahead of the domain, and the two trailing arguments are null.
        return new ActiveCredentialsMigration.CredentialsDataStoreModel.ShardDataStoreModel.HostMetadataDataStoreModel(n, domain, null, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return HostMetadataDataStoreModelSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final SerialDescriptor descriptor = HostMetadataDataStoreModelSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // The write must run on this composite encoder, between its beginStructure and
        // endStructure.
        ActiveCredentialsMigration.CredentialsDataStoreModel.ShardDataStoreModel.HostMetadataDataStoreModel.write$Self$credentials((ActiveCredentialsMigration.CredentialsDataStoreModel.ShardDataStoreModel.HostMetadataDataStoreModel) o, beginStructure, descriptor);
        beginStructure.endStructure(descriptor);
    }
}
