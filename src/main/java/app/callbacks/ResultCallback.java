package app.callbacks;

import lifecycle.LifecycleOwner;

public interface ResultCallback {
    /**
     * This is a single-method interface, so callers can implement it with a lambda.
     */
    void onResult(LifecycleOwner owner);
}
