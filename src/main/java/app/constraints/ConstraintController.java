/*
 * Contract for a constraint: a test of the config flag, a combined check, and a Flow for tracking.
 */
package app.constraints;

import channels.Flow;
import app.config2.Rect2;
import work.WorkSpec;

public interface ConstraintController {

    Flow track(WorkSpec workSpec);

    boolean readFlag(Rect2 config);

    boolean isMet(Rect2 config);
}
