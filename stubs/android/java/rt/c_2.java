// Adapter for a renamed library class: kotlin.coroutines.Continuation.
package rt;

public interface c_2<T> extends kotlin.coroutines.Continuation<T> {
}
