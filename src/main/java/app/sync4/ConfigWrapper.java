/*
 * Keeps one AccessPointRepository. The int chooses between two switch branches that do exactly the
 * same thing.
 */
package app.sync4;

import app.sync3.AccessPointRepository;

public final class ConfigWrapper {
    public final AccessPointRepository repository;

    public ConfigWrapper(AccessPointRepository accessPointRepository, int i) {
        switch (i) {
            case 1:
                // getClass() throws NullPointerException for a null repository before the field is
                // set.
                accessPointRepository.getClass();
                this.repository = accessPointRepository;
                return;
            default:
                accessPointRepository.getClass();
                this.repository = accessPointRepository;
                return;
        }
    }
}
