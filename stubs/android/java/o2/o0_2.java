// Stand-in for an R8-renamed value class that kind 18 of app.core.TypedHolder keeps in its state (no member is called).
package o2;

public class o0_2 {
}
