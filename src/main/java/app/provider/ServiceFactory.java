/*
 * Factory whose kind picks one of three objects to build on each get(): a store from
 * StoreFactory.create with the default serializer, an AppService, or a StorageRepository. The
 * two-argument constructor always sets kind 2, and the three-argument one takes the kind as given.
 */
package app.provider;

import android.content.Context;

import app.login4.MultiOperationFunction;
import app.sync.SyncState;
import coroutines.CoroutineContext;
import data.DefaultSerializer;
import data.StorageRepository;
import files.FileLocator;
import injection.Factory;
import injection.Provider2;
import providers.Provider;
import scopes.CoroutineUtils;

public final class ServiceFactory implements Factory {
    public final int kind;
    public final Provider provider;
    public final InstanceProvider source;

    public ServiceFactory(InstanceProvider source, Provider2 provider2, int i) {
        this.kind = i;
        this.source = source;
        this.provider = provider2;
    }

    @Override
    public final Object get() {
        Object obj;
        int i = this.kind;
        // source holds a Context for kinds 0 and 1 but a CoroutineContext for kind 2, so a
        // mismatched instance fails the cast.
        InstanceProvider source = this.source;
        Provider provider2 = this.provider;
        switch (i) {
            case 0:
                Context app2 = (Context) source.instance;
                CoroutineContext scope = (CoroutineContext) provider2.get();
                // These throw NullPointerException before the store is built.
                app2.getClass();
                scope.getClass();
                obj = StoreFactory.create(DefaultSerializer.INSTANCE, new SyncState(new MultiOperationFunction(15)),
                        CoroutineUtils.createScope(scope), new FileLocator(app2, 2));
                break;
            case 1:
                Context app4 = (Context) source.instance;
                DefaultScheduler taskRunner = (DefaultScheduler) provider2.get();
                obj = new AppService(app4, taskRunner);
                break;
            // Any kind other than 0 or 1 lands here.
            default:
                Storage encryptedStorage = (Storage) provider2.get();
                CoroutineContext scope2 = (CoroutineContext) source.instance;
                obj = new StorageRepository(encryptedStorage, scope2);
                break;
        }
        return obj;
    }

    /**
     * The argument order is swapped compared with the other constructor.
     */
    public ServiceFactory(Provider2 provider2, InstanceProvider source) {
        this.kind = 2;
        this.provider = provider2;
        this.source = source;
    }
}
