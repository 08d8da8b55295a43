package app.login;

/**
 * Login intent of the enter-email screen: adding a government account after the terms acknowledgement
 * (loginIntent ADD_GOV_ACCOUNT_WITH_ACKNOWLEDGEMENT); government region. EnterEmailViewModel picks the
 * region by it when the email is submitted.
 */
public final class AccountKind extends LoginScreen {
    public static final AccountKind INSTANCE = new AccountKind();
}
