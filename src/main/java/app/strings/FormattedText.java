/*
 * Holds a string resource id and its format arguments for AlertMessage to resolve.
 */
package app.strings;

public final class FormattedText extends AlertMessage {
    public final int resId;
    public final Object[] args;

    public FormattedText(int resId, Object... args) {
        this.resId = resId;
        this.args = args;
    }
}
