// Stand-in for Datadog's FeatureScope under its R8 name (kind 15 of app.core.TypedHolder keeps it; no member is called).
package kb;

public interface f_2 {
}
