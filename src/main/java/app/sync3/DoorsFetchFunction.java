/*
 * A two-argument suspend function that returns a database query chosen by mode. Mode 0 reads the
 * Doors table through the owner's unlock DAO, and any other mode reads the Elevators table through
 * its lock DAO. It takes no extra argument: invoke builds a fresh instance for the caller's
 * continuation, and invokeSuspend produces the result.
 */
package app.sync3;

import app.db.query.DatabaseQueryFunction;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DoorsFetchFunction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;
    public final AccessPointRepository owner;

    public DoorsFetchFunction(AccessPointRepository accessPointRepository, Continuation continuation, int n) {
        super(2, continuation);
        this.mode = n;
        this.owner = accessPointRepository;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // A mode outside 0 and 1 is recreated as 1, so it still takes the Elevators branch in
        // invokeSuspend.
        switch (this.mode) {
            default: {
                break;
            }
            case 1: {
                return new DoorsFetchFunction(this.owner, continuation, 1);
            }
            case 0: {
                return new DoorsFetchFunction(this.owner, continuation, 0);
            }
        }
        return new DoorsFetchFunction(this.owner, continuation, 1);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.mode;
        object = (CoroutineScope) object;
        object2 = (Continuation) object2;
        // Every branch here creates a new instance tied to the given continuation and runs it with
        // Unit. create ignores the scope argument.
        n = n != 0 ? (n != 1 ? 2 : 1) : 0;
        if (n != 0) {
            if (n != 1) {
                return ((DoorsFetchFunction) this.create(object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
            }
            return ((DoorsFetchFunction) this.create(object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
        }
        return ((DoorsFetchFunction) this.create(object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        switch (this.mode) {
            case 0: {
                // Throws the stored failure if the coroutine was resumed with one, before the
                // owner's DAO is touched.
                ResultKt.throwOnFailure(object);
                String[] tables = new String[]{"Doors"};
                return uw.n_2.k(mt.k0_2.l(this.owner.getUnlockDao().database, false, tables, new DatabaseQueryFunction(27)));
            }
            default: {
                ResultKt.throwOnFailure(object);
                String[] tables = new String[]{"Elevators"};
                return uw.n_2.k(mt.k0_2.l(this.owner.getLockDao().client, false, tables, new DatabaseQueryFunction(29)));
            }
        }
    }
}
