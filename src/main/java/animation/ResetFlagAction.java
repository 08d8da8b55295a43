/*
 * Callback that sets target.T to false and returns Unit. Case 0 and the default branch do the same
 * thing, so kind does not change the outcome.
 */
package animation;

import kotlin.Unit;

public final class ResetFlagAction implements au.a_2 {
    public final int kind;
    public final u.k_2 target;

    public ResetFlagAction(int kind, u.k_2 target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.target.T = false;
                break;
            default:
                this.target.T = false;
        }
        return Unit.INSTANCE;
    }
}
