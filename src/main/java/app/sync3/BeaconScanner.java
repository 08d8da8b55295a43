/*
 * Sets up beacon scanning for one fixed region. The constructor registers a beacon layout on the
 * application's AltBeacon BeaconManager and obtains that region's RegionViewModel. It also creates
 * state flows for presence and status and builds the observer and scan callback objects, each of
 * which receives this scanner. Coroutines launched in scope run on the injected dispatcher.
 */
package app.sync3;

import android.content.Context;

import ble.BleLogger;

import app.expandable.DispatchingThunk;

import java.util.UUID;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.flow.EmptyValues;

import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.BeaconParser;
import org.altbeacon.beacon.Identifier;
import org.altbeacon.beacon.Region;
import org.altbeacon.beacon.RegionViewModel;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import scanning.ScanOwner;

public final class BeaconScanner {

    /**
     * Matches on the first identifier only; the two null identifiers put no constraint on the
     * second and third.
     */
    public static final Region region = new Region(
            "com.meltelin.reader",
            Identifier.parse("AC3EF23C-70D8-4773-97AD-B9A566A0FB40"),
            null,
            null);

    /**
     * One-element array filled in by the static block below.
     */
    public static final UUID[] serviceUuids;
    public final Context context;
    public final CoroutineDispatcher store;
    public final BleLogger callbacks;
    public final CoroutineScope scope;
    public final RegionViewModel regionViewModel;
    public final BeaconManager beaconManager;
    public final MutableStateFlow presence;
    public final MutableStateFlow presenceAlt;
    public final BeaconObserver beaconCallback;
    public final MutableStateFlow status;
    public final MutableStateFlow statusAlt;
    public final ScanOwner scanCallback;
    public final Lazy bluetoothLeScanner;

    static {
        UUID[] uuids = new UUID[1];
        uuids[0] = UUID.fromString("0000fd3b-0000-1000-8000-00805f9b34fb");
        serviceUuids = uuids;
    }

    public BeaconScanner(Context context, CoroutineDispatcher store, BleLogger callbacks) {
        this.context = context;
        this.store = store;
        this.callbacks = callbacks;
        // SupervisorJob keeps a failing child coroutine from cancelling its siblings or the scope;
        // no parent job is given.
        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(store));
        RegionViewModel regionVM = BeaconManager.getInstanceForApplication(context)
                .getRegionViewModel(region);
        this.regionViewModel = regionVM;
        this.beaconManager = BeaconManager.getInstanceForApplication(context);
        this.presence = StateFlowKt.MutableStateFlow(EmptyValues.INSTANCE);
        // presenceAlt and presence name the same flow object, as do statusAlt and status below.
        this.presenceAlt = presence;
        BeaconManager bm = BeaconManager.getInstanceForApplication(context);
        // Register the beacon layout, filtered in hardware by manufacturer code 76
        BeaconParser parser = new BeaconParser()
                .setBeaconLayout("m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24");
        int[] manufacturerCodes = new int[1];
        manufacturerCodes[0] = 76;
        parser.setHardwareAssistManufacturerCodes(manufacturerCodes);
        // Runs on every construction, so each new BeaconScanner appends one more parser to the
        // manager's list.
        bm.getBeaconParsers().add(parser);
        // BeaconObserver receives this before status, scanCallback and bluetoothLeScanner are assigned, so it
        // must not read them while it is being built.
        this.beaconCallback = new BeaconObserver(this);
        this.status = StateFlowKt.MutableStateFlow(EmptyValues.INSTANCE);
        this.statusAlt = status;
        this.scanCallback = new ScanOwner(3, this);
        // DispatchingThunk builds the value on first access; LazyKt.lazy without a mode
        // synchronizes that first computation.
        this.bluetoothLeScanner = LazyKt.lazy(new DispatchingThunk(16, this));
    }
}
