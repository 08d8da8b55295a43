// Adapter for a renamed library object: kotlinx.coroutines' Dispatchers (a = the object).
package rw;

import kotlinx.coroutines.Dispatchers;

public final class k0_2 {
    public static final Dispatchers a = Dispatchers.INSTANCE;

    private k0_2() {
    }
}
