/*
 * Contract for building a u.w1_2 from a type converter; TimedLayoutSpec implements it.
 */
package animation;

public interface LayoutProvider {
    u.w1_2 createLayout(u.u1_2 typeConverter);
}
