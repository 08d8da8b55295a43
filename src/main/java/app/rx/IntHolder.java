/*
 * Immutable wrapper around one int, fixed at construction.
 */
package app.rx;

public final class IntHolder {

    public final int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
