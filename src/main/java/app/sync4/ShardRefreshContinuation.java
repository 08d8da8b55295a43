/*
 * Holds what a suspended OrganizationSyncer.syncIntercoms call needs to continue: an index and
 * count, two lists, an iterator, the current JSON item, an org name and a key. invokeSuspend
 * stores the result, sets the sign bit of flags and re-enters syncIntercoms.
 */
package app.sync4;

import java.util.List;

import org.json.JSONObject;

import rt.c_2;

public final class ShardRefreshContinuation extends c_2 {
    public final OrganizationSyncer owner;
    public int index;
    public JSONObject json;
    public List shards;
    public List orgs;
    public java.util.Iterator iterator;
    public int count;
    public JSONObject item;
    public String orgName;
    public String key;
    public int flags;
    public Object result;

    public ShardRefreshContinuation(OrganizationSyncer organizationSyncer, c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = organizationSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return OrganizationSyncer.syncIntercoms(this.owner, null, this);
    }
}
