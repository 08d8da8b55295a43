// Adapter for a renamed library class: androidx.compose.material3.CardColors (a wrapper holding the real colours).
package material;

public final class CardColors {
    public final androidx.compose.material3.CardColors colors;

    public CardColors(androidx.compose.material3.CardColors colors) {
        this.colors = colors;
    }
}
