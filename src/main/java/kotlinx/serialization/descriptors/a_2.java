package kotlinx.serialization.descriptors;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import functions.Function1;
import kotlin.Unit;

/**
 * A merged one-argument lambda under its R8 name; kind 17 (the lockdown list's expand toggle,
 * LoginScreenLambda selector 4) is the one its callers build: the id is taken out of the
 * selection when it is there, else put in.
 */
public final class a_2 implements Function1 {
    public final int kind;
    public final Object target;

    public a_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object id) {
        SnapshotStateList selection = (SnapshotStateList) target;
        if (!selection.remove(id)) {
            selection.add(id);
        }
        return Unit.INSTANCE;
    }
}
