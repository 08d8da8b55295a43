/*
 * Function object that returns the given view parent's own parent, or null when it has none.
 */
package view

object ViewParentGetParentRef : Function1<android.view.ViewParent, android.view.ViewParent?> {
    override fun invoke(p1: android.view.ViewParent): android.view.ViewParent? {
        return p1.parent
    }
}
