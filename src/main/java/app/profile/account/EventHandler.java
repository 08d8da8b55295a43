package app.profile.account;

/** Takes a screen's events (DispatchingThunk case 10). */
public interface EventHandler {
    void handle(Object event);
}
