/*
 * Empty abstract base type. It declares no fields, constructors or methods of its own.
 */
package app.expandable;

public abstract class UiStateBase {}
