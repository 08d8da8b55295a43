/*
 * Abstract base for login navigation UI events; it adds no members to UiEvent.
 */
package app.action;

import app.strings.UiEvent;

public abstract class LoginNavigationEvent implements UiEvent {}
