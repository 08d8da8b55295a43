// Stand-in for an R8-renamed provider interface that app.core.TypedHolder implements: f gives the built value.
package a6;

public interface e_2 {
    f_2 f();
}
