package app.ui.callbacks

// Kind 1 runs the alternate action; every other kind runs the default one.
class CallbackAction(val target: ActionOwner, val kind: Int) : kotlin.jvm.functions.Function0<Unit> {
    /**
     * Each call runs the selected action again; repeated calls are not filtered.
     */
    override fun invoke() {
        // An unknown kind such as 5 behaves exactly like 0.
        when (kind) { 0 -> target.performDefault() 1 -> target.performAlternate() else -> target.performDefault() }
    }
}
