package com.meltelin.android.identity

import android.content.Context
import dagger.hilt.android.EntryPointAccessors

/**
 * Starts the identity repository: once built, it syncs the signed-in user's identity (user and
 * organizations) on every change of the active credentials, the current ones first.
 */
suspend fun initIdentity(context: Context) {
    EntryPointAccessors.fromApplication(context, IdentityEntryPoint::class.java).identityRepository()
}
