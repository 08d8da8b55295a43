// Adapter for a renamed library type: kotlin's CoroutineContext.Element (CoroutineDispatcher's key narrows one).
package errors;

import kotlin.coroutines.CoroutineContext;

public interface ErrorSource extends CoroutineContext.Element {
}
