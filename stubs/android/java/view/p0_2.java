// Adapter for a renamed library class: androidx.core's ViewPropertyAnimatorCompat (a = alpha, b = cancel, d = setListener), handing on to it.
package view;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

public final class p0_2 {
    public final ViewPropertyAnimatorCompat animator;

    public p0_2(ViewPropertyAnimatorCompat animator) {
        this.animator = animator;
    }

    public p0_2 a(float value) {
        animator.alpha(value);
        return this;
    }

    public void b() {
        animator.cancel();
    }

    public p0_2 d(ViewPropertyAnimatorListener listener) {
        animator.setListener(listener);
        return this;
    }
}
