package androidx.compose.foundation

/**
 * Slot contents of the screens' scaffolds, picked by kind. Kind 1 is the header slot (the top bar's
 * title) of the login screens (LoginScreen.headerContent): the enter-email screen draws its own header
 * in its body, so the bar carries no title. Kind 2 (TwoFaSetupScreens.ContentBackground) is not
 * written here.
 */
class b2_2(private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        check(kind == 1) { "b2_2 kind $kind is not in the tree" }
        return Unit
    }
}
