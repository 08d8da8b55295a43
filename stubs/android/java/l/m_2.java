// Adapter for a renamed library class: appcompat's MenuBuilder.
package l;

import android.content.Context;

public class m_2 extends androidx.appcompat.view.menu.MenuBuilder {
    public m_2(Context context) {
        super(context);
    }
}
