package kotlin.reflect.util

import pu.i_2

/**
 * Maps a declaration to the declaration that contains it.
 */
object ContainingDeclarationReference : (i_2) -> Any? {
    /**
     * Returns whatever i_4() yields, which may be null.
     */
    override fun invoke(i: i_2): Any? = i.i_4()
}
