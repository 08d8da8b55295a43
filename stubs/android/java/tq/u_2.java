// Stand-in for an R8-renamed app type that androidx.lifecycle.q case 16 reports to (b takes the event tq.f_2.a); the tree defines no class of that shape.
package tq;

public interface u_2 {
    void b(f_2 event);
}
