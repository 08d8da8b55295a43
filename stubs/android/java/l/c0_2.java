// Adapter for a renamed library class: appcompat's MenuWrapperICS (a framework Menu over a support menu), handing on to it.
package l;

import android.content.Context;

public class c0_2 extends androidx.appcompat.view.menu.MenuWrapperICS {
    public c0_2(Context context, m_2 menu) {
        super(context, menu);
    }
}
