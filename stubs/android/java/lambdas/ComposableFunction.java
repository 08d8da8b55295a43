// Adapter for a renamed library class: androidx.compose.runtime.internal.ComposableLambda (as a composable content function).
package lambdas;

import kotlin.jvm.functions.Function2;

public interface ComposableFunction extends Function2 {}
