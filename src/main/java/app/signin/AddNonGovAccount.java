package app.signin;

/**
 * Sign-in kind that adds a non-gov account for the given string (SignInNavigation
 * matches it by type and opens login_route/addNonGovAccount). Equal when the strings are equal.
 */
public final class AddNonGovAccount {
    public final String value;

    public AddNonGovAccount(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof AddNonGovAccount) && this.value.equals(((AddNonGovAccount) other).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "AddNonGovAccount(value=" + this.value + ")";
    }
}
