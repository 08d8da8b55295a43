// Stand-in for an R8-renamed holder whose O is the source (va.a_2) kind 21 of app.core.TypedHolder reads.
package sc;

public class k_2 {
    public Object O;
}
