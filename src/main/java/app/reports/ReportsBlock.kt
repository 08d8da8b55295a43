package app.reports

import app.sync3.AppVersion
import app.sync3.ReportIssueRepository
import app.sync3.appVersionFromPreferences
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow block that emits the app version stored in the repository's preferences (the one
 * SaveTimestampLambda saved last).
 */
class ReportsBlock(
    @JvmField val repository: ReportIssueRepository,
    completion: Continuation<*>?,
    @JvmField val kind: Int
) : suspend (FlowCollector<AppVersion>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<AppVersion>) {
        repository.appVersionFromPreferences(collector)
    }
}
