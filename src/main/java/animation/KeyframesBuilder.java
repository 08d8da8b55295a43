/*
 * Collects keyframes by timestamp in keyframeMap, with durationMillis defaulting to 300.
 * addKeyframe stores a new u.h0_2 for the value and returns it.
 */
package animation;

public final class KeyframesBuilder {
    public final r.u_2 keyframeMap;
    public int durationMillis;

    public KeyframesBuilder() {
        r.u_2 empty = r.l_2.a;
        this.keyframeMap = new r.u_2();
        this.durationMillis = 300;
    }

    public final u.h0_2 addKeyframe(Float value, int timestamp) {
        u.h0_2 keyframe = new u.h0_2(value, u.x_2.b);
        this.keyframeMap.h(timestamp, keyframe);
        return keyframe;
    }
}
