package app.login;

/**
 * Event when gov login acknowledgement button is clicked.
 */
public final class GovLoginAcknowledgementEvent extends EnterEmailEvent {}
