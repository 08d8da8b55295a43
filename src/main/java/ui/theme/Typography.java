package ui.theme;

/**
 * The design system's typography, the value of ThemeKeys.localTypography (LocalVDSTypography);
 * the tree builds it only with its defaults (LazyValueFactory case 14).
 */
public final class Typography {
    public Typography() {
    }
}
