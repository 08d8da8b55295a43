package app.onboarding

/**
 * The permission screen's start event, sent to OnboardingViewModel through
 * NotificationViewModel.dispatch.
 */
object OnboardingEvent : PermissionHandlerEvent()
