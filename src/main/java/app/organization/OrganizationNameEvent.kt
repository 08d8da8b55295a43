package app.organization

/**
 * The organization-name screen's one-off events (StateObserver emits them into the view model's
 * event flow; OrganizationNameEvents turns them into navigation).
 */
sealed interface OrganizationNameEvent

data object CloseEvent : OrganizationNameEvent

data object SubmitEvent : OrganizationNameEvent

data object SkipEvent : OrganizationNameEvent
