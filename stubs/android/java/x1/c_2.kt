// Stand-in for Compose's geometry Rect under its R8 name: d(other) is the intersection.
package x1

data class c_2(
    @JvmField val left: Float,
    @JvmField val top: Float,
    @JvmField val right: Float,
    @JvmField val bottom: Float,
) {
    fun d(other: c_2): c_2 =
        c_2(maxOf(left, other.left), maxOf(top, other.top), minOf(right, other.right), minOf(bottom, other.bottom))
}
