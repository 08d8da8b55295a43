/*
 * Saves the state of a suspended PassHelper.loadFavorites call. On resume it stores the delivered
 * result, sets the sign bit of flags and calls loadFavorites again with this object.
 */
package app.sync4;

import t0.PassHelper;

import rt.c_2;

public final class ContinuationRunner extends c_2 {
    public final PassHelper task;
    public int flags;
    public Object result;

    public ContinuationRunner(PassHelper passHelper, c_2 continuationImpl) {
        super(continuationImpl);
        this.task = passHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.task.loadFavorites(this);
    }
}
