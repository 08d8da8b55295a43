// Stand-in for an R8-renamed app value that kind 27 of app.core.TypedHolder keeps beside its source (no member is called; the tree defines no class of that shape).
package app.sync3;

public class x0 {
}
