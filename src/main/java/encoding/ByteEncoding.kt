package encoding

/**
 * The E2EE block layout's length prefix: one byte holding the size, then the bytes. The key
 * classes count it as one byte per prefixed id in their encodedLength.
 */
fun ByteArray.pushBytes(): ByteArray = byteArrayOf(size.toByte()) + this

/** A length written in two bytes, high byte first (the RSA-wrapped key's size). */
fun encodeShort(value: Int): ByteArray = byteArrayOf((value shr 8).toByte(), value.toByte())

/** A length written in four bytes, high byte first (a fixed-length body's encrypted size). */
fun encodeInt(value: Int): ByteArray =
    byteArrayOf((value shr 24).toByte(), (value shr 16).toByte(), (value shr 8).toByte(), value.toByte())
