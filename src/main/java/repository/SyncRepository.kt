package repository

import app.sync3.AccessPointRepository
import app.sync3.MetricsRepository
import app.sync3.ReportIssueRepository
import app.sync3.UnlockListener
import ble.BleLogger
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Only holds the access points, the metrics, the issue reports and the logger.
 */
class SyncRepository(
    val dispatcher: CoroutineDispatcher,
    val accessPoints: AccessPointRepository,
    val metrics: MetricsRepository,
    val reportIssue: ReportIssueRepository,
    val logger: BleLogger,
) : UnlockListener
