/*
 * Checks whether Bluetooth or location services are switched on and opens the system location
 * settings. It reads the Context and BleLogger from a ReportIssueRepository. The constructor keeps
 * its variant, which selects the check isLocationAvailable performs, while openLocationSettings
 * ignores it. Problems are logged under the Core-data tag rather than thrown, except when a system
 * service is missing.
 */
package app.sync4;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import app.sync3.ReportIssueRepository;

import kotlin.jvm.internal.Intrinsics;

import ble.BleLogger;

public final class LocationSettingsController {
    public final ReportIssueRepository context;
    /**
     * Selects the branch in isLocationAvailable. It is stored before the null check, but a null
     * repository still stops construction.
     */
    public final int variant;

    /**
     * Every constructor branch stores the same repository, so only the kept variant matters later.
     */
    public LocationSettingsController(ReportIssueRepository reportIssueRepository, int variant) {
        this.variant = variant;
        Intrinsics.checkNotNullParameter(reportIssueRepository, "context");
        switch(variant) {
            case 1: {
                this.context = reportIssueRepository;
                return;
            }
            case 2: 
            case 3: {
                this.context = reportIssueRepository;
                return;
            }
            default: {
                this.context = reportIssueRepository;
            }
        }
    }

    // Variant 0 reports whether Bluetooth is enabled; the others whether a location provider is enabled.
    public final boolean isLocationAvailable() {
        boolean gpsEnabled;
        boolean networkEnabled;
        // Variants 1, 2 and 3 and any other non-zero value share one location check.
        switch(this.variant) {
            case 0: {
                Object systemService = this.context.context.getSystemService("bluetooth");
                // checkNotNull throws if the platform returns no BluetoothManager, so in that case
                // the method throws instead of returning false.
                Intrinsics.checkNotNull(systemService, "null cannot be cast to non-null type android.bluetooth.BluetoothManager");
                BluetoothAdapter bluetoothAdapter = ((BluetoothManager)systemService).getAdapter();
                // A null adapter means the device has no Bluetooth. This is logged and reported as
                // false instead of failing.
                if(bluetoothAdapter == null) {
                    BleLogger.debug(this.context.logger, "Core-data", "Bluetooth not supported on this device.");
                    return false;
                }
                return bluetoothAdapter.isEnabled();
            }
            case 1: {
                Object systemService = this.context.context.getSystemService("location");
                Intrinsics.checkNotNull(systemService, "null cannot be cast to non-null type android.location.LocationManager");
                LocationManager locationManager = (LocationManager)systemService;
                // Either provider is enough: GPS off with network on still gives true, and both
                // off gives false.
                gpsEnabled = locationManager.isProviderEnabled("gps");
                networkEnabled = locationManager.isProviderEnabled("network");
                break;
            }
            case 2: {
                Object systemService = this.context.context.getSystemService("location");
                Intrinsics.checkNotNull(systemService, "null cannot be cast to non-null type android.location.LocationManager");
                LocationManager locationManager = (LocationManager)systemService;
                gpsEnabled = locationManager.isProviderEnabled("gps");
                networkEnabled = locationManager.isProviderEnabled("network");
                break;
            }
            case 3: {
                Object systemService = this.context.context.getSystemService("location");
                Intrinsics.checkNotNull(systemService, "null cannot be cast to non-null type android.location.LocationManager");
                LocationManager locationManager = (LocationManager)systemService;
                gpsEnabled = locationManager.isProviderEnabled("gps");
                networkEnabled = locationManager.isProviderEnabled("network");
                break;
            }
            default: {
                Object systemService = this.context.context.getSystemService("location");
                Intrinsics.checkNotNull(systemService, "null cannot be cast to non-null type android.location.LocationManager");
                LocationManager locationManager = (LocationManager)systemService;
                gpsEnabled = locationManager.isProviderEnabled("gps");
                networkEnabled = locationManager.isProviderEnabled("network");
            }
        }
        return gpsEnabled || networkEnabled;
    }

    /**
     * Opens the location source settings screen. Exceptions, such as no activity to handle the
     * intent, are caught and logged with their localized message instead of reaching the caller.
     */
    public final void openLocationSettings() {
        try {
            Context appContext = this.context.context;
            Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
            intent.addFlags(0x10000000);
            appContext.startActivity(intent);
        }
        catch(Exception exception) {
            BleLogger.debug(this.context.logger, "Core-data", "Failed to open Location settings screen: " + exception.getLocalizedMessage());
        }
    }
}
