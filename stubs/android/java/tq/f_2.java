// Stand-in for an R8-renamed app object (its instance is a) that androidx.lifecycle.q case 16 hands to tq.u_2.b; no member is read.
package tq;

public final class f_2 {
    public static final f_2 a = new f_2();

    private f_2() {
    }
}
