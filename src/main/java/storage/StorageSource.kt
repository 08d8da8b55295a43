package storage

import app.serializers.SsoProvider2

/** The auth repository's store on the device: it keeps the auth challenges of the last login. */
interface StorageSource {
    /** Stores [challenges]; null removes the stored ones. */
    suspend fun save(challenges: SsoProvider2?)
}
