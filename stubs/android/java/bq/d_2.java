// Adapter for a renamed library class: androidx.savedstate's savedState() builder (j = an empty state).
package bq;

import android.os.Bundle;

public final class d_2 {
    private d_2() {}

    public static Bundle j() {
        return new Bundle();
    }
}
