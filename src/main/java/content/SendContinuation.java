/*
 * Keeps an e0_2 value across a suspension of g_2.b; invokeSuspend stores the resumed result, sets
 * label's sign bit and re-enters owner.b with this continuation as the last argument.
 */
package content;

import content.g_2;

import rt.c_2;

import ts.e0_2;

public final class SendContinuation extends c_2 {
    public e0_2 savedValue;
    public Object result;
    public int label;
    public final g_2 owner;

    public SendContinuation(g_2 thisRef, c_2 completion) {
        super(completion);
        this.owner = thisRef;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.b(null, null, null, null, null, this);
    }
}
