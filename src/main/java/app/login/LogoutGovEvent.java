package app.login;

/**
 * Event when Gov logout button is clicked.
 */
public final class LogoutGovEvent extends EnterEmailEvent {}
