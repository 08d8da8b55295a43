/*
 * Stateless singleton action on the access points screen that carries no data.
 */
package app.accesspoints;

public final class OnStartEditFavorites extends AccessPointsAction {
    public static final OnStartEditFavorites INSTANCE = new OnStartEditFavorites();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnStartEditFavorites)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 191535670;
    }

    @Override
    public final String toString() {
        return "OnStartEditFavorites";
    }
}
