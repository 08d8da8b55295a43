/*
 * Immutable wrapper around a single Android Context supplied at construction.
 */
package app.sync3;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
