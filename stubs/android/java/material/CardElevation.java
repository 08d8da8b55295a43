// Adapter for a renamed library class: androidx.compose.material3.CardElevation (a wrapper holding the real elevation).
package material;

public final class CardElevation {
    public final androidx.compose.material3.CardElevation elevation;

    public CardElevation(androidx.compose.material3.CardElevation elevation) {
        this.elevation = elevation;
    }
}
