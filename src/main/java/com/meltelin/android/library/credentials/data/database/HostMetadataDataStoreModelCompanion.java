/*
 * Returns the shared HostMetadataDataStoreModelSerializer.INSTANCE as the KSerializer for the host
 * metadata model nested in the shard model, giving back the same object on every call.
 */
package com.meltelin.android.library.credentials.data.database;

import kotlinx.serialization.KSerializer;

public final class HostMetadataDataStoreModelCompanion {

    public final KSerializer<ActiveCredentialsMigration.CredentialsDataStoreModel.ShardDataStoreModel.HostMetadataDataStoreModel> serializer() {
        return HostMetadataDataStoreModelSerializer.INSTANCE;
    }
}
