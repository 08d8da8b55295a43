/*
 * Returns the shared ShardDataStoreModelSerializer.INSTANCE as the KSerializer for the shard
 * model, giving back the same object on every call.
 */
package com.meltelin.android.library.credentials.data.database;

import kotlinx.serialization.KSerializer;

public final class ShardDataStoreModelCompanion {

    public final KSerializer<ActiveCredentialsMigration.CredentialsDataStoreModel.ShardDataStoreModel> serializer() {
        return ShardDataStoreModelSerializer.INSTANCE;
    }
}
