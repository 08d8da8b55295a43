package scanning

import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import app.sync3.BeaconScanner
import app.sync3.ParseScanRecordsCoroutine.parse
import kotlinx.coroutines.launch

/**
 * The BLE scan callback that [BeaconScanner] builds (kind 3) and hands to startScan: the scan
 * reports its results in batches (report delay 3000 ms), and each batch is parsed on the scanner's
 * scope into its status flow.
 */
class ScanOwner(val kind: Int, val owner: Any) : ScanCallback() {
    override fun onBatchScanResults(results: MutableList<ScanResult>) {
        val scanner = owner as BeaconScanner
        scanner.scope.launch { parse(results, scanner) }
    }
}
