/*
 * Binds two fixed Booleans to a callback so an Action can replay them.
 */
package ui.callback

class BooleanPairInvoker(
    private val function: (Boolean, Boolean) -> Unit,
    private val first: Boolean,
    private val second: Boolean
) : functions.Action {
    override fun invoke(): Any? = function(first, second)
}
