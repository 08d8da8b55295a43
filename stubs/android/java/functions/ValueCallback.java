// Adapter for a renamed library class: kotlin.jvm.functions.Function1.
package functions;

public interface ValueCallback extends functions.Function1 {}
