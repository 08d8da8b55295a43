package app.login;

/**
 * Event when clicked on dismiss button on log out dialog.
 */
public final class DismissLogoutDialogEvent extends EnterEmailEvent {}
