/*
 * Static process-wide beacon list that BeaconObserver appends to and prunes.
 */
package app.sync3;

import java.util.ArrayList;

public abstract class BeaconCache {
    public static final ArrayList recentBeacons = new ArrayList<>();
}
