// Stand-in for Compose's internal LazyLayoutItemContentFactory under its R8 name: f the state of the item provider, d the
// content type, p the cache that makes (or reuses) one item's content.
package app.lazy;

import androidx.compose.runtime.State;

public class y_2 {
    public final State<?> f;
    public final Object d;
    public final ContentCache p;

    public y_2(State<?> itemProvider, Object contentType, ContentCache cache) {
        this.f = itemProvider;
        this.d = contentType;
        this.p = cache;
    }

    public interface ContentCache {
        f0.i0_2 a(int index, Object key, Object contentType, Object content);
    }
}
