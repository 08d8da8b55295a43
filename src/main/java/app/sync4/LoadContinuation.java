/*
 * Suspension state for ShardFlowHandler.a. On resume it records the result, sets the top bit of
 * flags and re-enters a with a null first argument and itself.
 */
package app.sync4;

import app.datastore.flow.ShardFlowHandler;

public final class LoadContinuation extends rt.c_2 {
    public final ShardFlowHandler loader;
    public int flags;
    public Object result;

    public LoadContinuation(ShardFlowHandler shardFlowHandler, pt.c_2 continuation) {
        super(continuation);
        this.loader = shardFlowHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.loader.a(null, this);
    }
}
