package grid;

/** grid.GridSpec: the span layout of a compose lazy grid (line span of each item); the code only names the default. */
public final class GridSpec {
    public final int span;

    public GridSpec(int span) {
        this.span = span;
    }
}
