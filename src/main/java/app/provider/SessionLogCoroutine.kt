/*
 * Holds suspend extension functions that each do one job for their receiver. logSessionStart turns
 * installation data and subscriber collection states into a session event and sends it.
 * retrieveE2eeKeys fetches encrypted keys, unwraps them in a chain and stores each one.
 * runDragDetection runs a per-gesture loop and reports cancellation, and runUpdate runs work on a
 * service dispatcher and then emits Done.
 */
package app.provider

import android.util.Log
import androidx.compose.foundation.m1_2
import app.compose.DragHandler
import app.login.DragCallback
import com.google.firebase.sessions.SessionDetails
import com.meltelin.android.library.e2ee.api.RetrieveKeysRequest
import com.meltelin.android.library.e2ee.api.RetrieveKeysResponse
import com.meltelin.android.library.e2ee.types.E2EEBlock
import lockdown.ui.GestureOption
import java.util.concurrent.CancellationException
import k2.PointerScope
import app.core.ServiceHolder
import app.crash.report.SessionSubscribers
import app.crash.report.SubscriberName
import ow.IdEncoder
import app.access.BlockParser
import app.e2ee.KeyRepository
import app.e2ee.RetrieveKeysTarget
import app.e2ee.StoredKey
import rw.ScopeUtils
import rw.WorkScope
import app.sync3.UpdateService
import uw.ResultCollector
import app.scroll.DragCancelledEvent
import app.scroll.DragGestureBlock
import app.scroll.DragListener
import app.scroll.DragNode
import app.scroll.GestureLoops
import app.result.Done
import xt.KeyDecoder

private const val TAG = "FirebaseSessions"

/**
 * Logs a session start event through the publisher's transport.
 *
 * @param sessionDetails data containing details about the current detected session.
 */
suspend fun SessionPublisher.logSessionStart(sessionDetails: SessionDetails) {
    // Returns before any installation lookup or subscriber query when shouldLogSession says no.
    if (!shouldLogSession()) {
        return
    }
    val installationId = InstallationId.create(firebaseInstallations)
    val subscribers = SessionSubscribers.getRegisteredSubscribers()

    val performanceSubscriber = subscribers[SubscriberName.PERFORMANCE]
    // Each subscriber maps to one of three states: absent from the registry gives not-installed,
    // present with collection on gives enabled, and anything else gives disabled. For example, a
    // registered Crashlytics subscriber with collection off yields COLLECTION_DISABLED.
    val performanceState =
        when {
            performanceSubscriber == null -> DataCollectionState.COLLECTION_SDK_NOT_INSTALLED
            performanceSubscriber.collectionArbiter.isCollectionEnabled() -> DataCollectionState.COLLECTION_ENABLED
            else -> DataCollectionState.COLLECTION_DISABLED
        }
    val crashlyticsSubscriber = subscribers[SubscriberName.CRASHLYTICS]
    val crashlyticsState =
        when {
            crashlyticsSubscriber == null -> DataCollectionState.COLLECTION_SDK_NOT_INSTALLED
            crashlyticsSubscriber.collectionArbiter.isCollectionEnabled() -> DataCollectionState.COLLECTION_ENABLED
            else -> DataCollectionState.COLLECTION_DISABLED
        }

    val event =
        SessionEvent(
            SessionInfo(
                sessionDetails.sessionId,
                sessionDetails.firstSessionId,
                sessionDetails.sessionIndex,
                sessionDetails.sessionStartTimestampUs,
                DataCollectionStatus(performanceState, crashlyticsState, sessionSettings.samplingRate()),
                installationId.fid,
                installationId.authToken,
            ),
            SessionEventFactory.buildApplicationInfo(firebaseApp),
        )

    // Only RuntimeException is caught and logged, so such a send failure does not reach the
    // caller; other throwables propagate.
    try {
        transportClient.send(event)
        Log.d(TAG, "Successfully logged Session Start event.")
    } catch (e: RuntimeException) {
        Log.e(TAG, "Error logging Session Start event to DataTransport: ", e)
    }
}

/**
 * Fetches the organization keys, decodes each one and parses it into its first E2EE block, then
 * unwraps them so each decrypted key opens the next. All four plaintext keys are inserted into db.
 */
suspend fun KeyRepository.retrieveE2eeKeys(
    wrappingKey: ByteArray,
) {
    val db = db
    val request = RetrieveKeysRequest()
    val response: RetrieveKeysResponse = e2EEService.retrieveKeys(
        RetrieveKeysTarget,
        request
    )

    val decoder = KeyDecoder.standard
    val idpKey = KeyDecoder.decode(decoder, response.idpKey)
    val encryptedOrganizationMasterCameraKey = KeyDecoder.decode(decoder, response.encryptedOrganizationMasterCameraKey)
    val encryptedOrganizationMasterCameraLiveLinkKey = KeyDecoder.decode(decoder, response.encryptedOrganizationMasterCameraLiveLinkKey)

    // Each parse keeps index 0 only and casts it; an empty parse result would throw, and a first
    // element that is not an E2EEBlock fails the cast.
    val idpBlock = BlockParser.parse(idpKey)[0] as E2EEBlock
    val wrappingBlock = BlockParser.parse(wrappingKey)[0] as E2EEBlock
    val organizationMasterCameraBlock = BlockParser.parse(encryptedOrganizationMasterCameraKey)[0] as E2EEBlock
    val organizationMasterCameraLiveLinkBlock = BlockParser.parse(encryptedOrganizationMasterCameraLiveLinkKey)[0] as E2EEBlock

    // Each key unwraps the next one in the chain.
    val unwrappedIdpKey = idpBlock.decrypt(ByteArray(0))
    // The caller's wrappingKey is opened with the unwrapped idp key, so the idp key must be
    // decrypted first.
    val unwrappedWrappingKey = wrappingBlock.decrypt(unwrappedIdpKey)
    val unwrappedOrganizationMasterCameraKey = organizationMasterCameraBlock.decrypt(unwrappedWrappingKey)
    // Both organization keys are opened with the unwrapped wrapping key, not with each other, so
    // the two can be unwrapped in either order.
    val unwrappedOrganizationMasterCameraLiveLinkKey = organizationMasterCameraLiveLinkBlock.decrypt(unwrappedWrappingKey)

    // The idp key is stored under its block's wrappingKeyId, while the other three keys use their
    // own blockId.
    db.insert(
        StoredKey(
            IdEncoder.encode(idpBlock.wrappingKeyId),
            unwrappedIdpKey
        )
    )
    db.insert(
        StoredKey(
            IdEncoder.encode(wrappingBlock.blockId),
            unwrappedWrappingKey
        )
    )
    db.insert(
        StoredKey(
            IdEncoder.encode(organizationMasterCameraBlock.blockId),
            unwrappedOrganizationMasterCameraKey
        )
    )
    db.insert(
        StoredKey(
            IdEncoder.encode(organizationMasterCameraLiveLinkBlock.blockId),
            unwrappedOrganizationMasterCameraLiveLinkKey
        )
    )
}

/**
 * Runs awaitEachGesture with a DragGestureBlock that holds the listeners, the callbacks and the
 * node's drag state. On cancellation it posts DragCancelledEvent to the node's channel.
 */
suspend fun WorkScope.runDragDetection(
    pointerScope: PointerScope,
    node: DragNode,
    gestureOption: GestureOption,
    dragCallback: DragCallback,
    primaryListener: DragListener,
    secondaryListener: DragListener,
    dragHandler: DragHandler,
) {
    try {
        val dragState = node.dragState
        val overSlop = kotlin.jvm.internal.d0_2()
        GestureLoops.awaitEachGesture(
            pointerScope,
            DragGestureBlock(
                secondaryListener,
                overSlop,
                dragState,
                gestureOption,
                dragHandler,
                primaryListener,
                dragCallback,
                null
            )
        )
    } catch (e: CancellationException) {
        // trySend does not suspend, so the event is offered even while cancelling; a null channel
        // skips it.
        node.channel?.trySend(DragCancelledEvent)
        // Cancellation is only swallowed while the scope itself is still active.
        if (!ScopeUtils.isActive(this)) {
            throw e
        }
    }
}

suspend fun ResultCollector.runUpdate(
    holder: ServiceHolder,
    firstValue: String?,
    secondValue: String?,
    thirdValue: String?,
    fourthValue: String?,
    fifthValue: String?,
    sixthValue: String?,
) {
    val service = holder.service as UpdateService
    // The six values are passed in the order first, fourth, fifth, second, third, sixth, followed
    // by the service and null.
    ScopeUtils.runWithContext(
        service.dispatcher,
        m1_2(firstValue, fourthValue, fifthValue, secondValue, thirdValue, sixthValue, service, null)
    )
    // Done is emitted only after runWithContext returns; if it throws, nothing is emitted.
    emit(Done)
}
