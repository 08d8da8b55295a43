// Plain stand-in for the library list-item appearance that DispatchLambda kind 3 casts to (no served match known; nothing in
// the tree builds kind 3).
package display;

public final class ItemAppearance {}
