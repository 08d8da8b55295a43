// Stand-in for an R8-renamed value built from an application context and the options a6.j gives.
package a6;

import android.content.Context;

public class i_2 extends f_2 {
    public final Context context;
    public final Object options;

    public i_2(Context context, Object options) {
        this.context = context;
        this.options = options;
    }
}
