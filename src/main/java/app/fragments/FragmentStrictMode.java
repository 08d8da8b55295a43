/*
 * Reports fragment strict-mode violations. reportFragmentReuse builds a reuse violation and logs
 * it at debug level. It then runs any pending checks on the fragment and on every ancestor through
 * dispatchPendingChecks, which returns the single shared default policy.
 */
package app.fragments;

import android.util.Log;

import androidx.fragment.app.strictmode.FragmentReuseViolation;
import androidx.fragment.app.strictmode.Violation;

import fragmentapp.Fragment;
import fragmentapp.Manager;

public abstract class FragmentStrictMode {
    /**
     * Set once in the static initializer and returned by every dispatchPendingChecks call,
     * whatever fragment is passed.
     */
    public static final Policy defaultPolicy;

    static {
        Policy policy = Policy.DEFAULT;
        defaultPolicy = policy;
    }

    // Walks up the parent chain before returning the shared policy.
    public static Policy dispatchPendingChecks(Fragment fragment) {
        Fragment fragment2 = fragment;
        while (fragment2 != null) {
            if (fragment2.hasPendingChecks()) {
                fragment2.runPendingChecks();
            }
            fragment2 = fragment2.parentFragment;
        }
        return defaultPolicy;
    }

    public static void logViolation(Violation violation) {
        // Level 3 is Android's debug level, matching the Log.d call below.
        if (Manager.isLoggable(3)) {
            StringBuilder sb = new StringBuilder("StrictMode violation in ");
            Fragment fragment = violation.O;
            sb.append(fragment.getClass().getName());
            Log.d("FragmentManager", sb.toString(), violation);
        }
    }

    public static final void reportFragmentReuse(Fragment fragment, String str) {
        // Throws on a null previous ID before anything is logged.
        str.getClass();
        logViolation(new FragmentReuseViolation(fragment, "Attempting to reuse fragment " + fragment + " with previous ID " + str));
        dispatchPendingChecks(fragment).getClass();
    }
}
