/*
 * On each activity creation, reads r0_2.P and passes the activity to p0_2.b.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.os.Bundle;

public final class s_2 extends i_2 {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        int i = r0_2.P;
        p0_2.b(activity);
    }
}
