/*
 * Three-argument column content that draws two text labels with a c1.o_2.d call between them. The
 * first label reads star or unstar, and its icon is chosen by starred. The second reads remote
 * unlock, with the open-lock icon. Each label is tied to a remembered SequentialActions. Both run
 * onStar first: the first label then runs onRemoteUnlock, and the second runs onUnlock.
 */
package app.expandable;

import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class StarUnlockRowContent implements au.q {
    public final boolean starred;
    public final au.a_2 onStar;
    public final au.a_2 onRemoteUnlock;
    public final au.a_2 onUnlock;

    public StarUnlockRowContent(boolean starred, au.a_2 onStar, au.a_2 onRemoteUnlock, au.a_2 onUnlock) {
        this.starred = starred;
        this.onStar = onStar;
        this.onRemoteUnlock = onRemoteUnlock;
        this.onUnlock = onUnlock;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        b0.u_2 columnScope = (b0.u_2) p1;
        f1.s_2 composer = (f1.s_2) p2;
        int intValue = (Integer) p3;
        columnScope.getClass();
        // Drawing happens only when O returns true. O is given bit 0 of the int and whether bits 0
        // and 4 together differ from 16 alone. For example, an int of 16 passes false and an int
        // of 17 passes true. Otherwise the else branch calls R.
        if (composer.O(intValue & 1, (intValue & 17) != 16)) {
            Modifier starModifier = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.a_2.n(r1.o_2.a, 10, 0, 2), 0.0f, 0.0f, 0.0f, 7, 7);
            int labelRes;
            // starred picks the label resource here and the icon just below. Each branch passes
            // its own key to X, and p(false) is called after either branch.
            if (this.starred) {
                composer.X(-1888932655);
                labelRes = com.meltelin.MeltelinPass.R.string.unstar;
            } else {
                composer.X(-1888931473);
                labelRes = com.meltelin.MeltelinPass.R.string.star;
            }
            String label = vp.a_2.D(labelRes, composer);
            composer.p(false);
            int i = this.starred ? com.meltelin.MeltelinPass.R.drawable.ic_sharp_star_crossed : com.meltelin.MeltelinPass.R.drawable.ic_sharp_star;
            // The first remembered action is rebuilt only when f reports a change for onStar or
            // onRemoteUnlock, or when L returns the f1.n_2.a marker. Otherwise the stored instance
            // is reused, so the same action object stays in place across redraws.
            boolean changed = composer.f(this.onStar);
            au.a_2 action = this.onRemoteUnlock;
            boolean changed2 = changed | composer.f(action);
            Object rememberedValue = composer.L();
            f1.h_2 composerKey = f1.n_2.a;
            if (changed2 || rememberedValue == composerKey) {
                rememberedValue = new SequentialActions(this.onStar, action, 0);
                composer.h0(rememberedValue);
            }
            PassScreens.TextLabel(label, (au.a_2) rememberedValue, starModifier, i, composer, 384);
            // A height of 1.0f is applied, and the 1, 48 and 4 arguments go to c1.o_2.d unchanged.
            c1.o_2.d(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.r_2.h(r1.o_2.a, ((c1.f0_2) composer.j(c1.g0_2.a)).A, y1.g0_2.a), 1.0f), 1, 0L, composer, 48, 4);
            Modifier unlockModifier = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.a_2.n(r1.o_2.a, 10, 0, 2), 0.0f, 7, 0.0f, 0.0f, 13);
            String remoteUnlockLabel = vp.a_2.D(com.meltelin.MeltelinPass.R.string.remote_unlock, composer);
            // The second remembered action follows the same rule for onStar and onUnlock. Its
            // SequentialActions uses kind 1, which behaves like kind 0.
            boolean changed3 = composer.f(this.onStar);
            au.a_2 action2 = this.onUnlock;
            boolean changed4 = changed3 | composer.f(action2);
            Object rememberedValue2 = composer.L();
            if (changed4 || rememberedValue2 == composerKey) {
                rememberedValue2 = new SequentialActions(this.onStar, action2, 1);
                composer.h0(rememberedValue2);
            }
            PassScreens.TextLabel(remoteUnlockLabel, (au.a_2) rememberedValue2, unlockModifier, com.meltelin.MeltelinPass.R.drawable.ic_open_lock, composer, 384);
        } else {
            composer.R();
        }
        return Unit.INSTANCE;
    }
}
