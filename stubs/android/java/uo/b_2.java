// Stand-in for an R8-renamed app repository that kind 29 of app.core.TypedHolder keeps with its dispatcher (no member is called; the tree defines no class of that shape).
package uo;

public class b_2 {
}
