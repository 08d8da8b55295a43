/*
 * Describes one intercom for display: its online state and last-online message, whether unlock is
 * shown, whether it is an emergency phone, and its device model.
 */
package app.accesspoints2

import app.database.entities.CameraDatabaseModel
import app.strings.AlertMessage

/**
 * Since camera is nullable and nothing ties it to hasCamera, consumers must handle null
 * separately.
 */
data class Intercom(val intercomId: String,
                    val name: String,
                    val isOnline: Boolean,
                    val lastOnlineText: AlertMessage,
                    val showUnlock: Boolean,
                    val isEmergencyPhone: Boolean,
                    val hasCamera: Boolean,
                    val deviceModelId: String,
                    val camera: CameraDatabaseModel?)
