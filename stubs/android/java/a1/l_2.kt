// Stand-in for the renamed holder that androidx.compose.foundation.g_2 case 20 hands m0_2 kind 11 (its type is in no
// served library and nowhere in the tree): value is the last status handed to it.
package a1

class l_2 {
    @JvmField var value: Any? = null
}
