package app.sync3;

import android.content.Context;
import app.di.FlowOperator;
import com.meltelin.passapp.network.api.ReportIssueApi;
import ble.BleLogger;
import holder.PrefsKeys;

/**
 * Only the scope, the report API and the logger are null-checked. context and prefs are stored as
 * given.
 */
public final class ReportIssueRepository {

    public final Context context;
    public final kotlinx.coroutines.CoroutineDispatcher scope;
    public final ReportIssueApi reportApi;
    public final PrefsKeys prefs;
    public final BleLogger logger;

    public ReportIssueRepository(kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher, Context context, ReportIssueApi reportIssueApi, PrefsKeys prefsKeys, BleLogger bleLogger) {
        coroutineDispatcher.getClass();
        reportIssueApi.getClass();
        bleLogger.getClass();
        this.scope = coroutineDispatcher;
        this.context = context;
        this.reportApi = reportIssueApi;
        this.prefs = prefsKeys;
        this.logger = bleLogger;
    }

    /**
     * Every call wraps a new mode-0 AppVersionLambda in a new FlowOperator; nothing is cached
     * between calls.
     */
    public final FlowOperator reportFlow() {
        AppVersionLambda appVersionLambda = new AppVersionLambda(this, null, 0);
        return new FlowOperator(appVersionLambda);
    }
}
