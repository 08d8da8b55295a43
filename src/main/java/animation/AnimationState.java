/*
 * Tracks one running animation: its value, converter, target, duration and finish callback. The
 * constructor marks it running and sets lastFrameTimeNanos to Long.MIN_VALUE. finish clears
 * isRunning before invoking onFinished, so the callback already sees the state stopped.
 */
package animation;

public final class AnimationState {
    public long lastFrameTimeNanos;
    public final u.u1_2 typeConverter;
    public final f1.i1_2 valueState;
    public final f1.i1_2 isRunning;
    public u.p_2 animationSpec;
    public long startTimeNanos;
    public final long durationNanos;
    public final Object targetValue;
    public final au.a_2 onFinished;

    public AnimationState(Object initialValue, u.u1_2 typeConverter, u.p_2 initVelocity, long initTime, Object target, long duration, au.a_2 onFinished) {
        this.typeConverter = typeConverter;
        this.targetValue = target;
        this.durationNanos = duration;
        this.onFinished = onFinished;
        this.valueState = f1.t_2.u(initialValue);
        // animationSpec is derived from initVelocity through u.d_2.k rather than taken as given.
        this.animationSpec = u.d_2.k(initVelocity);
        this.startTimeNanos = initTime;
        this.lastFrameTimeNanos = Long.MIN_VALUE;
        this.isRunning = f1.t_2.u(true);
    }

    public final void finish() {
        this.isRunning.setValue(false);
        this.onFinished.invoke();
    }
}
