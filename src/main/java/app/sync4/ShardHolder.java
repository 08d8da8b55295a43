/*
 * Holds one DismissPreference as given, with no null check.
 */
package app.sync4;

import ee.DismissPreference;

public final class ShardHolder {
    public final DismissPreference shard;

    public ShardHolder(DismissPreference dismissPreference) {
        this.shard = dismissPreference;
    }
}
