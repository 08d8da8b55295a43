/*
 * Holds the dispatcher, context, issue-report API, preference keys and logger used for reporting
 * issues. Its reportFlow emits the installed app version through a helper that receives this
 * repository.
 */
package app.sync3;

import android.content.Context;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import com.meltelin.passapp.network.api.ReportIssueApi;
import ble.BleLogger;
import holder.PrefsKeys;

public final class ReportIssueRepository {

    public final Context context;
    public final kotlinx.coroutines.CoroutineDispatcher scope;
    public final ReportIssueApi reportApi;
    public final PrefsKeys prefs;
    public final BleLogger logger;

    public ReportIssueRepository(kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher, Context context, ReportIssueApi reportIssueApi, PrefsKeys prefsKeys, BleLogger bleLogger) {
        // Only the dispatcher, the API and the logger are checked here; getClass throws
        // NullPointerException if any of them is null.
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
     * Every call builds a new flow that emits the installed package's version; nothing is cached
     * between calls.
     */
    @SuppressWarnings("unchecked")
    public final Flow<AppVersion> reportFlow() {
        // Each time the flow is collected, the lambda forwards this repository, the collector and
        // the continuation to appVersionFromPackage.
        return FlowKt.flow((collector, continuation) -> AppVersionLambdaKt.appVersionFromPackage(this, (FlowCollector<AppVersion>) collector, continuation));
    }
}
