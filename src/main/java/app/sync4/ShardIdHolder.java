package app.sync4;

import ee.DismissPreference;

public final class ShardIdHolder {
    public final DismissPreference shardId;

    /**
     * There is no null check here, so a null preference is stored as given.
     */
    public ShardIdHolder(DismissPreference dismissPreference) {
        this.shardId = dismissPreference;
    }
}
