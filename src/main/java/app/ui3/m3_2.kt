package app.ui3

/**
 * Title slots of the screens' ThemedSurface, picked by kind. Kind 15 is the link confirmation
 * screens' (MagicLandeViaScreenKt.contentLambda, and LandeViaScreens for the password-reset link):
 * their bodies draw their own header (LandeViaContent), so the bar carries only the back button.
 */
class m3_2(private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        check(kind == 15) { "m3_2 kind $kind is not in the tree" }
        return Unit
    }
}
