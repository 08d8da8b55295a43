/*
 * Keeps the state of a suspended OrganizationSyncer.resolveShard call, including a JSONObject
 * slot. invokeSuspend records the result, sets the sign bit of flags and re-enters resolveShard
 * with two null arguments and this object.
 */
package app.sync4;

import org.json.JSONObject;

import rt.c_2;

public final class ShardFetchContinuation extends c_2 {
    public final OrganizationSyncer owner;
    public int flags;
    public Object result;
    public JSONObject json;

    public ShardFetchContinuation(OrganizationSyncer organizationSyncer, c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = organizationSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.resolveShard(null, null, this);
    }
}
