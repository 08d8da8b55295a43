// Adapter for a renamed library class: androidx.lifecycle's ProcessLifecycleOwner (W = the process's owner, T = its
// lifecycle), handing on to lifecycle-process.
package androidx.lifecycle;

public final class l0_2 {
    public static final l0_2 W = new l0_2();

    public final y_2 T = new y_2(ProcessLifecycleOwner.get().getLifecycle());

    private l0_2() {}
}
