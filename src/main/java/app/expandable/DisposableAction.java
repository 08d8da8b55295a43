/*
 * Compose DisposableEffectResult whose dispose runs the captured action each time it is called.
 * Both kind branches do the same thing.
 */
package app.expandable;

public final class DisposableAction implements androidx.compose.runtime.DisposableEffectResult {
    public final int kind;
    public final au.a_2 action;

    /**
     * kind is not range-checked. Every value other than 0 takes the default branch.
     */
    public DisposableAction(int kind, au.a_2 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0: {
                action.invoke();
                break;
            }
            default: {
                action.invoke();
                break;
            }
        }
    }
}
