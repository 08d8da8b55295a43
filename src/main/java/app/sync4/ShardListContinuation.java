/*
 * Stores the iterators, lists, JSON objects, counters and strings kept across suspensions of
 * OrganizationSyncer.syncDoors. On resume it records the result, sets the sign bit of flags and
 * calls the static syncDoors with the owner, a null argument and this object.
 */
package app.sync4;

import java.util.List;

import org.json.JSONObject;

import rt.c_2;

public final class ShardListContinuation extends c_2 {
    public final OrganizationSyncer owner;
    public int flags;
    /**
     * Apart from owner, this class writes only result and flags; the remaining fields start at
     * their defaults here.
     */
    public int retries;
    public java.util.Iterator iterator;
    public JSONObject json;
    public int limit;
    public List pending;
    public List shards;
    public List remaining;
    public int offset;
    public String name;
    public String entryKey;
    public List shardDomains;
    public java.util.Iterator itemIterator;
    public JSONObject entryJson;
    public int index;
    public int count;
    public Object result;
    public JSONObject currentJson;

    public ShardListContinuation(OrganizationSyncer organizationSyncer, c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = organizationSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return OrganizationSyncer.syncDoors(this.owner, null, this);
    }
}
