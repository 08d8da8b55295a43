// Stand-in for a renamed library list of header names (a); the merged code only reads it.
package ts

object r_2 {
    @JvmField val a: List<String> = ArrayList()
}
