/*
 * Turns legacy credentials kept as five separate string preferences into one
 * CredentialsDataStoreModel, hands it to ShardRepository.prepareSession, then deletes those keys.
 * DataStore calls shouldMigrate and then migrate, and both rely on decodeCredentials. That method
 * yields a model only when all five keys are present. The companion keys are used both for reading
 * and for removal, so the two always agree on which preferences exist.
 */
package com.meltelin.android.library.credentials.data.database

import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.meltelin.android.library.common.models.AuthToken
import com.meltelin.android.library.common.models.Email
import com.meltelin.android.library.common.models.OrganizationId
import com.meltelin.android.library.common.models.UserId
import app.credentials.ShardRepository
import app.credentials.ShardRepository.Companion.prepareSession
import kotlinx.serialization.json.Json

/**
 * Moves credentials held as five string preferences into the DAO (as the active credentials),
 * then removes those keys.
 */
class CredentialsDataStoreMigration(
    private val database: ShardRepository,
    private val json: Json
) : DataMigration<Preferences> {

    override suspend fun shouldMigrate(
        currentData: Preferences
    ): Boolean {
        // True only when all five keys exist and the Shard JSON decodes. A malformed Shard value
        // makes decodeFromString throw instead of returning false.
        return decodeCredentials(
            data = currentData
        ) != null
    }

    override suspend fun migrate(
        currentData: Preferences
    ): Preferences {
        // Decodes again from the data passed in here. If any key is now missing, the preferences
        // come back unchanged.
        val credentialsDataStoreModel = decodeCredentials(
            data = currentData
        ) ?: return currentData
        // Runs before the keys are removed. If prepareSession throws, the return below is never
        // reached, so the old keys stay and the migration can run again.
        database.prepareSession(credentialsDataStoreModel)
        return currentData.toMutablePreferences().apply {
            remove(organizationIdKey)
            remove(userIdKey)
            remove(emailKey)
            remove(authTokenKey)
            remove(shardKey)
        }
    }

    /**
     * Nothing to release, since the keys are already dropped in migrate.
     */
    override suspend fun cleanUp() {}

    private fun decodeCredentials(
        data: Preferences
    ): CredentialsDataStoreModel? {
        // Any missing key ends decoding with null. For example, UserId present but Email absent
        // gives null, and a partial set is left as it is.
        val organizationId = data[organizationIdKey] ?: return null
        val userId = data[userIdKey] ?: return null
        val email = data[emailKey] ?: return null
        val authToken = data[authTokenKey] ?: return null
        val shard = data[shardKey] ?: return null
        val shardDataStoreModel =
            json.decodeFromString<CredentialsDataStoreModel.ShardDataStoreModel>(shard)
        return CredentialsDataStoreModel(
            organizationId = OrganizationId(organizationId),
            userId = UserId(userId),
            email = Email(email),
            authToken = AuthToken(authToken),
            shard = shardDataStoreModel
        )
    }

    /**
     * These strings are the exact preference names that the legacy data was stored under.
     */
    companion object {
        val organizationIdKey = stringPreferencesKey("OrganizationId")
        val userIdKey = stringPreferencesKey("UserId")
        val emailKey = stringPreferencesKey("Email")
        val authTokenKey = stringPreferencesKey("AuthToken")
        val shardKey = stringPreferencesKey("Shard")
    }
}
