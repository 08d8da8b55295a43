/*
 * Stateless singleton marker. Any two BasicSignIn instances compare equal, the hash code is a
 * fixed constant, and toString gives the class name.
 */
package app.signin;

public final class BasicSignIn {
    public static final BasicSignIn INSTANCE = new BasicSignIn();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof BasicSignIn;
    }

    @Override
    public final int hashCode() {
        return 1349117057;
    }

    @Override
    public final String toString() {
        return "BasicSignIn";
    }
}
