package app.holder2

import app.credentials2.CredentialRepository
import app.datastore.flow.AuthMode
import com.meltelin.android.library.intercom.api.domain.telemetry.TelemetryKey
import com.meltelin.android.library.intercom.api.network.model.IntercomAccessTokensNetworkModel
import kotlinx.datetime.Clock

/*
 * The intercom API calls that the calling code makes on SessionHolder (its Java file holds only
 * its parts): each goes to the organisation of the signed-in user (ProvisioningBridge's store).
 */

private suspend fun SessionHolder.organizationId(): String =
    requireNotNull((settings.store as CredentialRepository).fetchOrganizationId()) { "no signed-in organization" }.value

/** The calling service's access tokens, of the command app or of the pass app. */
suspend fun SessionHolder.fetchAccessTokens(mode: AuthMode): IntercomAccessTokensNetworkModel =
    when (mode) {
        AuthMode.COMMAND -> service.fetchCommandAccessToken(organizationId())
        AuthMode.PASS -> service.fetchPassAccessToken(organizationId())
    }

/**
 * One telemetry record of a call (its JSON value, empty when the call has no sid), sent as the
 * pass app of this version; the record carries no session.
 */
suspend fun SessionHolder.sendTelemetry(key: TelemetryKey, value: String?, version: String) {
    service.reportPassTelemetry(organizationId(), key, 1, value.orEmpty(), Clock.System.now(), "", version)
}

/** Unlocks the door of an intercom from its call (the command app's or the pass app's route). */
suspend fun SessionHolder.unlockIntercomDoor(mode: AuthMode, intercomId: String): Double =
    when (mode) {
        AuthMode.COMMAND -> service.unlockDoorCommand(organizationId(), intercomId)
        AuthMode.PASS -> service.unlockDoorPass(organizationId(), intercomId)
    }
