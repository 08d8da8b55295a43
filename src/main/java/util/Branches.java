package util;

import kotlin.NoWhenBranchMatchedException;

/**
 * The else of a closed branch set: reaching it means a case nobody handles.
 */
public final class Branches {
    private Branches() {
    }

    public static void noMatch() {
        throw new NoWhenBranchMatchedException();
    }
}
