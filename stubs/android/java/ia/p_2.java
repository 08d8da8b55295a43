// Stand-in for Coil's SuccessResult under its R8 name (drawable, request, data source, memory cache key, disk cache key,
// sampled, placeholder cached).
package ia;

import android.graphics.drawable.Drawable;
import coil.decode.DataSource;

public final class p_2 {
    public final Drawable drawable;
    public final i_2 request;
    public final DataSource dataSource;
    public final ga.a_2 memoryCacheKey;
    public final String diskCacheKey;
    public final boolean isSampled;
    public final boolean isPlaceholderCached;

    public p_2(Drawable drawable, i_2 request, DataSource dataSource, ga.a_2 memoryCacheKey, String diskCacheKey,
            boolean isSampled, boolean isPlaceholderCached) {
        this.drawable = drawable;
        this.request = request;
        this.dataSource = dataSource;
        this.memoryCacheKey = memoryCacheKey;
        this.diskCacheKey = diskCacheKey;
        this.isSampled = isSampled;
        this.isPlaceholderCached = isPlaceholderCached;
    }
}
