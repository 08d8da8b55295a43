/*
 * Keeps one SettingsStore in shard after a getClass() null check. Both branches of the int switch
 * are identical, so i has no effect.
 */
package app.sync4;

import app.sync3.SettingsStore;

public final class DomainWrapper {
    public final SettingsStore shard;

    public DomainWrapper(SettingsStore settingsStore, int i) {
        switch (i) {
            case 1:
                settingsStore.getClass();
                this.shard = settingsStore;
                return;
            default:
                settingsStore.getClass();
                this.shard = settingsStore;
                return;
        }
    }
}
