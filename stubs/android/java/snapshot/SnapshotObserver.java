// Adapter for a renamed library class: Compose runtime's SnapshotStateObserver (observeReads), handing on to it.
package snapshot;

import androidx.compose.runtime.snapshots.SnapshotStateObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SnapshotObserver {
    public final SnapshotStateObserver observer;

    public SnapshotObserver(Function1<? super Function0<Unit>, Unit> onChangedExecutor) {
        this.observer = new SnapshotStateObserver(onChangedExecutor);
    }

    public <T> void observeReads(T scope, Function1<? super T, Unit> onValueChangedForScope, Function0<Unit> block) {
        this.observer.observeReads(scope, onValueChangedForScope, block);
    }
}
