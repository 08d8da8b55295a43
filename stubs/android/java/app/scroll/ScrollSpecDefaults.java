// Adapter for a renamed library class: Compose foundation's default BringIntoViewSpec (the interface's own behaviour:
// scroll just enough to show the child).
package app.scroll;

public final class ScrollSpecDefaults {
    public static final ScrollSpec DEFAULT = new ScrollSpec() {
    };

    private ScrollSpecDefaults() {
    }
}
