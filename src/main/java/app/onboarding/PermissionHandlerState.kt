/*
 * UiState data class holding one organizationId string, compared by value.
 */
package app.onboarding

import app.strings.UiState

data class PermissionHandlerState(
    val organizationId: String,
) : UiState
