package app.login;

/**
 * Login intent of the enter-email screen: adding a non-government account (loginIntent
 * ADD_NON_GOV_ACCOUNT); production region. EnterEmailViewModel picks the region by it when the email
 * is submitted.
 */
public final class NonGovAccount extends LoginScreen {
    public static final NonGovAccount INSTANCE = new NonGovAccount();
}
