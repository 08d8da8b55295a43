package app.login;

import app.strings.UiEvent;

/**
 * User events for Enter email screen
 */
public abstract class EnterEmailEvent implements UiEvent {}
