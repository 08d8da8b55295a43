/*
 * Dependency-injection factory that builds one of two objects on each get() call, chosen by kind:
 * a store from StoreFactory.create for an identity client, or a SyncManager. The kind is fixed by
 * which constructor ran, and each call builds a fresh object from its three providers.
 */
package app.provider;

import android.content.Context;

import analytics.AnalyticsClient;
import app.sync.SyncState;
import coroutines.CoroutineContext;
import data.SyncManager;
import files.FileLocator;
import injection.Factory;
import injection.Provider2;
import providers.Provider;
import scopes.CoroutineUtils;

public final class ClientFactory implements Factory {
    public final Provider clock;
    public final Provider2 dependency;
    public final Provider context;
    /**
     * 0 builds the store and 1 builds the SyncManager; the constructors set no other value.
     */
    public final int kind;

    @Override
    public final Object get() {
        int i = this.kind;
        Provider2 provider2 = this.dependency;
        Provider clock = this.clock;
        Provider context = this.context;
        switch (i) {
            case 0:
                // The kind-0 constructor types context as InstanceProvider, so this cast holds and
                // the Context is read directly instead of through get().
                Context app2 = (Context) ((InstanceProvider) context).instance;
                CoroutineContext scope = (CoroutineContext) clock.get();
                IdentityClient identityClient = (IdentityClient) provider2.get();
                // These throw NullPointerException if any dependency came back null.
                app2.getClass();
                scope.getClass();
                identityClient.getClass();
                return StoreFactory.create(identityClient,
                        new SyncState(new kotlinx.serialization.descriptors.a_2(6, identityClient)),
                        CoroutineUtils.createScope(scope), new FileLocator(app2, 3));
            default:
                CoroutineContext coroutineScope = (CoroutineContext) clock.get();
                DefaultClock clockProvider = (DefaultClock) context.get();
                AnalyticsClient analyticsClient = (AnalyticsClient) provider2.get();
                return new SyncManager(coroutineScope, clockProvider, analyticsClient);
        }
    }

    /**
     * Chosen over the other constructor when the second argument is a Provider2; sets kind 1.
     */
    public ClientFactory(InstanceProvider clock, Provider2 context, Provider2 dependency) {
        this.kind = 1;
        this.clock = clock;
        this.context = context;
        this.dependency = dependency;
    }

    public ClientFactory(InstanceProvider context, InstanceProvider clock, Provider2 dependency) {
        this.kind = 0;
        this.context = context;
        this.clock = clock;
        this.dependency = dependency;
    }
}
