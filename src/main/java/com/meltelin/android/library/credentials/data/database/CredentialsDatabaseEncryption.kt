package com.meltelin.android.library.credentials.data.database

/**
 * Moves the credentials database from a plain SQLite file into an SQLCipher-encrypted one (the copy is
 * androidx.compose.foundation.i0_2 cases 7 and 8).
 */
interface CredentialsDatabaseEncryption
