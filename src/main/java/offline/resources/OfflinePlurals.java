/*
 * Fieldless holder whose identity is the four offline-duration plural resources for seconds,
 * minutes, hours and days.
 */
package offline.resources;

import builders.BuilderHelper;

import com.meltelin.MeltelinPass.R;

import app.telemetry.model.IntValueFormatter;

public final class OfflinePlurals {
    /**
     * Every OfflinePlurals instance equals every other, which matches the constant hash code
     * below.
     */
    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof OfflinePlurals;
    }

    @Override
    public final int hashCode() {
        // Folds the seconds, minutes and hours plural ids and a true flag through
        // BuilderHelper.combine with multiplier 31, then adds the days id. Every input is a
        // constant, so all instances share one hash.
        int hash = BuilderHelper.combine(R.plurals.offline_for_hours,
                BuilderHelper.combine(R.plurals.offline_for_minutes,
                BuilderHelper.combine(R.plurals.offline_for_seconds, Boolean.hashCode(true) * 31, 31), 31), 31);
        return Integer.hashCode(R.plurals.offline_for_days) + hash;
    }

    /**
     * The text shows plurals=true followed by the four resource ids.
     */
    @Override
    public final String toString() {
        return IntValueFormatter.startBuilder("OfflineRes(plurals=true, seconds=", R.plurals.offline_for_seconds, ", minutes=",
                R.plurals.offline_for_minutes, ", hours=").append(R.plurals.offline_for_hours).append(", days=")
                .append(R.plurals.offline_for_days).append(")").toString();
    }
}
