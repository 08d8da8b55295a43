// Adapter for a renamed library class: androidx.core's ViewCompat (c = requestApplyInsets), handing on to it.
package o4;

import android.view.View;
import androidx.core.view.ViewCompat;

public final class b0_2 {
    private b0_2() {}

    public static void c(View view) {
        ViewCompat.requestApplyInsets(view);
    }
}
