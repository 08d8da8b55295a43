/*
 * Suspend lambda that takes a Boolean and writes it into the view model's DebugScreenUiState by
 * replacing the state with a copy. The variant picks which value slot of DebugScreenUiState.copy
 * receives the Boolean. invoke calls create to get a fresh instance holding the Boolean in isOn,
 * then runs invokeSuspend on it, which reads the current state, copies it and sets the result.
 * Nothing suspends, so Unit comes back directly.
 */
package app.debug;

import app.screens.ScreenViewModel;
import au.Function2;
import eh.StateHolder;
import kotlin.Unit;
import pt.Continuation;
import rt.SuspendLambda;

public final class ToggleSettingCoroutine extends SuspendLambda implements Function2 {
    /**
     * Filled in by create after construction and read by invokeSuspend; an instance built by the
     * constructor alone keeps false.
     */
    public boolean isOn;
    // Selects which flag of the screen state is updated
    public final int variant;
    public final ScreenViewModel viewModel;

    public ToggleSettingCoroutine(ScreenViewModel viewModel, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.viewModel = viewModel;
    }

    /**
     * The first argument must be a Boolean and is unboxed into isOn, so null throws
     * NullPointerException; any variant from 3 up becomes 3, which takes the same default branch.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                ToggleSettingCoroutine toggleSettingCoroutine = new ToggleSettingCoroutine(this.viewModel, continuation, 0);
                toggleSettingCoroutine.isOn = (Boolean) obj;
                return toggleSettingCoroutine;
            case 1:
                ToggleSettingCoroutine toggleSettingCoroutine2 = new ToggleSettingCoroutine(this.viewModel, continuation, 1);
                toggleSettingCoroutine2.isOn = (Boolean) obj;
                return toggleSettingCoroutine2;
            case 2:
                ToggleSettingCoroutine toggleSettingCoroutine3 = new ToggleSettingCoroutine(this.viewModel, continuation, 2);
                toggleSettingCoroutine3.isOn = (Boolean) obj;
                return toggleSettingCoroutine3;
            default:
                ToggleSettingCoroutine toggleSettingCoroutine4 = new ToggleSettingCoroutine(this.viewModel, continuation, 3);
                toggleSettingCoroutine4.isOn = (Boolean) obj;
                return toggleSettingCoroutine4;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // A non-Boolean argument fails here with ClassCastException.
                return ((ToggleSettingCoroutine) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ToggleSettingCoroutine) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((ToggleSettingCoroutine) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ToggleSettingCoroutine) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                boolean z = this.isOn;
                kotlin.a_2.c(obj);
                StateHolder stateHolder = this.viewModel;
                // The last argument clears exactly the bit of the slot that carries isOn: 254 has
                // bits 1 to 7 set and bit 0 clear, and isOn sits in the first slot.
                // StateHolder.set then installs the copy in place of the state just read.
                stateHolder.set(DebugScreenUiState.copy((DebugScreenUiState) stateHolder.get(), z, null, null, false, false, false, false, null, 254));
                break;
            case 1:
                boolean z2 = this.isOn;
                kotlin.a_2.c(obj);
                StateHolder stateHolder2 = this.viewModel;
                // 239 leaves only bit 4 clear, matching isOn in the fifth slot.
                stateHolder2.set(DebugScreenUiState.copy((DebugScreenUiState) stateHolder2.get(), false, null, null, false, z2, false, false, null, 239));
                break;
            case 2:
                boolean z3 = this.isOn;
                kotlin.a_2.c(obj);
                StateHolder stateHolder3 = this.viewModel;
                // 223 leaves only bit 5 clear, matching isOn in the sixth slot.
                stateHolder3.set(DebugScreenUiState.copy((DebugScreenUiState) stateHolder3.get(), false, null, null, false, false, z3, false, null, 223));
                break;
            default:
                boolean z4 = this.isOn;
                kotlin.a_2.c(obj);
                StateHolder stateHolder4 = this.viewModel;
                // 191 leaves only bit 6 clear, matching isOn in the seventh slot.
                stateHolder4.set(DebugScreenUiState.copy((DebugScreenUiState) stateHolder4.get(), false, null, null, false, false, false, z4, null, 191));
                break;
        }
        return Unit.INSTANCE;
    }
}
