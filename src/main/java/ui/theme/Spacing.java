package ui.theme;

/**
 * The design system's spacing, the value of ThemeKeys.localSpacing (LocalVDSSpacing); the tree
 * builds it only with its defaults (LazyValueFactory case 15).
 */
public final class Spacing {
    public Spacing() {
    }
}
