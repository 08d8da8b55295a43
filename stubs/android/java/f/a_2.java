// Adapter for a renamed library class: androidx.activity's ActivityResult (O = resultCode, P = data).
package f;

import android.content.Intent;
import androidx.activity.result.ActivityResult;

public final class a_2 {
    public final int O;
    public final Intent P;

    public a_2(ActivityResult result) {
        this.O = result.getResultCode();
        this.P = result.getData();
    }
}
