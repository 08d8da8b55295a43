package app.sync3

import access.AccessFlags
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf

/** Loads unlock flags for the active (or all) signed-in user profiles. */
internal object LoadOrgAccessCoroutine {

    /**
     * Combines the organization access, organization settings and user access feeds of the
     * active user. Emits all-false flags if no user is signed in.
     */
    internal suspend fun load(repository: OrgAccessRepository): Flow<AccessFlags> =
        repository.credentials.fetchShard()?.let { user ->
            combine(
                repository.organizationAccess.flowOf(user.organizationId).filterNotNull(),
                repository.organizationSettings.flowOf(user.organizationId).filterNotNull(),
                repository.userAccess.flowOf(user.userId).filterNotNull(),
            ) { organization, settings, access ->
                AccessFlags(
                    accessGranted = organization.bluetoothEnabled == true,
                    hasMobileAccess = access.bluetoothAccessAllowed == true,
                    isBluetoothEnabled = settings.isClassicBleUnlockEnabled == true,
                    hasLocationPermission = false,
                )
            }.distinctUntilChanged()
        } ?: flowOf(AccessFlags(false, false, false, false))

    /**
     * Evaluates access flags for all signed-in user profiles and merges them, so a flag is set
     * when any profile has it. Emits all-false flags if there are no profiles.
     */
    internal suspend fun loadAll(repository: OrgAccessRepository): Flow<AccessFlags> {
        // Profiles are read once per call, so profiles signed in later are not part of the
        // returned flow.
        val profiles = repository.credentials.fetchAllShards()
        // Gives callers a single all-false value when there is nothing to combine.
        return if (profiles.isEmpty()) {
            // Location permission is never set by either loader and stays false after merging.
            flowOf(AccessFlags(false, false, false, false))
        } else {
            combine(
                profiles.map { user ->
                    combine(
                        repository.organizationAccess.flowOf(user.organizationId).filterNotNull(),
                        repository.organizationSettings.flowOf(user.organizationId).filterNotNull(),
                        repository.userAccess.flowOf(user.userId).filterNotNull(),
                    ) { organization, settings, access ->
                        AccessFlags(
                            accessGranted = organization.bluetoothEnabled == true,
                            hasMobileAccess = access.bluetoothAccessAllowed == true,
                            isBluetoothEnabled = settings.isClassicBleUnlockEnabled == true,
                            hasLocationPermission = false,
                        )
                    }
                },
            ) {
                // Any-of merge: one profile having a flag sets it, so two profiles with only
                // access and only mobile access give both true.
                AccessFlags(
                    accessGranted = it.any { f -> f.accessGranted },
                    hasMobileAccess = it.any { f -> f.hasMobileAccess },
                    isBluetoothEnabled = it.any { f -> f.isBluetoothEnabled },
                    hasLocationPermission = it.any { f -> f.hasLocationPermission },
                )
            }.distinctUntilChanged()
        }
    }
}
