/*
 * Acts as a no-argument factory that returns a new ValueHolder on every call.
 */
package app.coroutines

import holder.ValueHolder

object ObjectFactory : () -> Any {
    override fun invoke(): Any = ValueHolder()
}
