/*
 * Factory that builds a new ResponseService on each get() from an App, a CompositeSource, a
 * coroutine context and a WorkerScheduler, in that argument order.
 */
package app.provider;

import app.util5.App;
import coroutines.CoroutineContext;
import data.CompositeSource;
import injection.Factory;
import injection.Provider2;
import providers.Provider;

public final class ResponseFactory implements Factory {
    public final InstanceProvider config;
    public final Provider client;
    public final Provider session;
    public final Provider2 scheduler;

    public ResponseFactory(InstanceProvider config, Provider2 provider2, InstanceProvider session, Provider2 scheduler) {
        this.config = config;
        this.client = provider2;
        this.session = session;
        this.scheduler = scheduler;
    }

    @Override
    public final Object get() {
        // config is an InstanceProvider, so its instance is read as it stands; the other three
        // come from get() calls on each build.
        App app2 = (App) this.config.instance;
        CompositeSource httpClient = (CompositeSource) this.client.get();
        CoroutineContext sessionScope = (CoroutineContext) this.session.get();
        WorkerScheduler workerScheduler = (WorkerScheduler) this.scheduler.get();
        return new ResponseService(app2, httpClient, sessionScope, workerScheduler);
    }
}
