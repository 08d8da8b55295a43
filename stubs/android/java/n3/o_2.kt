// Adapter for a renamed library class: Compose's TextUnit packed in a Long (b = its type bits, c = its value); the
// packing is the value class's own (type in bits 32-39, the float in the low 32 bits).
package n3

object o_2 {
    @JvmStatic
    fun b(packed: Long): Long = packed and 0xFF00000000L

    @JvmStatic
    fun c(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
}
