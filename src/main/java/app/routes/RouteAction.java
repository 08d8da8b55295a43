package app.routes;

/** A navigation step run as a no-argument action (DispatchingThunk cases 2, 7 and 22). */
public interface RouteAction {
    Object invoke();
}
