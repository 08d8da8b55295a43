package app.sync3;

/**
 * Has no members. Subclasses share only the type.
 */
public abstract class UnlockStateBase {
}
