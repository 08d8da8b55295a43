/*
 * Composes a step that launches an effect while the clock is active or animating. runAnimations
 * keeps one f1.t_2.u holder across passes and builds an androidx.lifecycle.m0_2 effect from that
 * holder and this clock. It then registers a case-0 MultiCaseFunction as the scope's block, and
 * that block calls runAnimations again. isActive starts true and isAnimating starts false, so the
 * first branch runs until isActive changes.
 */
package animation;

public final class AnimationClock {
    public final f1.i1_2 isActive;
    public final f1.i1_2 isAnimating;
    public final h1.e_2 animations;
    public long frameTimeNanos;

    public AnimationClock() {
        // The backing array starts with room for 16 AnimatedValue entries.
        this.animations = new h1.e_2(new AnimatedValue[16]);
        this.isAnimating = f1.t_2.u(false);
        // Starts at Long.MIN_VALUE, below any real nanosecond reading.
        this.frameTimeNanos = Long.MIN_VALUE;
        this.isActive = f1.t_2.u(true);
    }

    public final void runAnimations(int changedFlags, f1.s_2 composer) {
        composer.Z(-318043801);
        // With changedFlags 0 and composer.h(this) false, shouldExecute is 2 and (2 & 3) != 2 is
        // false. With h(this) true it is 4, 4 & 3 is 0 and the test is true. O's result picks the
        // body or the skip through R.
        int flags = composer.h(this) ? 4 : 2;
        int shouldExecute = flags | changedFlags;
        if (!composer.O(shouldExecute & 1, (shouldExecute & 3) != 2)) {
            composer.R();
        } else {
            Object rememberedValue = composer.L();
            f1.h_2 empty = f1.n_2.a;
            // The holder is created only when L returns f1.n_2.a, and is then stored with h0 so
            // that later passes get the same one back.
            if (rememberedValue == empty) {
                rememberedValue = f1.t_2.u(null);
                composer.h0(rememberedValue);
            }
            f1.z0_2 runAnimations$delegate = (f1.z0_2) rememberedValue;
            if ((Boolean) this.isActive.getValue()) {
                composer.X(-144783432);
                boolean activeChanged = composer.h(this);
                Object activeEffect = composer.L();
                // A new effect is built when h(this) is true or nothing was stored yet; otherwise
                // the stored effect is handed to f1.t_2.f again.
                if (activeChanged || activeEffect == empty) {
                    activeEffect = new androidx.lifecycle.m0_2(runAnimations$delegate, this, null, 26);
                    composer.h0(activeEffect);
                }

                f1.t_2.f((au.p_2) activeEffect, composer, this);
                composer.p(false);
            } else if (!(Boolean) this.isAnimating.getValue()) {
                composer.X(-143396709);
                composer.p(false);
            } else {
                composer.X(-144783432);
                boolean animatingChanged = composer.h(this);
                Object animatingEffect = composer.L();
                if (animatingChanged || animatingEffect == empty) {
                    animatingEffect = new androidx.lifecycle.m0_2(runAnimations$delegate, this, null, 26);
                    composer.h0(animatingEffect);
                }

                f1.t_2.f((au.p_2) animatingEffect, composer, this);
                composer.p(false);
            }
        }

        // The restart block is attached only when composer.r returns a scope.
        f1.s1_2 composeScope = composer.r();
        if (composeScope != null) {
            MultiCaseFunction block = new MultiCaseFunction(this, changedFlags);
            composeScope.d = block;
        }
    }
}
