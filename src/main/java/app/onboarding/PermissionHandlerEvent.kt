package app.onboarding

import app.strings.UiEvent

/**
 * Events of the permission prompts: enable or skip, each naming the feature.
 */
sealed class PermissionHandlerEvent : UiEvent
