// Stand-in for an R8-renamed value built from a context and options (a6.i_2 is the one app.core.TypedHolder builds).
package a6;

public class f_2 {
}
