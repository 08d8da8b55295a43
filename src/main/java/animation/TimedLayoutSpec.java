/*
 * Builds an m6.t0_2 from a keyframe source, an easing and a duration, and compares specs by those
 * three values. createLayout asks source for a spec using the converter, then stores the spec, the
 * easing and two totals scaled by 1,000,000 on the layout.
 */
package animation;

public final class TimedLayoutSpec implements LayoutProvider {
    public final u.v_2 source;
    public final u.p0_2 easing;
    public final long durationMillis;

    public TimedLayoutSpec(u.v_2 source, u.p0_2 easing, long durationMillis) {
        this.source = source;
        this.easing = easing;
        this.durationMillis = durationMillis;
    }

    @Override
    public final u.w1_2 createLayout(u.u1_2 converter) {
        u.y1_2 spec = this.source.a(converter);
        m6.t0_2 layout = new m6.t0_2();
        layout.Q = spec;
        layout.R = this.easing;
        int delay = spec.q();
        int duration = spec.r();
        // The sum of q and r is scaled by 1,000,000; for example 100 plus 300 gives 400,000,000.
        layout.O = ((long) (delay + duration)) * 1000000L;
        layout.P = this.durationMillis * 1000000L;
        return layout;
    }

    @Override public final boolean equals(Object obj) {
        if (obj instanceof TimedLayoutSpec) {
            TimedLayoutSpec other = (TimedLayoutSpec) obj;
            // easing is compared by reference while source uses equals. hashCode mixes the same
            // three fields, so equal specs hash alike.
            return other.source.equals(this.source)
                    && (other.easing == this.easing
                    && other.durationMillis == this.durationMillis);
        }
        return false;
    }

    @Override public final int hashCode() {
        return (this.source.hashCode() * 31 + this.easing.hashCode()) * 31
                + Long.hashCode(this.durationMillis);
    }
}
