// Adapter for a renamed library class: androidx.compose.runtime.internal.ComposableLambda, as the type LoginScreenContent
// gives a button's content lambda (a three-argument composable: scope, composer, changed flags).
package ui.styles;

import kotlin.jvm.functions.Function3;

public interface StyleSpec extends Function3 {}
