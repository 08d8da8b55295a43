// Adapter for a renamed library class: kotlin.jvm.functions.Function0.
package functions;

public interface ValueSupplier extends Action {}
