// Adapter for a renamed library class: emoji2's EmojiCompat (a = get, c = getLoadState, h = registerInitCallback), wrapped.
package e5;

import androidx.emoji2.text.EmojiCompat;

public final class i_2 {
    public final EmojiCompat emojiCompat;

    private i_2(EmojiCompat emojiCompat) {
        this.emojiCompat = emojiCompat;
    }

    public static i_2 a() {
        return new i_2(EmojiCompat.get());
    }

    public int c() {
        return emojiCompat.getLoadState();
    }

    public void h(EmojiCompat.InitCallback callback) {
        emojiCompat.registerInitCallback(callback);
    }
}
