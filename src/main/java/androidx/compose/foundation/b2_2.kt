package androidx.compose.foundation

/**
 * Slot contents of the screens' scaffolds, picked by kind. Kind 1 is the header slot (the top bar's
 * title) of the login screens (LoginScreen.headerContent): the enter-email screen draws its own header
 * in its body, so the bar carries no title. Kinds 9, 21 and 27 are the same slot of the
 * organization-name, magic-link login and password screens (their ThemedSurface title), whose bodies
 * draw their headers too, and kind 2 that of the two-factor setup-complete screen
 * (TwoFaSetupScreens.ContentBackground), whose body draws its icon and title.
 */
class b2_2(private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        check(kind == 1 || kind == 2 || kind == 9 || kind == 21 || kind == 27) { "b2_2 kind $kind is not in the tree" }
        return Unit
    }
}
