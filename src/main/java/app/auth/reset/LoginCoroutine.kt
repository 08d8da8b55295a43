package app.auth.reset

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

internal suspend fun SsoLoginRepository.checkTrustedDevice() = trustedDeviceStore.hasOrganizationKey()

internal suspend fun PendingRequest.readPendingBody(): String? {
    return SqlDao.readResponseBody(source()).body()
}

// Waits for one frame per iteration until the scope is no longer active.
internal suspend fun CoroutineScope.runUntilInactive() {
    // If the scope has no Job, isActive stays true and this loop never ends.
    while (isActive) {
        FrameClocks.clockFor(currentCoroutineContext()).awaitFrame { }
    }
}
