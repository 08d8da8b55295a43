package app.onboarding

import app.flow.ScreenStatus
import app.strings.UiState

/**
 * State of the permission prompts held by OnboardingViewModel: only the screen's load status.
 */
data class PermissionScreenState(
    val status: ScreenStatus,
) : UiState
