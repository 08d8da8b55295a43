package app.sync3;

import kotlinx.coroutines.CoroutineDispatcher;
import com.meltelin.passapp.network.api.MetricsApi;

public final class MetricsRepository {
    public final CoroutineDispatcher scope;
    public final MetricsApi metricsApi;

    public MetricsRepository(CoroutineDispatcher scope, MetricsApi metricsApi) {
        this.scope = scope;
        this.metricsApi = metricsApi;
    }
}
