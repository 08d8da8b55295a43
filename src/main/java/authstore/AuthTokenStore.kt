package authstore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.serializers.SsoProvider2
import com.meltelin.android.library.auth.data.model.AuthChallengesDataStoreModel
import kotlinx.serialization.json.Json
import storage.StorageSource

/**
 * The auth SDK's store on the device: the preferences DataStore that CredentialsDataStoreMigration
 * empties into the credentials database, and the Json its values are written with.
 * SsoLoginRepository takes it as its StorageSource; it keeps the auth challenges of the last login
 * (app.di.PassBackgroundCoroutine case 5 names it AuthChallengesStore).
 */
class AuthTokenStore(val json: Json, val dataStore: DataStore<Preferences>) : StorageSource {
    override suspend fun save(challenges: SsoProvider2?) {
        dataStore.edit { preferences ->
            if (challenges == null) {
                preferences.remove(CHALLENGES_KEY)
            } else {
                preferences[CHALLENGES_KEY] = json.encodeToString(AuthChallengesDataStoreModel.serializer(), AuthChallengesDataStoreModel(challenges))
            }
        }
    }

    companion object {
        val CHALLENGES_KEY = stringPreferencesKey("AuthChallenges")
    }
}

typealias AuthChallengesStore = AuthTokenStore
