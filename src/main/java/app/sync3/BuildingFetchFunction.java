/*
 * A two-argument suspend function whose mode picks one of two database queries filtered by a
 * String argument. Mode 0 reads through the unlock DAO's database over door, floor and building
 * tables. Any other mode reads through the lock DAO's client over elevators and buildings. invoke
 * makes a fresh instance bound to the caller's continuation, and invokeSuspend builds and returns
 * the query result.
 */
package app.sync3;

import app.camera.AlertStore;
import app.camera.RetryClientBundle;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BuildingFetchFunction extends SuspendLambda implements Function2 {
    public final String argument;
    public final int mode;
    public final AccessPointRepository owner;

    public BuildingFetchFunction(AccessPointRepository accessPointRepository, String string, Continuation continuation, int n) {
        super(2, continuation);
        this.mode = n;
        this.owner = accessPointRepository;
        this.argument = string;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Modes 0 and 1 are copied as they are, and any other mode yields a mode 1 instance. This
        // matches invokeSuspend, which sends every mode other than 0 down the elevator branch.
        switch (this.mode) {
            default: {
                break;
            }
            case 1: {
                return new BuildingFetchFunction(this.owner, this.argument, continuation, 1);
            }
            case 0: {
                return new BuildingFetchFunction(this.owner, this.argument, continuation, 0);
            }
        }
        return new BuildingFetchFunction(this.owner, this.argument, continuation, 1);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.mode;
        object = (CoroutineScope) object;
        object2 = (Continuation) object2;
        // All three branches below do the same thing: they make a new instance for this
        // continuation, ignoring the scope argument, and start it with Unit.
        n = n != 0 ? (n != 1 ? 2 : 1) : 0;
        if (n != 0) {
            if (n != 1) {
                return ((BuildingFetchFunction) this.create(object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
            }
            return ((BuildingFetchFunction) this.create(object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
        }
        return ((BuildingFetchFunction) this.create(object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        switch (this.mode) {
            case 0: {
                // Rethrows if the coroutine was resumed with a failed Result, before any query is
                // built.
                ResultKt.throwOnFailure(object);
                AlertStore unlockDao = this.owner.unlockDao;
                String argument = this.argument;
                // The table names go in alongside the query function, and that function is what
                // carries the argument.
                return uw.n_2.k(mt.k0_2.l(unlockDao.database, false, new String[]{"Doors", "Floors", "Buildings"},
                        new androidx.compose.foundation.b1_2(argument, 19)));
            }
            default: {
                ResultKt.throwOnFailure(object);
                RetryClientBundle lockDao = this.owner.lockDao;
                String argument = this.argument;
                return uw.n_2.k(mt.k0_2.l(lockDao.client, false, new String[]{"Elevators", "Buildings"},
                        new androidx.compose.foundation.b1_2(argument, 20)));
            }
        }
    }
}
