package app.wiring;

import java.util.Objects;

import app.config2.ProvisioningBridge;

import kotlinx.coroutines.CoroutineDispatcher;

import scopes.CoroutineScopeProvider;

import source.ConfigSource;
import source.SessionSource;

import zw.h_2;
import zw.i_2;

/**
 * Holds the dispatcher and scope provider for the service binding.
 */
public final class ServiceBinding implements ServiceContract {
    public final CoroutineDispatcher dispatcher;
    public final CoroutineScopeProvider scope;

    public ServiceBinding(CoroutineDispatcher dispatcherHolder, CoroutineScopeProvider scopeProvider,
            ConfigSource configSource, SessionSource sessionSource, ProvisioningBridge bridge) {
        // Null dispatcher, scope provider, config source or session source fail with
        // NullPointerException before any field is set.
        Objects.requireNonNull(dispatcherHolder);
        Objects.requireNonNull(scopeProvider);
        Objects.requireNonNull(configSource);
        Objects.requireNonNull(sessionSource);
        this.dispatcher = dispatcherHolder;
        this.scope = scopeProvider;
        int ignored = i_2.a;
        new h_2(16, 0);
    }
}
