// Adapter for a renamed library class: emoji2's EmojiTextViewHelper (the helper of one TextView), wrapping it.
package g5;

import android.widget.TextView;
import androidx.emoji2.viewsintegration.EmojiTextViewHelper;

public final class g_2 {
    public final EmojiTextViewHelper helper;

    public g_2(TextView view) {
        this.helper = new EmojiTextViewHelper(view);
    }
}
