/*
 * Sends the user to system settings screens for NFC or for this app's details, using the Context
 * and BleLogger inside a ReportIssueRepository. The constructor keeps its variant, and
 * openSettingsPanel branches on it. Each path tries a preferred screen first and then a plainer
 * fallback.
 */
package app.sync4;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import app.sync3.ReportIssueRepository;

import kotlin.jvm.internal.Intrinsics;

import ble.BleLogger;

public final class NfcSettingsController {
    public final ReportIssueRepository context;
    public final int variant;

    /**
     * Every branch stores the same repository. The variant field alone decides which screen
     * openSettingsPanel opens.
     */
    public NfcSettingsController(ReportIssueRepository reportIssueRepository, int variant) {
        this.variant = variant;
        Intrinsics.checkNotNullParameter(reportIssueRepository, "context");
        switch(variant) {
            case 1: {
                this.context = reportIssueRepository;
                return;
            }
            case 2: 
            case 3: 
            case 4: {
                this.context = reportIssueRepository;
                return;
            }
            default: {
                this.context = reportIssueRepository;
            }
        }
    }

    // Variant 3 opens the app's settings; the others open the NFC settings.
    public final void openSettingsPanel() {
        switch(this.variant) {
            case 3: {
                ReportIssueRepository reportIssueRepository = this.context;
                Intrinsics.checkNotNullParameter(reportIssueRepository, "<this>");
                Context appContext = reportIssueRepository.context;
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The package URI built from this app's package name points the details screen at
                // this app.
                intent.setData(Uri.fromParts("package", appContext.getPackageName(), null));
                intent.addCategory("android.intent.category.DEFAULT");
                intent.addFlags(0x10000000);
                try {
                    appContext.startActivity(intent);
                }
                catch(ActivityNotFoundException ignored) {
                    // Falls back to the list of all apps. This second start is outside any try,
                    // so a failure here reaches the caller.
                    Intent detailsIntent = new Intent("android.settings.MANAGE_APPLICATIONS_SETTINGS");
                    detailsIntent.setData(Uri.fromParts("package", appContext.getPackageName(), null));
                    detailsIntent.addCategory("android.intent.category.DEFAULT");
                    detailsIntent.addFlags(0x10000000);
                    appContext.startActivity(detailsIntent);
                }
                return;
            }
            default: {
                ReportIssueRepository reportIssueRepository = this.context;
                Context appContext = reportIssueRepository.context;
                BleLogger bleLogger = reportIssueRepository.logger;
                // The NFC panel action is tried only on API level 29 or higher. Older devices go
                // straight to the NFC settings screen.
                if(Build.VERSION.SDK_INT >= 29) {
                    try {
                        Intent intent = new Intent("android.settings.panel.action.NFC");
                        intent.addFlags(0x10000000);
                        appContext.startActivity(intent);
                        // Returning here skips the settings screen once the panel has started.
                        return;
                    }
                    catch(Exception exception) {
                        // A failed panel start is logged, and execution falls through to the NFC
                        // settings screen.
                        BleLogger.debug(bleLogger, "Core-data", "Failed to open NFC settings panel: " + exception.getLocalizedMessage());
                    }
                }
                try {
                    Intent settingsIntent = new Intent("android.settings.NFC_SETTINGS");
                    settingsIntent.addFlags(0x10000000);
                    appContext.startActivity(settingsIntent);
                }
                catch(Exception exception) {
                    // A failure of the fallback is logged too, so exceptions in this branch do not
                    // reach the caller.
                    BleLogger.debug(bleLogger, "Core-data", "Failed to open NFC settings screen: " + exception.getLocalizedMessage());
                }
                return;
            }
        }
    }
}
