package app.profile.account;

/** The event of a dismissed dialog or sheet (DispatchingThunk case 10). */
public final class DismissEvent {
    public static final DismissEvent INSTANCE = new DismissEvent();

    private DismissEvent() {
    }
}
