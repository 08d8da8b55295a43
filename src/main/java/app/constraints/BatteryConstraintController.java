/*
 * One class serves several constraint kinds, chosen by type. Type 0 reads requiresCharging, 1
 * reads requiresBatteryNotLow, 2 and 3 compare requiredNetworkType, and any other value reads
 * requiresStorageNotLow. The same type decides whether isStateValid reads the tracker value as a
 * Boolean or as a NetworkState.
 */
package app.constraints;

import android.os.Build;

import battery.BatteryTracker;
import app.config2.Rect2;
import network.NetworkState;
import tracker.ConstraintTracker;

public final class BatteryConstraintController extends BaseConstraintController {

    public final int type;
    public final int constraintId;

    /**
     * Types 2 and 3 get id 7, type 4 gets id 9, and any other value gets 6. So type 1 built here
     * gets id 6, while the BatteryTracker constructor pairs type 1 with id 5.
     */
    public BatteryConstraintController(ConstraintTracker constraintTracker, int i) {
        super(constraintTracker);
        this.type = i;
        switch (i) {
            case 2:
                this.constraintId = 7;
                break;
            case 3:
                this.constraintId = 7;
                break;
            case 4:
                this.constraintId = 9;
                break;
            default:
                this.constraintId = 6;
                break;
        }
    }

    /**
     * Fixes type 1, the battery-not-low flag with a Boolean state, and constraint id 5.
     */
    public BatteryConstraintController(BatteryTracker trackerFactory) {
        super(trackerFactory);
        this.type = 1;
        this.constraintId = 5;
    }

    @Override
    public final boolean readFlag(Rect2 config) {
        switch (this.type) {
            case 0:
                return config.constraints.requiresCharging;
            case 1:
                return config.constraints.requiresBatteryNotLow;
            case 2:
                return config.constraints.requiredNetworkType == 2;
            case 3:
                // Type 3 accepts network type 3, and 6 only on API level 30 or higher; for
                // example, 6 on API 29 gives false.
                int status = config.constraints.requiredNetworkType;
                return status == 3 ||
                        (Build.VERSION.SDK_INT >= 30 && status == 6);
            default:
                return config.constraints.requiresStorageNotLow;
        }
    }

    /**
     * Every branch returns the same field, so the id is fixed at construction.
     */
    @Override
    public final int getConstraintId() {
        switch (this.type) {
            case 0:
                return this.constraintId;
            case 1:
                return this.constraintId;
            case 2:
                return this.constraintId;
            case 3:
                return this.constraintId;
            default:
                return this.constraintId;
        }
    }

    /**
     * For the Boolean types the result is the negated tracker value, so a true state gives false.
     * The network types return early with their own test, and a null Boolean throws on unboxing.
     */
    @Override
    public final boolean isStateValid(Object value) {
        boolean result;
        switch (this.type) {
            case 0:
                result = (Boolean) value;
                break;
            case 1:
                result = (Boolean) value;
                break;
            case 2: {
                NetworkState info = (NetworkState) value;
                info.getClass();
                // True when disconnected, or when connected but not validated.
                return !info.isConnected || !info.isValidated;
            }
            case 3: {
                NetworkState info = (NetworkState) value;
                info.getClass();
                // True when disconnected or when the connection is metered.
                return !info.isConnected || info.isMetered;
            }
            default:
                result = (Boolean) value;
                break;
        }
        return !result;
    }
}
