/*
 * LiveData observer that stamps each reported beacon with the current time and appends it to the
 * shared BeaconCache list. It then drops entries older than five seconds and publishes the
 * survivors as (id2, id3) integer pairs on the owning scanner's presence flow.
 */
package app.sync3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import org.altbeacon.beacon.Beacon;

public final class BeaconObserver implements androidx.lifecycle.Observer {
    public final BeaconScanner owner;

    public BeaconObserver(BeaconScanner owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        Collection beaconCollection = (Collection) value;
        for (Beacon beacon : (Collection<Beacon>) beaconCollection) {
            beacon.setLastCycleDetectionTimestamp(System.currentTimeMillis());
            BeaconCache.recentBeacons.add(beacon);
        }
        // Keep only beacons seen within the last five seconds
        HashSet recent = new HashSet<>();
        Iterator it = BeaconCache.recentBeacons.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            Beacon beacon = (Beacon) next;
            // The test is strictly less than 5000 ms. Example: a beacon stamped at 1000 ms
            // survives a check at 5999 ms but is removed at 6000 ms.
            if (System.currentTimeMillis() - beacon.getLastCycleDetectionTimestamp() < 5000L) {
                // recent is a HashSet, so entries that compare equal are published once, such as
                // the same beacon appended in several callbacks.
                recent.add(beacon);
            } else {
                // Removing through the iterator avoids a ConcurrentModificationException while the
                // list is being walked.
                it.remove();
            }
        }
        MutableStateFlow mutableFlowHolder = owner.presence;
        Iterable iterable = CollectionsKt.toList(recent);
        ArrayList values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Beacon beacon : (Iterable<Beacon>) iterable) {
            Integer id2 = beacon.getId2().toInt();
            Integer id3 = beacon.getId3().toInt();
            values.add(new Pair(id2, id3));
        }
        // Each call replaces the whole flow value, and the pair order follows HashSet iteration,
        // not detection order.
        mutableFlowHolder.setValue(values);
    }
}
