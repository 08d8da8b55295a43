// Plain stand-in for the library content type that DispatchLambda kind 4 casts to (no served match known; nothing in the
// tree builds kind 4).
package animation;

public final class LayoutContent {}
