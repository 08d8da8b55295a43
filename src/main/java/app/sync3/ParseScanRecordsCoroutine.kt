package app.sync3

import android.bluetooth.le.ScanResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import java.nio.charset.StandardCharsets

/** Parses session names from a batch of BLE scan results. */
internal object ParseScanRecordsCoroutine {

    /** Looks up each advertised session name in parallel and publishes the results to [batch]. */
    internal suspend fun CoroutineScope.parse(
        scanResult: List<ScanResult>,
        batch: BeaconScanner,
    ) {
        // Results keep scan order; records without bytes or shorter than 23 bytes are dropped, so
        // the list can be shorter than the input.
        scanResult.mapNotNull {
            val bytes = it.scanRecord?.bytes
            if (bytes != null && bytes.size >= 23) {
                // The name sits in bytes 9 until 23 of the advertisement.
                val sessionName = String(bytes.copyOfRange(9, 23), StandardCharsets.UTF_8)
                async {
                    getSessionById(sessionName)
                }
            } else {
                null
            }
        }.map {
            it.await()
        }.also {
            // The whole status is replaced on every batch, including with an empty list.
            batch.status.value = it.toList()
        }
    }

    /** The advertised name of a reader, without the NUL bytes that pad it to its 14 bytes. */
    private fun getSessionById(sessionName: String): String = sessionName.trimEnd('\u0000')
}
