package authstore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.serialization.json.Json
import storage.StorageSource

/**
 * The auth SDK's store on the device: the preferences DataStore that CredentialsDataStoreMigration
 * empties into the credentials database, and the Json its values are written with.
 * SsoLoginRepository takes it as its StorageSource.
 */
class AuthTokenStore(val json: Json, val dataStore: DataStore<Preferences>) : StorageSource
