package markers;

/** Marks the function object that rethrows what it is given (SwitchingLambda selector 20). */
public final class ThrowMarker {
}
