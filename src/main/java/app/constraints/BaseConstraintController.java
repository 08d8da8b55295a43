/*
 * Base for controllers that test one work constraint. isMet is true only when the subclass's
 * readFlag accepts the config and isStateValid accepts the tracker's current state. track ignores
 * the spec beyond a null check and wraps a BackgroundTask bound to this controller into a Flow.
 */
package app.constraints;

import app.background.BackgroundTask;
import channels.ChannelUtils;
import channels.Flow;
import app.config2.Rect2;
import tracker.ConstraintTracker;
import work.WorkSpec;

public abstract class BaseConstraintController implements ConstraintController {

    public final ConstraintTracker tracker;

    public BaseConstraintController(ConstraintTracker constraintTracker) {
        // getClass() acts as a null check, so a null tracker throws NullPointerException before it
        // is stored.
        constraintTracker.getClass();
        this.tracker = constraintTracker;
    }

    @Override

    public final Flow track(WorkSpec workSpec) {
        workSpec.getClass();
        return ChannelUtils.flowFrom(new BackgroundTask(this, null, 12));
    }

    @Override

    public final boolean isMet(Rect2 config) {
        // Short-circuits: when readFlag is false, the tracker state is never read.
        return readFlag(config) && isStateValid(tracker.readState());
    }

    public abstract int getConstraintId();

    public abstract boolean isStateValid(Object obj);
}
