package app.signin;

/**
 * Sign-in kind that adds a gov account for the given string (SignInNavigation
 * matches it by type and opens login_route/addGovAccount). Equal when the strings are equal.
 */
public final class AddGovAccount {
    public final String value;

    public AddGovAccount(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof AddGovAccount) && this.value.equals(((AddGovAccount) other).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "AddGovAccount(value=" + this.value + ")";
    }
}
