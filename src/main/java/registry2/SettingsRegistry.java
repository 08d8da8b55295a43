/*
 * Holds the given AgentSupplier and a HashMap that starts empty for each instance; the Context
 * argument is not kept.
 */
package registry2;

import android.content.Context;

import java.util.HashMap;

import supplier.AgentSupplier;

public final class SettingsRegistry {
    public final AgentSupplier settings;
    public final HashMap entries;

    public SettingsRegistry(Context context, AgentSupplier settings) {
        this.entries = new HashMap();
        this.settings = settings;
    }
}
