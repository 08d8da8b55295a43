package intercom.call

import app.datastore.flow.CallEventType

/**
 * isEmergencyCall is nullable, so "unknown" stays distinct from false. intercomId is the
 * IntercomId's value, as IntercomManager (Java) builds the state; the fields it reads are fields.
 */
data class IntercomCallState(
    @JvmField val intercomEvent: CallEventType,
    val callId: String,
    val intercomId: String?,
    val intercomName: String?,
    @JvmField val intercomHasCamera: Boolean,
    @JvmField val isTalkdown: Boolean,
    @JvmField val isEmergencyCall: Boolean?,
    val data: Map<String, Any?>
)
