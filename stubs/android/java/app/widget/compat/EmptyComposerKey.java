// Adapter for a renamed library class: androidx.compose.runtime.Composer.Companion (its Empty marker, under the names the files use).
package app.widget.compat;

public final class EmptyComposerKey {
    public static final ComposerKey EMPTY = ComposerKey.Empty;
    public static final ComposerKey VALUE = ComposerKey.Empty;
    public static final ComposerKey INSTANCE = ComposerKey.Empty;
    public static final ComposerKey instance = ComposerKey.Empty;
    public static final ComposerKey SENTINEL = ComposerKey.Empty;
    public static final ComposerKey Companion = ComposerKey.Empty;

    private EmptyComposerKey() {}
}
