// Plain stand-in for the library arrangement type that DispatchLambda kind 4 casts to (no served match known; nothing in the
// tree builds kind 4).
package animation;

public final class LayoutArrangement {}
