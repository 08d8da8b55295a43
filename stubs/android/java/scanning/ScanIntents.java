// Adapter for an outlined Android API 33 call: Intent.getParcelableArrayListExtra(key, ScanResult.class) for the BLE scan results
// that are broadcast under the pending-scan action's own name (app.events.DispatchReceiver kind 2).
package scanning;

import android.bluetooth.le.ScanResult;
import android.content.Intent;

import java.util.ArrayList;

public final class ScanIntents {
    private ScanIntents() {
    }

    public static ArrayList<ScanResult> getScanResults(Intent intent) {
        return intent.getParcelableArrayListExtra("com.meltelin.pass.intent.action.ble.scan.PENDING_BLE_SCAN_INTENT_RESULT", ScanResult.class);
    }
}
