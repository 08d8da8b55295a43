/*
 * Wraps the launch of an Intent as a two-argument suspend lambda. invoke builds a fresh copy
 * through create, runs its body once with Unit and returns Unit. The body reads the Intent from
 * the shared ObjectHolder only when it runs, then passes it to the IntentLauncher. It therefore
 * launches whatever the holder contains at that moment.
 */
package app.login3;

import android.content.Intent;

import functions.Function2;

import kotlin.Unit;

import coroutines.Continuation;

import launcher.IntentLauncher;

import refs.ObjectHolder;

import suspending.SuspendLambda;

import flow.FlowCollector2;

import kotlin.ResultKt;

public final class IntentLaunchContinuation extends SuspendLambda implements Function2 {

    /**
     * Picks the branch in create, invoke and invokeSuspend; both values run identical code.
     */
    public final int count;
    public final IntentLauncher launcher;
    public final ObjectHolder handle;

    public IntentLaunchContinuation(IntentLauncher launcher,
                                    ObjectHolder handle,
                                    Continuation completion,
                                    int count) {
        super(2, completion);
        this.count = count;
        this.launcher = launcher;
        this.handle = handle;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.count) {
            case 0: {
                ObjectHolder holder = this.handle;
                return new IntentLaunchContinuation(this.launcher, holder, completion, 0);
            }
            default: {
                ObjectHolder holder = this.handle;
                return new IntentLaunchContinuation(this.launcher, holder, completion, 1);
            }
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        int count = this.count;
        FlowCollector2 arg = (FlowCollector2) value;
        Continuation fromRef = (Continuation) completion;
        switch (count) {
            case 0: {
                IntentLaunchContinuation continuation = (IntentLaunchContinuation) create(
                        arg,
                        fromRef);
                Unit unit = Unit.INSTANCE;
                // The body is run directly with Unit rather than being scheduled, since it
                // contains no suspension point.
                continuation.invokeSuspend(unit);
                return unit;
            }
            default: {
                IntentLaunchContinuation continuation = (IntentLaunchContinuation) create(
                        arg,
                        fromRef);
                Unit unit = Unit.INSTANCE;
                continuation.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (count) {
            case 0: {
                // Rethrows if the resumed result holds a failure, before any launch happens.
                ResultKt.throwOnFailure($result);
                Intent intent = (Intent) handle.value;
                // A null holder value fails here with NullPointerException instead of reaching the
                // launcher.
                intent.getClass();
                this.launcher.launch(intent);
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure($result);
                Intent intent = (Intent) handle.value;
                intent.getClass();
                this.launcher.launch(intent);
                return Unit.INSTANCE;
            }
        }
    }
}
