package app.sync3;

import android.content.Context;

import ble.BleLogger;

import app.expandable.DispatchingThunk;

import app.login2.b_2;

import java.util.UUID;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.flow.w_2;

import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.BeaconParser;
import org.altbeacon.beacon.Identifier;
import org.altbeacon.beacon.Region;
import org.altbeacon.beacon.RegionViewModel;

import rw.a0_2;
import kotlinx.coroutines.CoroutineDispatcher;

import scanning.ScanOwner;

import uw.g1_2;
import uw.n_2;

import ww.d_2;

/**
 * Sets up ranging for one region on the app-wide BeaconManager; each getInstanceForApplication
 * call here yields that same shared instance.
 */
public final class BeaconScanner {

    /**
     * Only the first identifier is fixed; the two null identifiers match any value.
     */
    public static final Region region = new Region(
            "com.meltelin.reader",
            Identifier.parse("AC3EF23C-70D8-4773-97AD-B9A566A0FB40"),
            null,
            null);

    public static final UUID[] serviceUuids;
    public final Context context;
    public final CoroutineDispatcher store;
    public final BleLogger callbacks;
    public final d_2 scope;
    public final RegionViewModel regionViewModel;
    public final BeaconManager beaconManager;
    public final g1_2 presence;
    public final g1_2 presenceAlt;
    public final BeaconObserver beaconCallback;
    public final g1_2 status;
    public final g1_2 statusAlt;
    public final ScanOwner worker;
    public final Lazy lazyValue;

    static {
        UUID[] uuids = new UUID[1];
        uuids[0] = UUID.fromString("0000fd3b-0000-1000-8000-00805f9b34fb");
        serviceUuids = uuids;
    }

    public BeaconScanner(Context context, CoroutineDispatcher store, BleLogger callbacks) {
        this.context = context;
        this.store = store;
        this.callbacks = callbacks;
        this.scope = a0_2.c(b_2.I(a0_2.e(), store));
        RegionViewModel regionVM = BeaconManager.getInstanceForApplication(context)
                .getRegionViewModel(region);
        this.regionViewModel = regionVM;
        this.beaconManager = BeaconManager.getInstanceForApplication(context);
        this.presence = n_2.c(w_2.O);
        // This is the same object as presence, not a copy; statusAlt and status share one object
        // the same way.
        this.presenceAlt = presence;
        BeaconManager bm = BeaconManager.getInstanceForApplication(context);
        // Register the beacon layout, filtered in hardware by manufacturer code 76
        BeaconParser parser = new BeaconParser()
                .setBeaconLayout("m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24");
        int[] manufacturerCodes = new int[1];
        manufacturerCodes[0] = 76;
        parser.setHardwareAssistManufacturerCodes(manufacturerCodes);
        // The layout matches 0215 at bytes 2-3, then reads a 16-byte first identifier (4-19), two
        // 2-byte identifiers (20-21, 22-23) and the power byte at 24.
        bm.getBeaconParsers().add(parser);
        // BeaconObserver receives this before status, worker and lazyValue are assigned, so it
        // must not read them while it is being built.
        this.beaconCallback = new BeaconObserver(this);
        this.status = n_2.c(w_2.O);
        this.statusAlt = status;
        this.worker = new ScanOwner(3, this);
        // Computed on first access, then cached.
        this.lazyValue = LazyKt.lazy(new DispatchingThunk(16, this));
    }
}
