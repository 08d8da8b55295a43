/*
 * A coroutine body that keeps a TimeState filled with the time elapsed since startTime. invoke
 * builds a fresh copy through create, which stores the TimeState in result, and then runs
 * invokeSuspend on that copy. invokeSuspend starts a Timer that runs a TimeStateUpdateTask once
 * per second. It then suspends in awaitDispose, whose callback cancels the timer, so updates
 * continue until disposal. Both kind values follow the same path and only pass their kind on.
 */
package app.call.ui;

import functions.Function2;

import app.widget.compat.TimeState;

import clock.Clock2;

import java.util.Timer;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.datetime.Instant;

import coroutines.Continuation;

import time.Duration;
import time.DurationConverter;
import time.TimeUnit2;

import durations.DurationFactory;

import suspend.SuspendLambda;

public final class TimeStateCollector extends SuspendLambda implements Function2 {
    public final Clock2 clock;
    public final Instant startTime;
    public final int kind;
    /**
     * create sets this field to the TimeState argument and invokeSuspend reads it back, so it is
     * null on an instance not built by create.
     */
    public Object result;

    public TimeStateCollector(Clock2 clock, Instant startTime, Continuation completion, int kind) {
        // The 2 is the lambda's arity, matching invoke's two arguments.
        super(2, completion);
        this.kind = kind;
        this.clock = clock;
        this.startTime = startTime;
    }

    @Override
    public Continuation create(Object timeState, Continuation completion) {
        int timeUnit = 0;
        TimeStateCollector timeStateCollector;
        // Each branch copies clock and startTime unchanged. Kind 0 stays 0 and any other kind
        // becomes 1; for example, kind 3 gives a copy with kind 1.
        switch(this.kind) {
            case 0: {
                timeUnit = 0;
                Instant userInfo = this.startTime;

                Clock2 dataStore = this.clock;
                timeStateCollector = new TimeStateCollector(dataStore, userInfo, completion, timeUnit);
                timeStateCollector.result = timeState;
                return timeStateCollector;
            }
            default: {
                timeUnit = 1;
                Instant instant = this.startTime;

                Clock2 screen = this.clock;
                timeStateCollector = new TimeStateCollector(screen, instant, completion, timeUnit);
                timeStateCollector.result = timeState;
                return timeStateCollector;
            }
        }
    }


    @Override
    public Object invoke(Object obj, Object obj2) {
        TimeState timeState = (TimeState) obj;
		Continuation continuation = (Continuation) obj2;
		switch(this.kind) {
            case 0: {
                // Each invoke builds a fresh collector and runs its body directly; it stays
                // suspended until the producer is disposed.
                TimeStateCollector collector = (TimeStateCollector) this.create(timeState, continuation);
                return collector.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                TimeStateCollector collector = (TimeStateCollector) this.create(timeState, continuation);
                return collector.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    // Starts a timer that refreshes the elapsed time once per second until the producer is disposed.
    @Override
    public Object invokeSuspend(Object obj) {
        int kind = this.kind;
        Instant instant = this.startTime;
        Unit unit = Unit.INSTANCE;
        Clock2 clock = this.clock;
        TimeUnit2 t = TimeUnit2.SECONDS;
        switch(kind) {
            case 0: {
                TimeState timeState0 = (TimeState) this.result;
                // A failure passed on resumption is rethrown here, before any timer is created.
                ResultKt.throwOnFailure(obj);
                DurationConverter converter = Duration.Companion;
                // The period is one second in milliseconds, as scheduleAtFixedRate expects.
                long durationMillis = java.util.concurrent.TimeUnit.SECONDS.toMillis(1);
                // Timer(false) runs a non-daemon thread, which lives until cancel is called from
                // the dispose callback.
                Timer timer = new Timer(false);
                // An initial delay of 0 means the first update is published at once, then every
                // 1000 ms. Fixed-rate scheduling runs late ticks in quick succession instead of
                // shifting later ones.
                timer.scheduleAtFixedRate(new TimeStateUpdateTask(timeState0, clock, instant, 0), 0L, durationMillis);
                // Suspends until the producer leaves composition, then cancels the timer.
                return timeState0.awaitDispose(() -> { timer.cancel(); return unit; }, this);
            }
            default: {
                TimeState timeState0 = (TimeState) this.result;
                ResultKt.throwOnFailure(obj);
                DurationConverter converter = Duration.Companion;
                long durationMillis = java.util.concurrent.TimeUnit.SECONDS.toMillis(1);
                Timer timer = new Timer(false);
                timer.scheduleAtFixedRate(new TimeStateUpdateTask(timeState0, clock, instant, 1), 0L, durationMillis);
                return timeState0.awaitDispose(() -> { timer.cancel(); return unit; }, this);
            }
        }
    }
}
