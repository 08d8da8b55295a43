// Stand-in for media3's MergingMediaPeriod under its R8 name: e0 its callback, f0 the children still preparing, h0 the
// children, g0 the merged track groups once every child is prepared.
package g6;

public class k_2 implements m6.a1_2 {
    public Callback e0;
    public int f0;
    public Child[] h0 = new Child[0];
    public m6.f1_2 g0;

    /** MediaPeriod.Callback: a = onContinueLoadingRequested, e = onPrepared. */
    public interface Callback extends m6.z0_2 {
        void e(k_2 period);
    }

    /** One merged child period: w0 its track groups (w = getTrackGroups). */
    public static class Child {
        public m6.f1_2 w0 = new m6.f1_2();

        public m6.f1_2 w() {
            return w0;
        }
    }
}
