/*
 * UI state wrapping a list of intercoms. It delegates equality and hashing to the list and builds
 * its string form through StringBuilderHelper.wrapList between a prefix and a closing parenthesis.
 */
package app.accesspoints2;

import app.strings.UiState;
import java.util.List;

public final class Intercoms implements UiState {

    public final List intercoms;

    /**
     * The list is stored as given, so two states are equal whenever their lists are equal.
     */
    public Intercoms(List intercoms) {
        this.intercoms = intercoms;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Intercoms) {
            return this.intercoms.equals(((Intercoms) obj).intercoms);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.intercoms.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.wrapList("Intercoms(intercoms=", ")", this.intercoms);
    }

}
