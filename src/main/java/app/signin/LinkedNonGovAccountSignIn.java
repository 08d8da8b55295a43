/*
 * Stateless singleton marker for the linked non-gov-account sign-in kind. Equality is by type
 * alone, the hash is constant, and toString returns the name.
 */
package app.signin;

public final class LinkedNonGovAccountSignIn {
    public static final LinkedNonGovAccountSignIn INSTANCE = new LinkedNonGovAccountSignIn();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof LinkedNonGovAccountSignIn;
    }

    @Override
    public final int hashCode() {
        return -678501978;
    }

    @Override
    public final String toString() {
        return "LinkedNonGovAccountSignIn";
    }
}
