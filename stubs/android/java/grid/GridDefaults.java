package grid;

/** grid.GridDefaults: the default span layout of a compose lazy grid, one line per item. */
public final class GridDefaults {
    public static final GridSpec DEFAULT = new GridSpec(1);

    private GridDefaults() {
    }
}
