// Adapter for a renamed library class: kotlin.jvm.functions.Function4.
package functions;

import kotlin.jvm.functions.Function4;

public interface ValueQuadCallback extends Function4 {}
