/*
 * Immutable pair that binds a constraint controller to a ConstraintState, stored as passed with no
 * null checks.
 */
package app.constraints;

import flow.ConstraintState;

public final class ConstraintHolder {

    public final BaseConstraintController tracker;
    public final ConstraintState state;

    public ConstraintHolder(BaseConstraintController baseConstraintController, ConstraintState constraintState) {
        this.tracker = baseConstraintController;
        this.state = constraintState;
    }
}
