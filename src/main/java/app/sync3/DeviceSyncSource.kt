package app.sync3

import app.camera.UserProfileStore

/**
 * The user-profile repository as its users see it (repository.UserProfileRepository).
 */
interface DeviceSyncSource {
    val database: UserProfileStore
}
