package app.callbacks;

import kotlin.jvm.functions.Function0;

public interface ResultCallback {
    /**
     * This is a single-method interface, so callers can implement it with a lambda. The message is
     * built only when the logger writes it.
     */
    void onResult(Function0<String> owner);
}
