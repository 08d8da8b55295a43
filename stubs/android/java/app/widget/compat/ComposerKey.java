// Adapter for a renamed library class: the type of Compose's empty slot marker (Composer.Empty).
package app.widget.compat;

public class ComposerKey {
    /** The one marker; it is made here so that it exists before any alias of it is read. */
    public static final ComposerKey Empty = runtime.EmptyValue.create();
    public static final ComposerKey empty = Empty;

    protected ComposerKey() {}
}
