/*
 * Controller used when requiredNetworkType is 4. isStateValid casts the tracker value to
 * NetworkState and is true when the network is disconnected or roaming, that is, when isNotRoaming
 * is false. The id is always 7, and loading the class creates its log tag.
 */
package app.constraints;

import app.config2.Rect2;
import network.NetworkState;
import tracker.ConstraintTracker;
import work.WorkLogger;

public final class NetworkNotRoamingController extends BaseConstraintController {

    public final int constraintId;

    public NetworkNotRoamingController(ConstraintTracker constraintTracker) {
        super(constraintTracker);
        this.constraintId = 7;
    }

    @Override
    public final boolean readFlag(Rect2 config) {
        return config.constraints.requiredNetworkType == 4;
    }

    @Override
    public final int getConstraintId() {
        return this.constraintId;
    }

    @Override
    public final boolean isStateValid(Object value) {
        NetworkState networkState = (NetworkState) value;
        // A null state passes the cast and then throws NullPointerException here.
        networkState.getClass();
        return !networkState.isConnected || !networkState.isNotRoaming;
    }

    static {
        WorkLogger.createTag("NetworkNotRoamingCtrlr");
    }
}
