package app.ui

/**
 * The kind of event a banner reports (BannerState.eventType). INFO is the kind a banner has when
 * none is given.
 */
enum class AlertType {
    INFO,
    ERROR,
    LOCKDOWN,
}
