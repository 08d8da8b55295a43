/*
 * Records whether one camera is online, its lastOnline number and the OnlineUiState used to show
 * that status.
 */
package app.accesspoints2

import app.status.OnlineUiState

data class CameraStatus(val cameraId: String,
                        val isOnline: Boolean,
                        val lastOnline: Long,
                        val onlineUiState: OnlineUiState)
