/*
 * Deferred action that runs a wrapped action only when a captured UnlockStatus is in a Neutral
 * state. It returns Unit in every case.
 */
package app.expandable;

import kotlin.Unit;

public final class ConditionalInvoke implements au.a_2 {
    public final int kind;
    public final UnlockStatus setting;
    public final au.a_2 action;

    /**
     * No null check is made here. A null setting throws NullPointerException in kind 0 when equals
     * is called on it. In the default branch instanceof returns false for null, so the action is
     * skipped.
     */
    public ConditionalInvoke(UnlockStatus settingState, au.a_2 action, int i) {
        this.kind = i;
        this.setting = settingState;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Kind 0 runs the action only when setting equals UnlockStatus.Neutral (IdleSetting). Other kinds run it
        // for any Neutral instance.
        switch (this.kind) {
            case 0:
                if (this.setting.equals(UnlockStatus.Neutral.INSTANCE)) {
                    this.action.invoke();
                }
                break;
            default:
                if (this.setting instanceof UnlockStatus.Neutral) {
                    this.action.invoke();
                }
                break;
        }
        // Unit comes back whether or not the action ran, so a caller cannot tell from the result
        // which happened.
        return Unit.INSTANCE;
    }
}
