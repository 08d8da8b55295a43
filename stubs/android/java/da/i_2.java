// Stand-in for Coil's internal RealInterceptorChain under its R8 name: g tells whether the request's placeholder came from
// the memory cache.
package da;

public final class i_2 {
    public final boolean g;

    public i_2(boolean isPlaceholderCached) {
        this.g = isPlaceholderCached;
    }
}
