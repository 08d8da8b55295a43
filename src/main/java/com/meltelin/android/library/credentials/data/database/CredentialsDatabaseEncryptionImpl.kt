package com.meltelin.android.library.credentials.data.database

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The copy runs on [dispatcher]; the SQLCipher key comes from [keyProvider] (by default the keystore-derived
 * EncryptedDatabaseKeys key). The plain-file check is app.tasks.SuspendTask kind 1, which reads [context].
 */
class CredentialsDatabaseEncryptionImpl(
    val context: Context,
    val dispatcher: CoroutineDispatcher,
    val keyProvider: KeyProvider = KeyProvider { EncryptedDatabaseKeys.computeDatabaseKey() },
) : CredentialsDatabaseEncryption {
    /** Supplies the database key, or null when none can be had (the copy is then skipped). */
    fun interface KeyProvider {
        fun getKey(): ByteArray?
    }
}
