package app.login;

/**
 * Login intent of the enter-email screen: the staging flag is set; staging region, whatever the
 * loginIntent. EnterEmailViewModel picks the region by it when the email is submitted.
 */
public final class StagingAccount extends LoginScreen {
    public static final StagingAccount INSTANCE = new StagingAccount();
}
