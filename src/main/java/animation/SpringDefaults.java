/*
 * Builds a fixed table once in the static initializer by passing nine pairs to mt.d0_2.X. Each
 * pair joins a u.d_2 constant to a float: 1.0 for three constants, 0.01 for one, 0.5 for three and
 * 0.1 for two.
 */
package animation;

public abstract class SpringDefaults {
    public static final Object DEFAULT_THRESHOLDS;

    static {
        DEFAULT_THRESHOLDS = mt.d0_2.X(new kotlin.Pair[] {
                new kotlin.Pair<>(u.d_2.k, 1.0F),
                new kotlin.Pair<>(u.d_2.q, 1.0F),
                new kotlin.Pair<>(u.d_2.p, 1.0F),
                new kotlin.Pair<>(u.d_2.j, 0.01F),
                new kotlin.Pair<>(u.d_2.r, 0.5F),
                new kotlin.Pair<>(u.d_2.n, 0.5F),
                new kotlin.Pair<>(u.d_2.o, 0.5F),
                new kotlin.Pair<>(u.d_2.l, 0.1F),
                new kotlin.Pair<>(u.d_2.m, 0.1F)});
    }
}
