/*
 * Suspend block that takes a number and yields whether it is above zero. invoke builds a new
 * instance through create, which stores the argument as a float, and runs invokeSuspend on it.
 */
package animation;

import kotlin.ResultKt;
import kotlin.Unit;

public final class ThresholdCheckCoroutine extends rt.i_2 implements au.p_2 {
    public float value;

    @Override
    public final pt.c_2 create(Object value, pt.c_2 completion) {
        ThresholdCheckCoroutine cont = new ThresholdCheckCoroutine(2, completion);
        cont.value = ((Number) value).floatValue();
        return cont;
    }

    @Override
    public final Object invoke(Object floatValue, Object continuation) {
        return ((ThresholdCheckCoroutine) this.create(((Number) floatValue).floatValue(), (pt.c_2) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Zero and negative values give false, and NaN also gives false because every comparison
        // with it fails.
        return this.value > 0.0F;
    }

    public ThresholdCheckCoroutine(int arity, pt.c_2 completion) {
        super(arity, completion);
    }
}
