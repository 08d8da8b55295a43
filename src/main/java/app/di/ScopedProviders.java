/*
 * Builds per-scope objects for a scope that carries a SavedStateHandle. Its create methods combine
 * the parent AppComponent's providers and application context into new use-case objects. Its
 * numbered ServiceProvider fields receive both the parent and this instance. The create methods
 * keep no state, so every call allocates, and any sharing comes only from what the parent
 * providers return.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import app.sync3.AccessRepository;
import app.sync3.DatabaseRepository;
import app.sync3.DeviceClient;
import app.sync3.DeviceSyncSource;
import app.sync3.FeatureFlagsRepository;

import app.config2.ApiCallHolder;
import app.core.TypedHolder;
import app.auth.reset.AuthRepository;
import app.settings.PendingLoginStore;
import app.sync4.StoredFlagReader;
import app.sync4.FetchAllHolder;
import app.sync4.DeviceSyncHolder;
import login.LoginRepository;

import kotlinx.coroutines.CoroutineDispatcher;
import device.DeviceStateRunner;
import dagger.hilt.internal.GeneratedComponent;
import pass.PassHelper;
import records.DatabaseReader;
import scope.ScopedComponent;

/**
 * Per-scope companion to AppComponent. It keeps the parent for shared bindings and creates its own
 * 26 ServiceProvider instances. The create methods build fresh objects from the parent's providers
 * on each call.
 */
public final class ScopedProviders implements ScopedComponent, GeneratedComponent {
    /**
     * Every create method reads its bindings through parent; apart from the numbered providers,
     * this class has no binding fields of its own.
     */
    public final AppComponent parent;
    public final SavedStateHandle savedStateHandle;
    public final ServiceProvider provider0;
    public final ServiceProvider provider1;
    public final ServiceProvider provider2;
    public final ServiceProvider provider3;
    public final ServiceProvider provider4;
    public final ServiceProvider provider5;
    public final ServiceProvider provider6;
    public final ServiceProvider provider7;
    public final ServiceProvider provider8;
    public final ServiceProvider provider9;
    public final ServiceProvider provider10;
    public final ServiceProvider provider11;
    public final ServiceProvider provider12;
    public final ServiceProvider provider13;
    public final ServiceProvider provider14;
    public final ServiceProvider provider15;
    public final ServiceProvider provider16;
    public final ServiceProvider provider17;
    public final ServiceProvider provider18;
    public final ServiceProvider provider19;
    public final ServiceProvider provider20;
    public final ServiceProvider provider21;
    public final ServiceProvider provider22;
    public final ServiceProvider provider23;
    public final ServiceProvider provider24;
    public final ServiceProvider provider25;

    /**
     * The parent and savedStateHandle are assigned before any ServiceProvider is built, so the
     * fields each provider can reach through this are already set when it receives this. The
     * retainedComponent argument is not stored.
     */
    public ScopedProviders(AppComponent parent, RetainedComponent retainedComponent, SavedStateHandle lifecycleStateStore) {
        this.parent = parent;
        this.savedStateHandle = lifecycleStateStore;
        // Here indices 0 to 25 follow field order, one per provider. The number selects what each
        // provider builds.
        this.provider0 = new ServiceProvider(parent, this, 0);
        this.provider1 = new ServiceProvider(parent, this, 1);
        this.provider2 = new ServiceProvider(parent, this, 2);
        this.provider3 = new ServiceProvider(parent, this, 3);
        this.provider4 = new ServiceProvider(parent, this, 4);
        this.provider5 = new ServiceProvider(parent, this, 5);
        this.provider6 = new ServiceProvider(parent, this, 6);
        this.provider7 = new ServiceProvider(parent, this, 7);
        this.provider8 = new ServiceProvider(parent, this, 8);
        this.provider9 = new ServiceProvider(parent, this, 9);
        this.provider10 = new ServiceProvider(parent, this, 10);
        this.provider11 = new ServiceProvider(parent, this, 11);
        this.provider12 = new ServiceProvider(parent, this, 12);
        this.provider13 = new ServiceProvider(parent, this, 13);
        this.provider14 = new ServiceProvider(parent, this, 14);
        this.provider15 = new ServiceProvider(parent, this, 15);
        this.provider16 = new ServiceProvider(parent, this, 16);
        this.provider17 = new ServiceProvider(parent, this, 17);
        this.provider18 = new ServiceProvider(parent, this, 18);
        this.provider19 = new ServiceProvider(parent, this, 19);
        this.provider20 = new ServiceProvider(parent, this, 20);
        this.provider21 = new ServiceProvider(parent, this, 21);
        this.provider22 = new ServiceProvider(parent, this, 22);
        this.provider23 = new ServiceProvider(parent, this, 23);
        this.provider24 = new ServiceProvider(parent, this, 24);
        this.provider25 = new ServiceProvider(parent, this, 25);
    }

    /**
     * createSyncRepository builds the same StoredFlagReader over ApiCallHolder pair inline instead
     * of calling this method.
     */
    public final StoredFlagReader createTokenStore() {
        return new StoredFlagReader(new ApiCallHolder(this.parent.application.context));
    }

    /**
     * Pairs the dispatcher with the parent's eventBus binding, the same AuthRepository that the
     * login activities receive in ActivityInjector.
     */
    public final LoginRepository createLoginRepository() {
        return new LoginRepository((CoroutineDispatcher) this.parent.context.get(), (AuthRepository) this.parent.eventBus.get());
    }

    /**
     * Assembles a DeviceStateRunner from five positional parts. They are the parent's
     * createRepository result, a token store over the application context, a PassHelper over the
     * AuthRepository, a DatabaseReader over databaseRepository, and the pendingLoginStore product
     * used directly. AppComponent.createWorkerFactory builds its PassHelper over an
     * AccessPointRepository instead.
     */
    public final DeviceStateRunner createSyncRepository() {
        return new DeviceStateRunner(
                this.parent.createRepository(),
                new StoredFlagReader(new ApiCallHolder(this.parent.application.context)),
                new PassHelper((CoroutineDispatcher) this.parent.context.get(), (AuthRepository) this.parent.eventBus.get()),
                new DatabaseReader((DatabaseRepository) this.parent.databaseRepository.get()),
                (PendingLoginStore) this.parent.pendingLoginStore.get());
    }

    /**
     * A TypedHolder over FeatureFlagsRepository; createWorkerFactory builds the same type over
     * AuthRepository, so which repository it wraps depends on the call site.
     */
    public final TypedHolder createDeviceRepository() {
        return new TypedHolder((CoroutineDispatcher) this.parent.context.get(), (FeatureFlagsRepository) this.parent.featureFlagsRepository.get());
    }

    /**
     * An ApiCallHolder over the AccessRepository from syncService. Other call sites build the same
     * type over a JsonNormalizer, an AccessPointRepository or the application context alone.
     */
    public final ApiCallHolder createNetworkRequests() {
        return new ApiCallHolder((CoroutineDispatcher) this.parent.context.get(), (AccessRepository) this.parent.syncService.get());
    }

    /**
     * The 0 variant; createWorkerFactory's FetchAllHolder uses 1 over the same sessionFactory
     * binding.
     */
    public final FetchAllHolder createEventSource() {
        return new FetchAllHolder((CoroutineDispatcher) this.parent.context.get(), (DeviceClient) this.parent.sessionFactory.get(), 0);
    }

    /**
     * The 0 variant over dataSource; createWorkerFactory builds the 1 variant from the same
     * provider.
     */
    public final DeviceSyncHolder createUserRepository() {
        return new DeviceSyncHolder((CoroutineDispatcher) this.parent.context.get(), (DeviceSyncSource) this.parent.dataSource.get(), 0);
    }
}
