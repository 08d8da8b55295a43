// Adapter for a renamed library class: Coil's MemoryCache.Value (a = the bitmap, b = its extras), wrapping it.
package ga;

import android.graphics.Bitmap;
import coil.memory.MemoryCache;
import java.util.Map;

public final class b_2 {
    public final MemoryCache.Value value;
    public final Bitmap a;
    public final Map<String, Object> b;

    public b_2(Bitmap bitmap, Map<String, Object> extras) {
        this.value = new MemoryCache.Value(bitmap, extras);
        this.a = bitmap;
        this.b = this.value.getExtras();
    }
}
