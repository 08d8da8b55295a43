package app.login;

/**
 * Login intent of the enter-email screen: the plain enter-email screen (no or any other loginIntent);
 * production region. EnterEmailViewModel picks the region by it when the email is submitted.
 */
public final class EmailFieldFocus extends LoginScreen {
    public static final EmailFieldFocus INSTANCE = new EmailFieldFocus();
}
