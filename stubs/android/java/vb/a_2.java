// Stand-in for Datadog's Serializer interface under its R8 name: e turns a model into a JSON string.
package vb;

public interface a_2 {
    String e(Object model);
}
