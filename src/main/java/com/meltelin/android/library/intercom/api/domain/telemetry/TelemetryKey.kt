/*
 * Names telemetry events, serialized as the snake_case strings in SerialName. The events cover
 * call invites, the call itself, app state, door unlocks and livestream status.
 */
package com.meltelin.android.library.intercom.api.domain.telemetry

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TelemetryKey {
    /**
     * JSON keys come from SerialName, not from the constant names, so renaming a constant keeps
     * the keys that are stored and sent, while editing a SerialName changes them.
     */
    @SerialName("call_invite_received")
    CALL_INVITE_RECEIVED,

    @SerialName("call_invite_rejected")
    CALL_INVITE_REJECTED,

    @SerialName("call_invite_canceled")
    CALL_INVITE_CANCELED,

    @SerialName("call_invite_accepted")
    CALL_INVITE_ACCEPTED,

    @SerialName("call_initiated")
    CALL_INITIATED,

    @SerialName("call_ringing")
    CALL_RINGING,

    @SerialName("call_connected")
    CALL_CONNECTED,

    @SerialName("call_disconnected")
    CALL_DISCONNECTED,

    @SerialName("call_failed_to_connect")
    CALL_FAILED_TO_CONNECT,

    @SerialName("app_state_foreground")
    APP_STATE_FOREGROUND,

    @SerialName("unlock_intercom_dispatched")
    UNLOCK_INTERCOM_DISPATCHED,

    @SerialName("unlock_intercom_completed")
    UNLOCK_INTERCOM_COMPLETED,

    @SerialName("unlock_intercom_failed")
    UNLOCK_INTERCOM_FAILED,

    @SerialName("livestream_status")
    LIVESTREAM_STATUS,
}
