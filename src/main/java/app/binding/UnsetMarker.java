/*
 * Holds one shared sentinel object that marks a value slot as unset, compared by identity.
 */
package app.binding;

public abstract class UnsetMarker {
    public static final Object unsetMarker = new Object();
}
