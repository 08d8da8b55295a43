// Stand-in for an R8-renamed holder of a saved-state registry (x8.a_2), kept beside kind 23 of app.core.TypedHolder.
package t9;

public final class s_2 {
    public final x8.a_2 a;

    public s_2(x8.a_2 registry) {
        this.a = registry;
    }
}
