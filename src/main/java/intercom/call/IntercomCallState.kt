package intercom.call

import app.datastore.flow.CallEventType

/**
 * isEmergencyCall is nullable, so "unknown" stays distinct from false. intercomId is the
 * IntercomId's value, as IntercomManager (Java) builds the state.
 */
data class IntercomCallState(
    val intercomEvent: CallEventType,
    val callId: String,
    val intercomId: String?,
    val intercomName: String?,
    val intercomHasCamera: Boolean,
    val isTalkdown: Boolean,
    val isEmergencyCall: Boolean?,
    val data: Map<String, Any?>
)
