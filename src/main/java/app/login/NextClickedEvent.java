/*
 * Event that makes EnterEmailViewModel launch StartupTask and attach a completion handler.
 */
package app.login;

public final class NextClickedEvent extends EnterEmailEvent {}
