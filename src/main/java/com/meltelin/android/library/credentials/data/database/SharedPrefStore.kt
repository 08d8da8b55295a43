package com.meltelin.android.library.credentials.data.database

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The credentials database's hook: a shared-preferences file remembers whether the database file
 * was written with the SQLCipher key (EncryptedDatabaseKeys) or without one. When that changes
 * (the keystore key became available or was lost), the old file can't be opened any more, so
 * prepare() deletes it before Room opens the database.
 */
class SharedPrefStore(
    private val context: Context,
    private val dispatcher: CoroutineDispatcher,
    private val keys: EncryptedDatabaseKeys,
) : DatabaseHooks {
    override fun prepare() {
        val prefs = context.getSharedPreferences("credentials_database_prefs", Context.MODE_PRIVATE)
        val encrypted = EncryptedDatabaseKeys.computeDatabaseKey() != null
        val file = context.getDatabasePath("CredentialsDatabase")
        if (file.exists() && prefs.contains(ENCRYPTED_KEY) && prefs.getBoolean(ENCRYPTED_KEY, false) != encrypted) {
            context.deleteDatabase("CredentialsDatabase")
        }
        prefs.edit().putBoolean(ENCRYPTED_KEY, encrypted).apply()
    }

    private companion object {
        const val ENCRYPTED_KEY = "encrypted"
    }
}
