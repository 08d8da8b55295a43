/*
 * Wraps a Font as a key whose equality and hash depend only on that font.
 */
package app.query

import androidx.compose.ui.text.font.Font

public class FontKey(font: Font) {
    public final val font: Font

    public override operator fun equals(other: Any?): Boolean {
        return this === other || other is FontKey && `font`.equals(((other as FontKey).font));
    }

    public override fun hashCode(): Int {
        return `font`.hashCode() * 31;
    }

    public override fun toString(): String {
        // toString always reports loaderKey=null, since no loader key is held.
        return "Key(font=" + `font` + ", loaderKey=null)";
    }

    init {
        this.font = font;
    }
}
