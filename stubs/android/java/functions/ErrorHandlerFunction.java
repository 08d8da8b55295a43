// Adapter for a renamed library class: kotlin.jvm.functions.Function3.
package functions;

public interface ErrorHandlerFunction extends kotlin.jvm.functions.Function3 {}
