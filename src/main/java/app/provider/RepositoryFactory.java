/*
 * Factory that pairs two provided objects into a new combined object on each get() call. Kind 0
 * joins a DefaultClock and a DefaultScheduler into a CombinedRepository, and any other kind joins
 * two DataSources into a CompositeSource.
 */
package app.provider;

import data.CompositeSource;
import data.DataSource;
import injection.Factory;
import injection.Provider2;
import providers.Provider;

public final class RepositoryFactory implements Factory {
    public final int kind;
    public final Provider first;
    public final Provider2 second;

    public RepositoryFactory(Provider2 provider2, Provider2 provider22, int i) {
        this.kind = i;
        // The first constructor argument supplies the first component in both kinds, so swapping
        // the arguments swaps their roles.
        this.first = provider2;
        this.second = provider22;
    }

    @Override
    public final Object get() {
        Object obj;
        int i = this.kind;
        Provider2 provider2 = this.second;
        Provider provider22 = this.first;
        switch (i) {
            case 0:
                // These casts fail with ClassCastException if the providers hand back other types.
                DefaultClock taskRunner = (DefaultClock) provider22.get();
                DefaultScheduler networkPoller = (DefaultScheduler) provider2.get();
                obj = new CombinedRepository(taskRunner, networkPoller);
                break;
            default:
                DataSource clockProvider = (DataSource) provider22.get();
                DataSource analyticsService = (DataSource) provider2.get();
                obj = new CompositeSource(clockProvider, analyticsService);
                break;
        }
        return obj;
    }
}
