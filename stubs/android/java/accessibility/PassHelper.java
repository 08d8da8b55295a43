// Plain stand-in for a library internal: a view's content capture session wrapped with the view it
// belongs to (as androidx's ContentCaptureSessionCompat); kind names the wrapping.
package accessibility;

import android.view.View;

public final class PassHelper {
    public final Object session;
    public final int kind;
    public final View view;

    public PassHelper(Object session, int kind, View view) {
        this.session = session;
        this.kind = kind;
        this.view = view;
    }
}
