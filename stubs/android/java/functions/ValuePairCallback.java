// Adapter for a renamed library class: kotlin.jvm.functions.Function2.
package functions;

public interface ValuePairCallback extends functions.Function2 {}
