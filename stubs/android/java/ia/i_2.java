// Stand-in for Coil's ImageRequest under its R8 name, the fields the memory cache reads: a the context, f the
// transformations, k allowHardware, n the memory cache policy (O = reads enabled), x the parameters (O = entries by name).
package ia;

import android.content.Context;
import java.util.List;
import java.util.Map;

public class i_2 {
    public final Context a;
    public final List<?> f;
    public final boolean k;
    public final Policy n;
    public final Parameters x;
    /** Coil's precision: false only for an exact size; a request with no size set (the display size) is inexact. */
    public boolean allowInexactSize = true;

    public i_2(Context context, List<?> transformations, boolean allowHardware, Policy memoryCachePolicy, Parameters parameters) {
        this.a = context;
        this.f = transformations;
        this.k = allowHardware;
        this.n = memoryCachePolicy;
        this.x = parameters;
    }

    public static final class Policy {
        public final boolean O;

        public Policy(boolean readEnabled) {
            this.O = readEnabled;
        }
    }

    public static final class Parameters {
        public final Map<String, n_2> O;

        public Parameters(Map<String, n_2> entries) {
            this.O = entries;
        }
    }
}
