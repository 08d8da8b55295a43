// Adapter for a renamed library class: kotlin.coroutines' continuation of a suspending call.
package rt;

public interface i_2 extends kotlin.coroutines.Continuation<Object> {
}
