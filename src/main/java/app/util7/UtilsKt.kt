/*
 * Collects standalone helpers that share no state with each other: hex parsing and encoding, bit
 * swaps, text-range and buffer bookkeeping for text input, and a Poly1305 tag computation. It also
 * holds recursive type-projection approximation, JSON parsers that return null on failure, Android
 * Keystore key generation, file error wrapping, a cached vector icon and a navigation route
 * builder. Most results depend only on the arguments. Some functions change what they are given:
 * appendBuffer moves bytes between two readers, and forEachInChunks may write back into its
 * receiver. arrowDropDown fills a top-level cache on its first call.
 */
package app.util7

import android.content.Context
import android.content.res.Resources
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.view.View
import android.view.inputmethod.ExtractedText
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.accesspoints2.DebugLogEntry
import app.flow.transform.ByteBufferReader
import encoding.UrlEncoding
import java.io.File
import java.io.IOException
import java.net.URLEncoder
import java.security.InvalidAlgorithmParameterException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.util.Arrays
import javax.crypto.KeyGenerator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import logging.Logger2
import memory.BufferCopy
import app.database.entities.DebugLogDetails

/**
 * Reads the first eight characters as two four-digit hex fields, so "00ff0010" gives (255, 16). A
 * field that is not valid hex becomes 0, so "zzzz0010" gives (0, 16). A string shorter than eight
 * characters throws from substring.
 */
fun parseIntPair(signature: String): Pair<Int, Int> {
    val typeCode: Int = signature.substring(0, 4).toIntOrNull(16) ?: 0
    val itemCode: Int = signature.substring(4, 8).toIntOrNull(16) ?: 0
    return Pair(typeCode, itemCode)
}

/**
 * Falls back to the id in hex, such as "0x7f0a0012", when context is null or the id has no
 * resource entry. Int.toString(16) keeps the sign, so a negative id shows a minus sign after "0x".
 */
fun getResourceNameOrHex(context: Context?, resId: Int): String {
    return try {
        context?.resources?.getResourceEntryName(resId) ?: "0x${resId.toString(16)}"
    } catch (e: Resources.NotFoundException) {
        "0x${resId.toString(16)}"
    }
}

/**
 * canonicalName is null for anonymous and local classes, which is why simpleName is used in that
 * case.
 */
fun getViewName(view: View): String {
    return view::class.java.canonicalName ?: view::class.java.simpleName
}

/**
 * Performs a delta swap: each bit set in value exchanges the state bit at that position with the
 * bit bits places higher. For example, state 0b10, bits 1 and value 0b01 give swapped 0b01 and the
 * result 0b01, so bits 0 and 1 trade places. The result is only correct when value has no set bit
 * whose partner position is also set.
 */
fun mixLongBits(state: Long, bits: Int, value: Long): Long {
    val swapped: Long = value and ((state ushr bits) xor state)
    return state xor (swapped xor (swapped shl bits))
}

/**
 * Performs the same delta swap as mixLongBits on an Int, but here bits is the mask and shift is
 * the distance. For example, seed 0b01, bits 0b01 and shift 1 give v2 = 1 and the result 0b10.
 */
fun mixBits(seed: Int, bits: Int, shift: Int): Int {
    var result: Int = seed
    val v1: Int = result ushr shift
    val v2: Int = bits and (v1 xor result)
    result = result xor v2
    return result xor (v2 shl shift)
}

/**
 * value[index] throws an index exception when index is outside the string, before any hyphen check
 * is made.
 */
fun checkHyphenAt(index: Int, value: String) {
    if (value[index] != '-') {
        throw IllegalArgumentException("Expected '-' (hyphen) at index $index, but was '${value[index]}'")
    }
}

/**
 * Returns rangeToFit adjusted for the removal of the text covered by splitRange.
 */
internal fun clampRange(
    rangeToFit: TextRange,
    splitRange: TextRange,
): TextRange {
    // The range is adjusted as if the text in splitRange were deleted. The four branches below
    // cover partial and full overlaps, so every case ends with start <= end.
    var rangeToFitStartValue: Int = rangeToFit.start
    var rangeToFitEndValue: Int = rangeToFit.end

    // The overlap test uses strict comparisons, so ranges that only touch are not overlaps. With
    // rangeToFit [5,10), splitRange [3,5) falls to the shift branch and gives [3,8), while [10,12)
    // leaves the range unchanged.
    if (splitRange.start < rangeToFit.end && rangeToFit.start < splitRange.end) {
        // Overlapping split range
        if (splitRange.start <= rangeToFit.start && rangeToFit.end <= splitRange.end) {
            // splitRange contains rangeToFit
            rangeToFitStartValue = splitRange.start
            // The whole range was deleted, so it collapses to an empty range at the deletion
            // point. For example, [5,10) with splitRange [4,12) becomes [4,4).
            rangeToFitEndValue = rangeToFitStartValue
        } else if (rangeToFit.start <= splitRange.start && splitRange.end <= rangeToFit.end) {
            // rangeToFit contains splitRange
            rangeToFitEndValue -= splitRange.length
        } else if (rangeToFitStartValue < splitRange.end && splitRange.start <= rangeToFitStartValue) {
            // splitRange covers the start of rangeToFit
            rangeToFitStartValue = splitRange.start
            // With rangeToFit [5,10) and splitRange [3,7), the start moves to 3 and the end to 10
            // - 4 = 6. The surviving characters 7 to 9 now sit at 3 to 5.
            rangeToFitEndValue -= splitRange.length
        } else {
            // splitRange covers the end of rangeToFit
            rangeToFitEndValue = splitRange.start
        }
    } else if (rangeToFitEndValue > splitRange.start) {
        // splitRange lies before rangeToFit
        rangeToFitStartValue -= splitRange.length
        // With rangeToFit [5,10) and splitRange [2,4), both ends move back by 2, giving [3,8). A
        // splitRange that starts at or after the end leaves the range as it is.
        rangeToFitEndValue -= splitRange.length
    }
    return TextRange(rangeToFitStartValue, rangeToFitEndValue)
}

internal fun appendBuffer(
    inputBufferReader: ByteBufferReader,
    contentsBufferReader: ByteBufferReader,
    chunkSize: Int,
): Int {
    // At most chunkSize bytes are moved per call. When the contents reader is shorter than
    // chunkSize, its whole span between start and end is moved.
    val sizeToTransfer = minOf(contentsBufferReader.end - contentsBufferReader.start, chunkSize)

    // Not enough room before the limit: fall back to the end gap
    if (inputBufferReader.limit - inputBufferReader.end <= sizeToTransfer) {
        // The sum simplifies to capacity - end, which is all the space left after end. When that
        // space is too small, nothing is copied or consumed and 0 is returned.
        if (inputBufferReader.capacity - inputBufferReader.limit + (inputBufferReader.limit - inputBufferReader.end) < sizeToTransfer) {
            Logger2.reportError("Can't append buffer: not enough free space at the end")
            return 0
        }
        // The limit is raised to capacity only when the copy would run past it. For example, with
        // capacity 100, limit 80, end 75 and 20 bytes to move, the copy needs 15 bytes beyond the
        // limit, so the limit becomes 100.
        if (inputBufferReader.end + sizeToTransfer - inputBufferReader.limit > 0) {
            inputBufferReader.limit = inputBufferReader.capacity
        }
    }

    val inputBuffer = inputBufferReader.buffer
    // The copy reads at contentsBufferReader.start and writes at inputBufferReader.end as they are
    // before consume and advance are called, so it must come first. Both of those calls then
    // receive the same count.
    BufferCopy.copy(
        contentsBufferReader.buffer,
        inputBuffer,
        contentsBufferReader.start,
        sizeToTransfer,
        inputBufferReader.end,
    )

    contentsBufferReader.consume(sizeToTransfer)
    inputBufferReader.advance(sizeToTransfer)

    return sizeToTransfer
}

/**
 * Reports the full text rather than a partial change. In ExtractedText, a partialStartOffset of -1
 * marks full content, and because startOffset is 0 the selection offsets are used unchanged.
 */
internal fun TextFieldValue.toExtractedText(): ExtractedText {
    val extractedText = ExtractedText().apply {
        text = this@toExtractedText.text
        startOffset = 0
        partialEndOffset = this@toExtractedText.text.length
        partialStartOffset = -1
        selectionStart = this@toExtractedText.selection.start
        selectionEnd = this@toExtractedText.selection.end
        // FLAG_SINGLE_LINE is set only when the text has no newline at all.
        flags = if (!this@toExtractedText.text.contains('\n')) {
            ExtractedText.FLAG_SINGLE_LINE
        } else {
            0
        }
    }
    return extractedText
}

/**
 * Returns the lower and upper approximations of type in which captured type projections are replaced.
 */
internal fun expandPair(type: dw.z_2): iw.a_2<dw.z_2> {
    // Here both parts of type taken by dw.c_2.j and dw.c_2.B are expanded recursively. The two
    // first results are recombined into the first component, the two second results into the
    // second, and each is wrapped with type through dw.c_2.g.
    if (type.l0() is dw.r_2) {
        val lowerBounds = expandPair(dw.c_2.j(type))
        val upperBounds = expandPair(dw.c_2.B(type))
        return iw.a_2(
            dw.c_2.g(dw.c_2.d(dw.c_2.j(lowerBounds.a), dw.c_2.B(upperBounds.a)), type),
            dw.c_2.g(dw.c_2.d(dw.c_2.j(lowerBounds.b), dw.c_2.B(upperBounds.b)), type),
        )
    }

    val typeConstructor = type.i0()

    if (type.i0() is rv.b_2) {
        val projection = (typeConstructor as rv.b_2).a()
        val projectionType = dw.a1_2.i(projection.b(), type.j0())
        // Code 1 keeps projectionType as the first component, code 2 keeps it as the second, and
        // the other side comes from gp.c_2.x(type). Any other code throws an AssertionError.
        when (u3.h_2.f(projection.a())) {
            1 -> return iw.a_2(projectionType, gp.c_2.x(type).o()!!)
            2 -> return iw.a_2(dw.a1_2.i(gp.c_2.x(type).n(), type.j0()), projectionType)
            else -> throw AssertionError("Only nontrivial projections should have been captured, not: $projection")
        }
    }

    // Expansion of the arguments happens only when there is at least one argument and the count
    // matches the constructor's parameters. Otherwise execution falls through and type is returned
    // as both components.
    if (type.g0().isNotEmpty() && type.g0().size == typeConstructor.getParameters().size) {
        val ins = ArrayList<iw.d_2>()
        val outs = ArrayList<iw.d_2>()
        for ((arg, param) in type.g0() zip typeConstructor.getParameters()) {
            val parameterVariance = param.y()
            val instantiateInType = when (u3.h_2.f(if (arg.c()) 3 else dw.y0.b(parameterVariance, arg.a()))) {
                0 -> iw.d_2(param, arg.b()!!, arg.b()!!)
                1 -> iw.d_2(param, arg.b()!!, uv.d_2.e(param).o()!!)
                2 -> iw.d_2(param, uv.d_2.e(param).n(), arg.b()!!)
                else -> throw NoWhenBranchMatchedException()
            }
            // When arg.c() is true, the same entry goes into both lists and no recursion takes
            // place.
            if (arg.c()) {
                ins.add(instantiateInType)
                outs.add(instantiateInType)
                continue
            }
            val inBounds = expandPair(instantiateInType.b)
            val outBounds = expandPair(instantiateInType.c)

            // The ins entry takes the upper result of the lower bound and the lower result of the
            // upper bound, which narrows the range. The outs entry takes the opposite results,
            // which widens it.
            val newIn = iw.d_2(instantiateInType.a, inBounds.b, outBounds.a)
            val newOut = iw.d_2(instantiateInType.a, inBounds.a, outBounds.b)
            ins.add(newIn)
            outs.add(newOut)
        }

        // If any lower argument is inconsistent, the lower approximation is Nothing.
        val needYieldIn = ins.any { !ew.d_2.a.b(it.b, it.c) }

        return iw.a_2(
            if (needYieldIn) {
                gp.c_2.x(type).n()
            } else {
                // Here both results are built by buildSubstitution from lists that have one entry
                // per argument, which meets its size assumption.
                buildSubstitution(type, ins)
            },
            buildSubstitution(type, outs),
        )
    }

    return iw.a_2(type, type)
}

/**
 * Replaces the type arguments of type with projections built from substitutions.
 * Both are assumed to have the same length.
 */
fun buildSubstitution(type: dw.z_2, substitutions: ArrayList<iw.d_2>): dw.z_2 {
    // Kotlin assert runs only when JVM assertions are enabled, so the size and bound checks in
    // this function are not enforced otherwise.
    assert(type.g0().size == substitutions.size)
    return dw.c_2.n(
        type,
        substitutions.map { substitution ->
            val upperBound = substitution.c
            val lowerBound = substitution.b
            val typeParam = substitution.a
            assert(ew.d_2.a.b(lowerBound, upperBound))
            if (lowerBound != upperBound && typeParam.y() != 2) {
                if (mu.h_2.E(lowerBound) && typeParam.y() != 2) {
                    dw.s0_2(if (3 != typeParam.y()) 3 else 1, upperBound)
                } else if (mu.h_2.x(upperBound) && upperBound.j0()) {
                    dw.s0_2(if (2 == typeParam.y()) 1 else 2, lowerBound)
                } else {
                    dw.s0_2(if (3 != typeParam.y()) 3 else 1, upperBound)
                }
            } else {
                dw.s0_2(lowerBound)
            }
        },
        null,
        6,
    )
}

private const val TARGET_CHUNK_SIZE = 999

/**
 * Copies entries from the receiver into a reused chunk and calls block once per full chunk of
 * TARGET_CHUNK_SIZE entries, then once for any remainder. With Q = 2500, block sees chunks of 999,
 * 999 and 502 entries. An empty receiver never calls block.
 */
fun r.e_2.forEachInChunks(
    updateLastWins: Boolean,
    block: (r.e_2) -> Unit
) {
    val chunk = r.e_2(TARGET_CHUNK_SIZE)
    var replacements = 0
    for (i in 0 until this.Q) {
        if (updateLastWins) {
            chunk.put(this.f(i), this.i(i))
        } else {
            // When updateLastWins is false, only the keys are staged with null values. Whatever
            // block puts into the chunk is then copied back into the receiver by putAll.
            chunk.put(this.f(i), null)
        }
        replacements++

        if (replacements == TARGET_CHUNK_SIZE) {
            block(chunk)

            // Copy the chunk's values back into the map
            if (!updateLastWins) {
                this.putAll(chunk)
            }

            // The chunk is cleared only after block and the copy back have finished, so block must
            // not keep a reference to the chunk for later use.
            chunk.clear()
            replacements = 0
        }
    }

    if (replacements > 0) {
        block(chunk)

        // Copy the chunk's values back into the map
        if (!updateLastWins) {
            this.putAll(chunk)
        }
    }
}

@Suppress("UNCHECKED_CAST")
suspend fun invokeRequest(key: String): Any? =
    withContext(rw.k0_2.a, aa.e_2(key, null, 19) as suspend CoroutineScope.() -> Any?)

fun invokeAction(entry: cw.l_2, property: gu.p_2): Any? = entry.invoke()

/**
 * Reads four bytes at offset as a little-endian value and masks it to 32 unsigned bits. For
 * example, bytes 01 00 00 80 give 2147483649. Without the mask, the sign of the Int would extend
 * into the Long. The caller must supply offset + 3 < input.size.
 */
fun readUnsignedIntLe(offset: Int, input: ByteArray): Long {
    val intVal = input[offset].toInt() and 255 or (
            input[offset + 1].toInt() and 255 shl 8) or (
            input[offset + 2].toInt() and 255 shl 16) or (
            input[offset + 3].toInt() and 255 shl 24)
    return intVal.toLong() and 0xffffffff
}

/**
 * Computes the Poly1305 tag of message.
 *
 * If `key` size is not 32 bytes, returns null.
 */
fun poly1305Mac(key: ByteArray, message: ByteArray): ByteArray? {
    if (key.size != 32) {
        Logger2.reportError("The key length in bytes must be 32.")
        return null
    }
    // Loads r from key bytes 0 to 15 as five 26-bit limbs that start at bits 0, 26, 52, 78 and
    // 104, hence the byte offsets 0, 3, 6, 9 and 12 and the shifts of 0, 2, 4, 6 and 8. The masks
    // also apply the Poly1305 clamping of r.
    val r0 = readUnsignedIntLe(0, key) and 0x3ffffffL
    val r1 = (readUnsignedIntLe(3, key) shr 2) and 0x3ffff03L
    val r2 = (readUnsignedIntLe(6, key) shr 4) and 0x3ffc0ffL
    val r3 = (readUnsignedIntLe(9, key) shr 6) and 0x3f03fffL
    val r4 = (readUnsignedIntLe(12, key) shr 8) and 0xfffffL
    // Poly1305 works modulo p = 2^130 - 5, where 2^130 is congruent to 5. Limb products that land
    // at or above 2^130 are therefore folded back using 5 times r.
    val s1 = r1 * 5L
    val s2 = r2 * 5L
    val s3 = r3 * 5L
    val s4 = r4 * 5L
    val block = ByteArray(17)
    var h0 = 0L
    var h1 = 0L
    var h2 = 0L
    var h3 = 0L
    var h4 = 0L
    var offset = 0
    while (offset < message.size) {
        val blockSize = minOf(16, message.size - offset)
        System.arraycopy(message, offset, block, 0, blockSize)
        // Appends the 1 bit after the message bytes. A full block gets it in byte 16, which is
        // 2^128, and a short final block gets it just after its data.
        block[blockSize] = 1
        if (blockSize != 16) {
            // Zeroes the bytes after the marker so that bytes left over from the previous, longer
            // block cannot enter the last block.
            Arrays.fill(block, blockSize + 1, 17, 0.toByte())
        }
        val t0 = h0 + (readUnsignedIntLe(0, block) and 0x3ffffffL)
        val t1 = h1 + ((readUnsignedIntLe(3, block) shr 2) and 0x3ffffffL)
        val t2 = h2 + ((readUnsignedIntLe(6, block) shr 4) and 0x3ffffffL)
        val t3 = h3 + ((readUnsignedIntLe(9, block) shr 6) and 0x3ffffffL)
        // Limb 4 starts at bit 104, so shifting block[16] left by 24 places the 2^128 bit.
        val t4 = h4 + (((readUnsignedIntLe(12, block) shr 8) and 0x3ffffffL) or (block[16].toInt() shl 24).toLong())
        // Multiplies the accumulator plus the block by r modulo p, using schoolbook limb products.
        // Each later limb adds the carry above 26 bits from the limb before it.
        val d0 = t4 * s1 + (t3 * s2 + (t2 * s3 + (t1 * s4 + t0 * r0)))
        val d1 = t4 * s2 + (t3 * s3 + (t2 * s4 + (t1 * r0 + t0 * r1))) + (d0 shr 26)
        val d2 = t4 * s3 + (t3 * s4 + (t2 * r0 + (t1 * r1 + t0 * r2))) + (d1 shr 26)
        val d3 = t4 * s4 + (t3 * r0 + (t2 * r1 + (t1 * r2 + t0 * r3))) + (d2 shr 26)
        val d4 = t4 * r0 + (t3 * r1 + (t2 * r2 + (t1 * r3 + t0 * r4))) + (d3 shr 26)
        h4 = d4 and 0x3ffffffL
        // The carry out of the top limb is worth a multiple of 2^130, so it re-enters limb 0
        // multiplied by 5.
        val carry = (d4 shr 26) * 5L + (d0 and 0x3ffffffL)
        offset += 16
        h2 = d2 and 0x3ffffffL
        h3 = d3 and 0x3ffffffL
        h0 = carry and 0x3ffffffL
        h1 = (d1 and 0x3ffffffL) + (carry shr 26)
    }
    // Makes one final full carry pass so that every limb is below 2^26 before the reduction modulo
    // p.
    val f2 = h2 + (h1 shr 26)
    val g2 = f2 and 0x3ffffffL
    val f3 = h3 + (f2 shr 26)
    val g3 = f3 and 0x3ffffffL
    val f4 = h4 + (f3 shr 26)
    val g4 = f4 and 0x3ffffffL
    val f0 = (f4 shr 26) * 5L + h0
    val g0 = f0 and 0x3ffffffL
    val g1 = (h1 and 0x3ffffffL) + (f0 shr 26)
    // Compute h - p and pick it unless it is negative
    val m0 = g0 + 5L
    val m1 = g1 + (m0 shr 26)
    val m2 = g2 + (m1 shr 26)
    val m3 = g3 + (m2 shr 26)
    // Adds 5 to limb 0 and subtracts 2^26 from the top limb, which together subtract p = 2^130 -
    // 5.
    val m4 = g4 + (m3 shr 26) - 67108864L
    // The mask is all ones when the difference is negative, meaning h is less than p, and all
    // zeros otherwise. The selection below then takes h or h - p without branching.
    val mask = m4 shr 63
    val notMask = mask.inv()
    val o1 = (g1 and mask) or (m1 and 0x3ffffffL and notMask)
    val o2 = (g2 and mask) or (m2 and 0x3ffffffL and notMask)
    val o3 = (g3 and mask) or (m3 and 0x3ffffffL and notMask)
    // Packs the 130-bit result into four 32-bit words and adds s from key bytes 16 to 31, carrying
    // between words. The carry out of the last word is dropped, so the tag is taken modulo 2^128.
    // An empty message leaves h at 0, so the tag equals s.
    val w0 = readUnsignedIntLe(16, key) +
            (((g0 and mask) or (m0 and 0x3ffffffL and notMask) or (o1 shl 26)) and 0xffffffffL)
    val w1 = readUnsignedIntLe(20, key) + (((o1 shr 6) or (o2 shl 20)) and 0xffffffffL) + (w0 shr 32)
    val w2 = readUnsignedIntLe(24, key) + (((o2 shr 12) or (o3 shl 14)) and 0xffffffffL) + (w1 shr 32)
    val w3 = (readUnsignedIntLe(28, key) +
            (((o3 shr 18) or (((g4 and mask) or (m4 and notMask)) shl 8)) and 0xffffffffL) +
            (w2 shr 32)) and 0xffffffffL
    val tag = ByteArray(16)
    writeIntLe(w0 and 0xffffffffL, 0, tag)
    writeIntLe(w1 and 0xffffffffL, 4, tag)
    writeIntLe(w2 and 0xffffffffL, 8, tag)
    writeIntLe(w3, 12, tag)
    return tag
}

/**
 * Writes the low 32 bits of v little-endian and drops any higher bits. For example, 0x01020304 is
 * written as 04 03 02 01.
 */
fun writeIntLe(v: Long, offset: Int, output: ByteArray) {
    var value = v
    for (i in 0 until 4) {
        output[offset + i] = (value and 255).toByte()
        value = value shr 8
    }
}

/**
 * Writes the two hex digit characters of each selected byte of value into out.
 */
fun encodeBlock(value: Long, out: ByteArray, offset: Int, startByte: Int, endByte: Int) {
    // Bytes are counted from the most significant end. With startByte 0 and endByte 8, all eight
    // bytes give 16 characters. With startByte 2 and endByte 4, the loop reads byte indexes 5 and
    // 4 and writes 4 characters. out needs 2 * (endByte - startByte) free slots from offset.
    var byteIndex: Int = 7 - startByte
    val lastByteIndex: Int = 8 - endByte
    var current: Int = offset

    while (lastByteIndex <= byteIndex) {
        val b = (value shr (byteIndex shl 3) and 0xffL).toInt()
        // Each table entry packs the first character in its upper 8 bits and the second in its
        // lower 8 bits.
        val hexDigits = ow.b_2.a[b]
        out[current++] = (hexDigits shr 8).toByte()
        out[current++] = hexDigits.toByte()
        byteIndex--
    }
}

/**
 * Returns null when building throws IllegalStateException, NumberFormatException or
 * NullPointerException, including a required field hitting !!, after handing the message and
 * exception to org.webrtc.h_2.j. Other exceptions propagate. The parsers below follow the same
 * pattern.
 */
fun parseCiTest(jsonObject: qj.e_2): pd.i_2? {
    var result: pd.i_2? = null
    try {
        result = pd.i_2(
            jsonObject.t("test_execution_id").o()!!,
        )
    } catch (e: IllegalStateException) {
        org.webrtc.h_2.j("Unable to parse json into type CiTest", e)
    } catch (e: NumberFormatException) {
        org.webrtc.h_2.j("Unable to parse json into type CiTest", e)
    } catch (e: NullPointerException) {
        org.webrtc.h_2.j("Unable to parse json into type CiTest", e)
    }
    return result
}

fun parseContainerView(jsonObject: qj.e_2): pd.x1_2? {
    var result: pd.x1_2? = null
    try {
        result = pd.x1_2(
            jsonObject.t("id").o()!!,
        )
    } catch (e: IllegalStateException) {
        org.webrtc.h_2.j("Unable to parse json into type ContainerView", e)
    } catch (e: NumberFormatException) {
        org.webrtc.h_2.j("Unable to parse json into type ContainerView", e)
    } catch (e: NullPointerException) {
        org.webrtc.h_2.j("Unable to parse json into type ContainerView", e)
    }
    return result
}

fun parseAction(jsonObject: qj.e_2): sd.j? {
    var result: sd.j? = null
    try {
        result = sd.j(
            jsonObject.t("id").o()!!,
        )
    } catch (e: IllegalStateException) {
        org.webrtc.h_2.j("Unable to parse json into type Action", e)
    } catch (e: NumberFormatException) {
        org.webrtc.h_2.j("Unable to parse json into type Action", e)
    } catch (e: NullPointerException) {
        org.webrtc.h_2.j("Unable to parse json into type Action", e)
    }
    return result
}

fun parseDns(jsonObject: qj.e_2): pd.e3_2? {
    var result: pd.e3_2? = null
    try {
        result = pd.e3_2(
            jsonObject.t("duration").m(),
            jsonObject.t("start").m(),
        )
    } catch (e: IllegalStateException) {
        org.webrtc.h_2.j("Unable to parse json into type Dns", e)
    } catch (e: NumberFormatException) {
        org.webrtc.h_2.j("Unable to parse json into type Dns", e)
    } catch (e: NullPointerException) {
        org.webrtc.h_2.j("Unable to parse json into type Dns", e)
    }
    return result
}

/**
 * session_sample_rate is required, while the two other rates may be absent and are then passed as
 * null.
 */
fun parseConfiguration(jsonObject: qj.e_2): pd.p0_2? {
    var result: pd.p0_2? = null
    try {
        result = pd.p0_2(
            jsonObject.t("session_sample_rate").n()!!,
            jsonObject.t("session_replay_sample_rate")?.n(),
            jsonObject.t("profiling_sample_rate")?.n(),
        )
    } catch (e: IllegalStateException) {
        org.webrtc.h_2.j("Unable to parse json into type Configuration", e)
    } catch (e: NumberFormatException) {
        org.webrtc.h_2.j("Unable to parse json into type Configuration", e)
    } catch (e: NullPointerException) {
        org.webrtc.h_2.j("Unable to parse json into type Configuration", e)
    }
    return result
}

fun parseContext(jsonObject: qj.e_2): pd.q4_2? {
    var result: pd.q4_2? = null
    try {
        result = pd.q4_2(
            jsonObject.O.entries.associate { (k, v) ->
                k to v
            },
        )
    } catch (e: IllegalStateException) {
        org.webrtc.h_2.j("Unable to parse json into type Context", e)
    } catch (e: NumberFormatException) {
        org.webrtc.h_2.j("Unable to parse json into type Context", e)
    } catch (e: NullPointerException) {
        org.webrtc.h_2.j("Unable to parse json into type Context", e)
    }
    return result
}

/**
 * The four named fields are optional. All remaining keys not listed in pd.y5_2.f are kept as extra
 * entries.
 */
fun parseUsr(jsonObject: qj.e_2): pd.y5_2? {
    var result: pd.y5_2? = null
    try {
        result = pd.y5_2(
            jsonObject.t("id")?.o(),
            jsonObject.t("name")?.o(),
            jsonObject.t("email")?.o(),
            jsonObject.t("anonymous_id")?.o(),
            jsonObject.O.entries
                .filter { !pd.y5_2.f.contains(it.key) }
                .associate { (k, v) ->
                    k to v
                },
        )
    } catch (e: IllegalStateException) {
        org.webrtc.h_2.j("Unable to parse json into type Usr", e)
    } catch (e: NumberFormatException) {
        org.webrtc.h_2.j("Unable to parse json into type Usr", e)
    } catch (e: NullPointerException) {
        org.webrtc.h_2.j("Unable to parse json into type Usr", e)
    }
    return result
}

@Throws(InvalidAlgorithmParameterException::class, NoSuchAlgorithmException::class, NoSuchProviderException::class)
fun generateKeystoreKey(alias: String) {
    // Describes a 256-bit AES key for encryption and decryption in GCM mode. GCM takes no padding,
    // hence ENCRYPTION_PADDING_NONE.
    val keyGenParams = KeyGenParameterSpec.Builder(
        alias,
        KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
    )
        .setKeySize(256)
        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
        .build()

    val keyGenerator = KeyGenerator.getInstance(
        KeyProperties.KEY_ALGORITHM_AES,
        "AndroidKeyStore"
    )
    keyGenerator.init(keyGenParams)
    // The key stays inside the Android Keystore and is not returned. Later code reaches it through
    // alias.
    keyGenerator.generateKey()
}

/**
 * Joins the four fields with " | ", so values a, b, c and d give "a | b | c | d".
 */
fun describeInfo(details: DebugLogDetails): DebugLogEntry =
    DebugLogEntry("${details.first} | ${details.second}" + " | ${details.third}" + " | ${details.fourth}")

/**
 * Inspects the parent's existence, kind and read and write permissions. On each path it returns
 * the exception that inoperableFileException builds for file and e.
 */
fun wrapFileException(file: File, e: IOException): IOException {
    val parentFile = file.parentFile
    if (parentFile == null || parentFile.exists().not()) {
        return inoperableFileException(file, e)
    }
    if (parentFile.isFile) {
        if (parentFile.canRead().not()) {
            if (parentFile.canWrite().not()) {
                return inoperableFileException(file, e)
            }

            return inoperableFileException(file, e)
        }
        if (parentFile.canWrite().not()) {
            return inoperableFileException(file, e)
        }
        return inoperableFileException(file, e)
    }
    if (parentFile.canRead().not()) {
        if (parentFile.canWrite().not()) {
            return inoperableFileException(file, e)
        }

        return inoperableFileException(file, e)
    }
    if (parentFile.canWrite().not()) {
        return inoperableFileException(file, e)
    }
    return inoperableFileException(file, e)
}

fun inoperableFileException(file: File, e: IOException): IOException {
    val message = buildString {
        append("Inoperable file:")
        try {
            append(" canonical[${file.canonicalPath}] freeSpace[${file.freeSpace}]")
        } catch (e: IOException) {
            append(" failed to attach additional metadata")
        }
    }
    return IOException(message, e)
}

fun rotated(modifier: Modifier, degrees: Float): Modifier {
    // A rotation of exactly 0 returns the modifier unchanged instead of adding a graphics layer.
    return if (degrees == 0f) modifier else modifier.graphicsLayer(rotationZ = degrees)
}

// Cache for the arrow drop down icon to avoid creating it multiple times
@JvmField
var _arrowDropDown: ImageVector? = null

/** Return ArrowDropDownIcon's vector asset. */
fun arrowDropDown(): ImageVector {
    // The first call builds the icon and stores it in _arrowDropDown. Later calls return the
    // stored instance.
    _arrowDropDown?.let {
        return it
    }
    _arrowDropDown = ImageVector.Builder(
        name = "Filled.ArrowDropDown",
        defaultWidth = 24.0f.dp,
        defaultHeight = 24.0f.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
        autoMirror = false,
    ).apply {
        // Draws a downward triangle through (7,10), (12,15) and (17,10), since the relative moves
        // add (5,5) and then (5,-5).
        addPath(
            pathData = listOf(
                PathNode.MoveTo(7f, 10f),
                PathNode.RelativeLineTo(5f, 5f),
                PathNode.RelativeLineTo(5f, -5f),
                PathNode.Close,
            ),
            fill = SolidColor(Color.Black),
        )
    }
        .build()
    return _arrowDropDown!!
}

fun navigateToTwoFa(
    navController: g8.z_2,
    isTwoFaEmailMode: Boolean,
    email: String,
    mobilePhone: String,
    isLinkedAccountLogin: Boolean,
    navOptions: (Any?) -> Unit,
) {
    val charset = UrlEncoding.charset
    navController.b(
        "two_fa_required_route/" + isTwoFaEmailMode + "/${URLEncoder.encode(email, charset)}/${URLEncoder.encode(mobilePhone, charset)}?linkedAccountLogin=$isLinkedAccountLogin",
        gp.a_2(navOptions, 5),
    )
}
