/*
 * Asks the user to turn Bluetooth on by starting the system enable-request screen from the Context
 * inside a ReportIssueRepository, with the Bluetooth settings screen as a fallback.
 */
package app.sync4;

import android.content.Context;
import android.content.Intent;

import app.sync3.ReportIssueRepository;

import kotlin.jvm.internal.Intrinsics;

public final class BluetoothEnableController {
    public final ReportIssueRepository context;

    /**
     * variant has no effect, because every branch stores the same repository.
     */
    public BluetoothEnableController(ReportIssueRepository reportIssueRepository, int variant) {
        Intrinsics.checkNotNullParameter(reportIssueRepository, "context");
        switch(variant) {
            case 1: {
                this.context = reportIssueRepository;
                return;
            }
            case 2: {
                this.context = reportIssueRepository;
                return;
            }
            default: {
                this.context = reportIssueRepository;
            }
        }
    }

    public void requestBluetoothEnable() {
        Context appContext = this.context.context;
        try {
            Intent intent = new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE");
            // 0x10000000 is Intent.FLAG_ACTIVITY_NEW_TASK, which lets the start work from a
            // Context that is not an Activity.
            intent.addFlags(0x10000000);
            appContext.startActivity(intent);
        }
        catch(Exception ignored) {
            // Reached on any exception from the first start. This second start is not guarded, so
            // its failure reaches the caller.
            Intent settingsIntent = new Intent("android.settings.BLUETOOTH_SETTINGS");
            settingsIntent.addFlags(0x10000000);
            appContext.startActivity(settingsIntent);
        }
    }
}
