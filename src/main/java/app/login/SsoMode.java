package app.login;

/**
 * Login intent of the enter-email screen: adding a government account (route argument loginIntent
 * ADD_GOV_ACCOUNT); the email is looked up in the government region. EnterEmailViewModel picks the
 * region by it when the email is submitted.
 */
public final class SsoMode extends LoginScreen {
    public static final SsoMode INSTANCE = new SsoMode();
}
