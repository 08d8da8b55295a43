/*
 * Adapts a bound ComposeCallback to the Action<Unit> interface, so each invoke call runs execute
 * on that receiver exactly once and returns nothing.
 */
package app.routes

import app.functions.Action
import app.navigation.ComposeCallback

/**
 * variant is public and only picks a when branch; values outside 0 to 16, negative ones included,
 * fall to the else branch, so construction needs no range check.
 */
class CommandAction(
    val variant: Int,
    private val actionNode: ComposeCallback,
) : Action<Unit> {
    override fun invoke() {
        // Every variant runs the same call on the bound receiver.
        when (variant) {
            0 -> actionNode.execute()
            1 -> actionNode.execute()
            2 -> actionNode.execute()
            3 -> actionNode.execute()
            4 -> actionNode.execute()
            5 -> actionNode.execute()
            6 -> actionNode.execute()
            7 -> actionNode.execute()
            8 -> actionNode.execute()
            9 -> actionNode.execute()
            10 -> actionNode.execute()
            11 -> actionNode.execute()
            12 -> actionNode.execute()
            13 -> actionNode.execute()
            14 -> actionNode.execute()
            15 -> actionNode.execute()
            16 -> actionNode.execute()
            else -> actionNode.execute()
        }
    }
}
