/*
 * A TimerTask that subtracts startTime from Clock2.now() on each run and stores the result in
 * timeState as a Duration. It runs on the Timer's thread, so timeState is written off the thread
 * that created the task. Both kind branches do the same work.
 */
package app.call.ui;

import app.widget.compat.TimeState;

import clock.Clock2;

import java.util.TimerTask;

import kotlinx.datetime.Instant;

import time.Duration;

public final class TimeStateUpdateTask extends TimerTask {
    public final TimeState timeState;
    public final Instant startTime;
    public final int kind;

    public TimeStateUpdateTask(TimeState timeState, Clock2 clock, Instant startTime, int kind) {
        super();
        this.kind = kind;
        this.timeState = timeState;
        this.startTime = startTime;
    }

    // Publishes the time elapsed since the start instant.
    @Override
    public void run() {
        switch (kind) {
            case 0: {
                Instant now = Clock2.now();
                Instant currentStartTime = this.startTime;
                // The difference comes back as a raw long that Duration wraps. A startTime later
                // than now would give a negative value.
                long timeElapsed = now.minus_5sfh64U(currentStartTime);
                // A new Duration object is stored on every tick, so observers see a fresh value
                // each second.
                timeState.setValue(new Duration(timeElapsed));
                break;
            }
            default:
                Instant now = Clock2.now();
                Instant currentStartTime = this.startTime;
                long timeElapsed = now.minus_5sfh64U(currentStartTime);
                timeState.setValue(new Duration(timeElapsed));
        }
    }
}
