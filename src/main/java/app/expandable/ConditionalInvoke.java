package app.expandable;

import kotlin.Unit;

public final class ConditionalInvoke implements au.a_2 {
    public final int kind;
    public final SettingState setting;
    public final au.a_2 action;

    public ConditionalInvoke(SettingState settingState, au.a_2 action, int i) {
        this.kind = i;
        this.setting = settingState;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Kind 0 runs the action only when setting equals IdleSetting.INSTANCE. Other kinds run it
        // for any IdleSetting instance.
        switch (this.kind) {
            case 0:
                if (this.setting.equals(IdleSetting.INSTANCE)) {
                    this.action.invoke();
                }
                break;
            default:
                if (this.setting instanceof IdleSetting) {
                    this.action.invoke();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
