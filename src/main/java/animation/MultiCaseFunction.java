/*
 * Two-argument function whose behaviour is chosen by caseIndex. Case 0 reruns
 * AnimationClock.runAnimations with the composer given first. Case 1 forwards an index and code to
 * a Reporter's onChanged while its options are not enabled. Case 2 checks a flow element against
 * the one holder keeps under the same key. Any other index starts an x.j1_2 through rw.a0_2.A. The
 * AnimationClock constructor always selects case 0 and ignores changedFlags.
 */
package animation;

import app.issuereport.Reporter;
import kotlin.Unit;

public final class MultiCaseFunction implements au.p_2 {
    public final Object captured;
    public final int caseIndex;

    public MultiCaseFunction(AnimationClock animationClock, int changedFlags) {
        this.caseIndex = 0;
        this.captured = animationClock;
    }

    public MultiCaseFunction(int caseIndex, Object captured) {
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (this.caseIndex) {
            case 0: {
                AnimationClock clock = (AnimationClock) this.captured;
                f1.s_2 composer = (f1.s_2) o1;
                // The flags passed on come from f1.t_2.E(1), not from the changedFlags given to
                // the constructor.
                clock.runAnimations(f1.t_2.E(1), composer);
                return Unit.INSTANCE;
            }
            case 1: {
                Reporter reporter = (Reporter) this.captured;
                int idx = (Integer) o1;
                Integer code = (Integer) o2;
                if (!reporter.settings.options.enabled) {
                    reporter.onChanged.invoke(idx, code);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                vw.r_2 holder = (vw.r_2) this.captured;
                int count = (Integer) o1;
                pt.e_2 element = (pt.e_2) o2;
                pt.f_2 elementKey = element.getKey();
                pt.e_2 existing = holder.P.X(elementKey);
                // For any key other than rw.v_2.P, an element that is not the same object as the
                // held one gives Integer.MIN_VALUE; a matching element raises the count by one.
                if (elementKey != rw.v_2.P) {
                    return element != existing ? (Object) Integer.MIN_VALUE : count + 1;
                }

                rw.c1_2 expectedParent = (rw.c1_2) existing;
                rw.c1_2 current = (rw.c1_2) element;
                // Climb through scope coroutines until the expected parent job is met
                while (true) {
                    // Reaching null ends the climb without a match, and the check below then
                    // throws unless expectedParent is also null.
                    if (current == null) {
                        current = null;
                        break;
                    }
                    if (current == expectedParent) {
                        break;
                    }
                    // Only ww.q instances are climbed through. Any other element stops the loop,
                    // and the check below throws unless that element is expectedParent itself.
                    if (!(current instanceof ww.q)) {
                        break;
                    }
                    ww.q emitter = (ww.q) current;
                    rw.n_2 handle = (rw.n_2) rw.i1_2.P.get(emitter);
                    current = (handle != null) ? handle.getParent() : null;
                }

                if (current != expectedParent) {
                    throw new IllegalStateException(
                            ("Flow invariant is violated:\n"
                                    + "\t\tEmission from another coroutine is detected.\n"
                                    + "\t\tChild of " + current + ", expected child of " + expectedParent + ".\n"
                                    + "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n"
                                    + "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                    .toString());
                }
                // The count rises only when a parent was expected; when both are null it is
                // returned unchanged.
                if (expectedParent != null) {
                    return count + 1;
                }
                return count;
            }
            default: {
                x.k1_2 animator = (x.k1_2) this.captured;
                float offsetX = (Float) o1;
                float offsetY = (Float) o2;
                rw.a0_2.A(
                        animator.z0(),
                        null,
                        null,
                        new x.j1_2(animator, offsetX, offsetY, null),
                        3);
                // The value from A is discarded, so this case returns true every time.
                return Boolean.TRUE;
            }
        }
    }
}
