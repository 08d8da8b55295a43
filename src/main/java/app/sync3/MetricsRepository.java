package app.sync3;

import app.coroutine.CoroutineDispatcherHolder;
import com.meltelin.passapp.network.api.MetricsApi;

public final class MetricsRepository {
    public final CoroutineDispatcherHolder scope;
    public final MetricsApi metricsApi;

    public MetricsRepository(CoroutineDispatcherHolder scope, MetricsApi metricsApi) {
        this.scope = scope;
        this.metricsApi = metricsApi;
    }
}
