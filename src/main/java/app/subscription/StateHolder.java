/*
 * Wraps one ErrorInfo, set once at construction and read through state.
 */
package app.subscription;

import app.widget.compat.ErrorInfo;

public final class StateHolder {
    public final ErrorInfo state;

    public StateHolder(ErrorInfo enterCodeErrorState) {
        this.state = enterCodeErrorState;
    }
}
