package app.login;

/**
 * Event when clicked on logout button on logout dialog.
 */
public final class ConfirmLogoutEvent extends EnterEmailEvent {}
