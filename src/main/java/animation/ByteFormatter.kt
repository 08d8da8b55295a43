package animation

/**
 * Text of one byte; kind 15 gives two lower-case hex digits.
 */
class ByteFormatter(val kind: Int) : (Byte) -> CharSequence {
    override fun invoke(byte: Byte): CharSequence = when (kind) {
        15 -> "%02x".format(byte)
        else -> throw IllegalStateException("ByteFormatter kind $kind")
    }
}
