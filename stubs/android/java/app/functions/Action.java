// Adapter for a renamed library class: kotlin.jvm.functions.Function0.
package app.functions;

import kotlin.jvm.functions.Function0;

public interface Action extends Function0 {}
