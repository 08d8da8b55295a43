// Stand-in for Compose foundation's internal PivotBringIntoViewSpec (devices with the leanback feature): the focused
// child's leading edge is brought to 30% of the container, or as far as lets a child smaller than the container show whole.
package app.scroll;

public final class TvScrollSpec implements ScrollSpec {
    public static final TvScrollSpec INSTANCE = new TvScrollSpec();

    private final float parentFraction = 0.3f;
    private final float childFraction = 0.0f;

    private TvScrollSpec() {
    }

    @Override
    public float calculateScrollDistance(float offset, float size, float containerSize) {
        float leadingEdge = offset;
        float trailingEdge = offset + size;
        float childSize = Math.abs(trailingEdge - leadingEdge);
        boolean childSmallerThanParent = childSize <= containerSize;
        float initialTarget = parentFraction * containerSize - childFraction * childSize;
        float spaceAvailable = containerSize - initialTarget;
        float target = childSmallerThanParent && spaceAvailable < childSize ? containerSize - childSize : initialTarget;
        return leadingEdge - target;
    }
}
