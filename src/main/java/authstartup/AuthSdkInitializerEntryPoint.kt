package authstartup

import androidx.room.RoomDatabase
import app.auth.reset.SsoLoginRepository
import app.credentials2.CredentialRepository
import authsdk.AuthSdk
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher

/**
 * What AuthSdkInitializer takes from the application's graph.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
internal interface AuthSdkInitializerEntryPoint {
    fun authSdk(): AuthSdk

    fun dispatcher(): CoroutineDispatcher

    /** The store of the signed-in credentials. */
    fun authRepository(): CredentialRepository

    /** Checks a user's credentials with the backend (auth/tokeninfo). */
    fun credentialsRepository(): SsoLoginRepository

    /** The app's Room databases, purged on logout. */
    fun accountSource(): Set<@JvmSuppressWildcards RoomDatabase>
}
