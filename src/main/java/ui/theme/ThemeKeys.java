package ui.theme;

import android.util.Log;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The design system's composition locals (LocalVDSColors, LocalVDSSpacing, LocalVDSTypography).
 * Read where nothing provides them, each logs and gives its default, as LazyValueFactory's cases
 * 13 to 15 do.
 */
public final class ThemeKeys {
    public static final ProvidableCompositionLocal localPalette = CompositionLocalKt.staticCompositionLocalOf(() -> {
        Log.e("VDS", "LocalVDSColors requested without being provided");
        return ColorPalette.defaultPalette;
    });
    public static final ProvidableCompositionLocal localSpacing = CompositionLocalKt.staticCompositionLocalOf(() -> {
        Log.e("VDS", "LocalVDSSpacing requested without being provided");
        return new Spacing();
    });
    public static final ProvidableCompositionLocal localTypography = CompositionLocalKt.staticCompositionLocalOf(() -> {
        Log.e("VDS", "LocalVDSTypography requested without being provided");
        return new Typography();
    });

    private ThemeKeys() {
    }
}
