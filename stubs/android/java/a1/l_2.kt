// Stand-in for a renamed state holder (library-private): value is the last status handed to it.
package a1

class l_2 {
    @JvmField var value: Any? = null
}
