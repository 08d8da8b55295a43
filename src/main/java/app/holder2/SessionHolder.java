/*
 * Immutable bundle of a dispatcher, a remote intercom service, a provisioning bridge and an
 * intercom repository, all exposed as public final fields.
 */
package app.holder2;

import app.camera.IntercomRepository;

import java.util.Objects;

import app.config2.ProvisioningBridge;

import app.camera.continuations.IntercomRemoteService;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SessionHolder {
    public final IntercomRepository store;
    public final IntercomRemoteService service;
    public final CoroutineDispatcher scope;
    public final ProvisioningBridge settings;

    /**
     * scope, client and store must be non-null or NullPointerException is thrown. settings is
     * stored unchecked and may be null.
     */
    public SessionHolder(CoroutineDispatcher scope, IntercomRemoteService client, ProvisioningBridge settings, IntercomRepository store) {
        Objects.requireNonNull(scope);
        Objects.requireNonNull(client);
        Objects.requireNonNull(store);
        this.scope = scope;
        this.service = client;
        this.settings = settings;
        this.store = store;
    }
}
