package app.sync4;

import ee.DismissPreference;

public final class ShardIdHolder implements data.NetworkMonitor {
    public final DismissPreference shardId;

    /**
     * There is no null check here, so a null preference is stored as given.
     */
    public ShardIdHolder(DismissPreference dismissPreference) {
        this.shardId = dismissPreference;
    }

    /** Flush after an app upgrade: hands on to the held preference file's commit (SharedPreferences.Editor.commit). */
    @Override
    public Object flush(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        ((android.content.SharedPreferences) this.shardId.preferences).edit().commit();
        return kotlin.Unit.INSTANCE;
    }
}
