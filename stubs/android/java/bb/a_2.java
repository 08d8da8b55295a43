// Stand-in for an R8-renamed owner that kind 3 of app.core.TypedHolder keeps beside its map (no member is called).
package bb;

public class a_2 {
}
