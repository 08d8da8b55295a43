// Adapter for a renamed library class: the type of Compose's empty slot marker (Composer.Empty).
package runtime;

public final class EmptyValue extends app.widget.compat.ComposerKey {
    private EmptyValue() {}

    /** Called once, by ComposerKey. */
    public static EmptyValue create() {
        return new EmptyValue();
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
