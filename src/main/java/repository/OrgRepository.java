package repository;

import app.camera.SiteStore;

/** The site use case over the site store (binding flagHandler), for CardSessionManager (ServiceProvider case 16). */
public final class OrgRepository {
    public final SiteStore store;

    public OrgRepository(SiteStore siteStore, int i) {
        // Every value of i stores the site store the same way.
        this.store = siteStore;
    }
}
