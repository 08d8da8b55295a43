package scanning;

import android.bluetooth.le.ScanResult;
import android.content.Intent;

import java.util.ArrayList;

/**
 * Reads the scan results the app's own broadcast hands on (scan.Entry stores the list under the
 * broadcast's action). Uses the typed extra lookup, which exists from API 33 only; older releases
 * read the untyped list themselves.
 */
public final class ScanIntents {

    private ScanIntents() {
    }

    /** Null when the intent carries no result list. */
    public static ArrayList<ScanResult> getScanResults(Intent intent) {
        return intent.getParcelableArrayListExtra(intent.getAction(), ScanResult.class);
    }
}
