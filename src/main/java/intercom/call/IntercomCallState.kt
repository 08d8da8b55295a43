package intercom.call

import app.datastore.flow.CallEventType

import com.meltelin.android.library.common.models.IntercomId

/**
 * isEmergencyCall is nullable, so "unknown" stays distinct from false.
 */
data class IntercomCallState(
    val intercomEvent: CallEventType,
    val callId: String,
    val intercomId: IntercomId?,
    val intercomName: String?,
    val intercomHasCamera: Boolean,
    val isTalkdown: Boolean,
    val isEmergencyCall: Boolean?,
    val data: Map<*, *>
)
