// Adapter for a renamed library class: androidx.compose.runtime.Composer.Companion (its Empty marker, as GroupComposer.rememberedValue gives it).
package runtime;

public final class Remembered {
    public static final EmptyValue EMPTY = (EmptyValue) app.widget.compat.ComposerKey.Empty;

    private Remembered() {}
}
