// Stand-in for an R8-merged appcompat animator listener: kind 2 ends an action mode's fade-out, hiding the action mode view of the delegate
// that the holder (app.core.TypedHolder) carries.
package i;

import android.view.View;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

public final class j implements ViewPropertyAnimatorListener {
    public final int kind;
    public final Object owner;

    public j(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(View view) {
    }

    @Override
    public void onAnimationEnd(View view) {
        r_2 delegate = (r_2) ((app.core.TypedHolder) owner).secondary;
        delegate.b0.setVisibility(View.GONE);
        if (delegate.c0 != null) {
            delegate.c0.dismiss();
        } else if (delegate.b0.getParent() instanceof View) {
            ViewCompat.requestApplyInsets((View) delegate.b0.getParent());
        }
        delegate.b0.removeAllViews();
        delegate.e0.d(null);
        delegate.e0 = null;
        ViewCompat.requestApplyInsets(delegate.h0);
    }

    @Override
    public void onAnimationCancel(View view) {
    }
}
