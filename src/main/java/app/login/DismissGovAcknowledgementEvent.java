package app.login;

/**
 * Event when clicked on dismiss button on gov login acknowledgement dialog.
 */
public final class DismissGovAcknowledgementEvent extends EnterEmailEvent {}
