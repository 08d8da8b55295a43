/*
 * Holds one animated number. The constructor stores the owner clock, the start and target values
 * and the converter, wraps the initial value with f1.t_2.u into valueState, and builds a u.i1_2
 * from the spec, converter, start and target. getValue reads valueState back.
 */
package animation;

public final class AnimatedValue implements f1.u2 {
    public final u.u1_2 typeConverter;
    public final f1.i1_2 valueState;
    public Number startValue;
    public long lastFrameTimeNanos;
    public boolean isInitialized;
    public Number targetValue;
    public boolean isRunning;
    public final AnimationClock owner;
    public u.i1_2 animation;

    public AnimatedValue(AnimationClock owner, Number initialValue, Number targetValue, u.u1_2 typeConverter, TimedLayoutSpec animationSpec) {
        this.owner = owner;
        this.startValue = initialValue;
        this.targetValue = targetValue;
        this.typeConverter = typeConverter;
        this.valueState = f1.t_2.u(initialValue);
        // startValue and targetValue are already assigned above, so the u.i1_2 receives the
        // constructor's initial and target values.
        this.animation = new u.i1_2(
                animationSpec, typeConverter, this.startValue, this.targetValue, null);
    }

    @Override
    public final Object getValue() {
        return this.valueState.getValue();
    }
}
