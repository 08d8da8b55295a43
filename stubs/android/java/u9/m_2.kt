// Adapter for a renamed library type: WorkManager's ForegroundUpdater.
package u9

typealias m_2 = androidx.work.ForegroundUpdater
