package app.sync2

import app.serializers.UserInfo
import auth.AuthRecord

/**
 * The identity repository: keeps the signed-in user's identity (user and organizations) stored.
 * SyncCoordinator is the one implementation.
 */
interface AnalyticsTracker {
    /** Stores [persisted]'s identity and makes it the session, recording why ([authStore]). */
    suspend fun persistOrganization(persisted: UserInfo?, authStore: AuthRecord): UserInfo?
}
