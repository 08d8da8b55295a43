// Stand-in for an R8-renamed owner that kind 18 of app.core.TypedHolder keeps (no member is called).
package q2;

public class i0_2 {
}
