// Stand-in for an R8-renamed marker interface that the merged holder app.core.TypedHolder implements (it declares nothing the holder overrides).
package app.core;

public interface h0_2 {
}
