/*
 * Holds a dispatcher and a coroutine runner as public final fields.
 */
package app.wiring;

import java.util.Objects;

import app.config2.ProvisioningBridge;

import cameraapi.CoroutineRunner;

import dao.FeaturesDao;
import dao.ThirdPartyCamerasDao;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ServiceBinding {
    public final CoroutineDispatcher dispatcher;
    public final CoroutineRunner scope;

    /**
     * Throws NullPointerException if the dispatcher, the runner or either DAO argument is null.
     * The bridge is not checked.
     */
    public ServiceBinding(CoroutineDispatcher dispatcherHolder, CoroutineRunner scopeProvider,
            FeaturesDao configSource, ThirdPartyCamerasDao sessionSource, ProvisioningBridge bridge) {
        Objects.requireNonNull(dispatcherHolder);
        Objects.requireNonNull(scopeProvider);
        Objects.requireNonNull(configSource);
        Objects.requireNonNull(sessionSource);
        this.dispatcher = dispatcherHolder;
        this.scope = scopeProvider;
    }
}
