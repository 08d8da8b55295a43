package app.login;

/**
 * Event when NonGov logout button is clicked.
 */
public final class LogoutNonGovEvent extends EnterEmailEvent {}
