/*
 * One-shot suspend block that calls u.c_2.b on the owner and computes a new value from the stored
 * state with u.c_2.a. It then writes that value into both owner.c.P and owner.e. invoke runs a
 * fresh copy made by create, so every call starts from the same captured owner and value.
 */
package animation;

import kotlin.ResultKt;
import kotlin.Unit;

public final class StateUpdateCoroutine extends rt.i_2 implements au.l_2 {
    public final u.c_2 owner;
    public final Object value;

    public StateUpdateCoroutine(u.c_2 owner, Object state, pt.c_2 continuation) {
        super(1, continuation);
        this.owner = owner;
        this.value = state;
    }

    @Override
    public final pt.c_2 create(pt.c_2 continuation) {
        return new StateUpdateCoroutine(this.owner, this.value, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((StateUpdateCoroutine) this.create((pt.c_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before any owner state is touched.
        ResultKt.throwOnFailure(result);
        u.c_2.b(this.owner);
        Object newValue = u.c_2.a(this.owner, this.value);
        this.owner.c.P.setValue(newValue);
        this.owner.e.setValue(newValue);
        return Unit.INSTANCE;
    }
}
