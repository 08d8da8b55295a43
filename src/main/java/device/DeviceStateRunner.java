package device;

import app.config2.TaggedHolder;
import app.settings.PendingLoginStore;
import app.sync4.StoredFlagReader;
import pass.PassHelper;
import records.DatabaseReader;

/**
 * The sync use case that ScopedProviders.createSyncRepository assembles for a view model: the
 * credential holder, the API call wrapper, the auth helper, the database reader and the pending
 * login store.
 */
public final class DeviceStateRunner {
    public final TaggedHolder credentials;
    public final StoredFlagReader apiCallWrapper;
    public final PassHelper passHelper;
    public final DatabaseReader databaseReader;
    public final PendingLoginStore pendingLoginStore;

    public DeviceStateRunner(TaggedHolder credentials, StoredFlagReader apiCallWrapper, PassHelper passHelper, DatabaseReader databaseReader, PendingLoginStore pendingLoginStore) {
        this.credentials = credentials;
        this.apiCallWrapper = apiCallWrapper;
        this.passHelper = passHelper;
        this.databaseReader = databaseReader;
        this.pendingLoginStore = pendingLoginStore;
    }
}
