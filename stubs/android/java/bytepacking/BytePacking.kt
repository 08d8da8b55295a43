// Adapter: bytepacking's big-endian writers (ef/AppUtils.kt's field arithmetic) are BouncyCastle's
// org.bouncycastle.util.Pack.
package bytepacking

import org.bouncycastle.util.Pack

fun putIntBigEndian(bytes: ByteArray, value: Int, offset: Int) = Pack.intToBigEndian(value, bytes, offset)

fun putLongBigEndian(value: Long, offset: Int, bytes: ByteArray) = Pack.longToBigEndian(value, bytes, offset)
