// Stand-in for FragmentManager's internal LaunchedFragmentInfo under its R8 name: O the fragment's who, P the request code.
package j5;

public final class a0_2 {
    public final String O;
    public final int P;

    public a0_2(String who, int requestCode) {
        this.O = who;
        this.P = requestCode;
    }
}
