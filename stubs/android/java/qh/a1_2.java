// Stand-in for an R8-renamed source whose value (E) app.core.TypedHolder.create keeps.
package qh;

public interface a1_2 {
    Object E();
}
