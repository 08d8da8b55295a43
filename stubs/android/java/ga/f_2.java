// Stand-in for Coil's internal weak memory cache entry under its R8 name: b the weakly held bitmap, c its extras.
package ga;

import android.graphics.Bitmap;
import java.lang.ref.WeakReference;
import java.util.Map;

public final class f_2 {
    public final WeakReference<Bitmap> b;
    public final Map<String, Object> c;

    public f_2(Bitmap bitmap, Map<String, Object> extras) {
        this.b = new WeakReference<>(bitmap);
        this.c = extras;
    }
}
