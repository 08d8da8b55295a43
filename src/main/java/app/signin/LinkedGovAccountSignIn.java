/*
 * Stateless singleton marker for the linked gov-account sign-in kind. Equality is by type alone,
 * the hash is constant, and toString returns the name.
 */
package app.signin;

public final class LinkedGovAccountSignIn {
    public static final LinkedGovAccountSignIn INSTANCE = new LinkedGovAccountSignIn();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof LinkedGovAccountSignIn;
    }

    @Override
    public final int hashCode() {
        return -850774263;
    }

    @Override
    public final String toString() {
        return "LinkedGovAccountSignIn";
    }
}
