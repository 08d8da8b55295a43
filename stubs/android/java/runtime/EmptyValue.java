// Adapter for a renamed library class: the type of Compose's empty slot marker (Composer.Empty).
package runtime;

public final class EmptyValue {
    EmptyValue() {}

    @Override
    public String toString() {
        return "Empty";
    }
}
