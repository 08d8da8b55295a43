/*
 * Suspension state for CommandHandler.requestAsync. On resume it records the result, sets the top
 * bit of flags and calls requestAsync on the same handler with a null first argument and this
 * object.
 */
package app.sync4;

import command.CommandHandler;

import rt.c_2;

public final class ShardPollContinuation extends c_2 {
    public final CommandHandler owner;
    public int flags;
    public Object result;

    public ShardPollContinuation(CommandHandler commandHandler, c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = commandHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.requestAsync(null, this);
    }
}
