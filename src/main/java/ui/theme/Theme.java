package ui.theme;

import java.util.Arrays;
import java.util.List;

/**
 * The theme Themes.defaultTheme builds: the objects it is given, kept in the order they are
 * passed (nothing in the tree reads them back).
 */
public final class Theme {
    public final List<Object> parts;

    public Theme(Object... parts) {
        this.parts = Arrays.asList(parts);
    }
}
