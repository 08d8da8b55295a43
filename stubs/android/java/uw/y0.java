// Adapter for a renamed library class: kotlinx.coroutines.flow.SharingStarted (a is Eagerly).
package uw;

import kotlinx.coroutines.flow.SharingStarted;

public final class y0 {
    private y0() {}

    public static final SharingStarted a = SharingStarted.Companion.getEagerly();
}
