package com.meltelin.android.identity

import android.content.Context
import app.sync2.SyncCoordinator
import dagger.hilt.android.EntryPointAccessors

/**
 * Starts the identity repository and loads the signed-in user's identity (user and
 * organizations) when it is not stored yet.
 */
suspend fun initIdentity(context: Context) {
    val identityRepository =
        EntryPointAccessors.fromApplication(context, IdentityEntryPoint::class.java).identityRepository()
    (identityRepository as SyncCoordinator).runSync()
}
