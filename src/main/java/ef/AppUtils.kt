/*
 * Gathers unrelated top-level helpers: fixed-size 256-bit unsigned arithmetic, chunked packet
 * reading and charset encoding, Compose screens and lazy-list wrappers, lifecycle-driven
 * permission refreshes, and JSON parsers for RUM event models. The arithmetic helpers share one
 * layout. An IntArray number is eight 32-bit words with index 0 least significant, and a LongArray
 * ("Wide") number is four 64-bit words. Words are read as unsigned, and carries or borrows come
 * back as ints so callers can chain them. Products fill 16-word outputs, and absoluteDifference
 * and addToEachOther read from word 8 of x to fit that double-width layout. The only mutable state
 * used here is arrowForwardIosIcon, which caches the built icon. The parsers wrap Gson's runtime
 * exceptions in JsonParseException so callers handle a single exception type.
 */
package ef

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Typeface
import android.os.Build
import android.text.Spanned
import androidx.compose.foundation.Image
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.room.RoomSQLiteQuery
import androidx.work.Configuration
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkDatabase
import bytepacking.putIntBigEndian
import bytepacking.putLongBigEndian
import bytes.ByteReader
import bytes.ByteWriter
import charsets.decodeFully
import charsets.encodeFully
import chunkio.readInto
import chunks.Chunk
import chunks.EMPTY_BYTES
import chunks.completeReadHead
import chunks.encodeUtf8
import chunks.prepareNextWriteHead
import chunks.prepareReadNextHead
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.meltelin.MeltelinPass.R
import com.meltelin.passapp.network.Door
import doors.DoorItem
import androidx.compose.foundation.layout.WindowInsets
import insetsext.applyInsets
import intercoms.IntercomsList
import intercoms.IntercomsScreenBody
import intercoms.IntercomsScreenModel
import intercoms.IntercomsViewModel
import java.io.EOFException
import java.math.BigInteger
import java.nio.charset.Charset
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import lazylayout.LazyListLayout
import locks.fetchLockDetails
import locks.parseIntPair
import kotlin.reflect.jvm.internal.impl.name.FqName
import navoptions.NavOptionsDsl
import androidx.navigation.NavOptions
import permissions.RefreshablePermission
import io.ktor.client.request.HttpRequestBuilder
import com.datadog.android.rum.model.ViewEvent.Crash
import com.datadog.android.rum.model.ViewEvent.DdSession
import com.datadog.android.rum.model.ViewEvent.Display
import rum.LongPath
import com.datadog.android.rum.model.LongTaskEvent.LongTaskEventSession
import rum.Path
import com.datadog.android.rum.model.ViewEvent.Plan
import com.datadog.android.rum.model.ViewEvent.Scroll
import com.datadog.android.rum.model.ViewEvent.SessionPrecondition
import com.datadog.android.rum.model.LongTaskEvent.LongTaskEventSessionType
import rum.StringPath
import com.datadog.android.rum.model.ViewEvent.Viewport
import rumview.View
import screens.ScreenSurface
import app.theme.AppTheme
import theme.appTypography

var appContext: Context? = null

var cachedFlag: Boolean? = null

/**
 * Cache for arrowForwardIos. It stays null until the first call, which stores the built vector so
 * later calls reuse the same instance.
 */
var arrowForwardIosIcon: ImageVector? = null

var cachedIcon: ImageVector? = null

/**
 * Returns the cached chevron icon, or builds it once as a single black-filled path on a 24 by 24
 * viewport. Because autoMirror is true, the icon is flipped in right-to-left layouts.
 */
fun arrowForwardIos(): ImageVector {
    val cached = arrowForwardIosIcon
    if (cached != null) {
        return cached
    }
    val builder = ImageVector.Builder(
        name = "AutoMirrored.Filled.ArrowForwardIos",
        defaultWidth = 24.0f.dp,
        defaultHeight = 24.0f.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
        autoMirror = true
    )
    val fill = SolidColor(Color.Black)
    val pathNodes = ArrayList<PathNode>(32)
    // Traced in absolute coordinates, the outline runs (6.23,20.23) → (8,22) → (18,12) → (8,2) →
    // (6.23,3.77) → (14.46,12). Close then returns to the start, giving a right-pointing chevron
    // about 1.77 units thick.
    pathNodes.add(PathNode.MoveTo(6.23f, 20.23f))
    pathNodes.add(PathNode.RelativeLineTo(1.77f, 1.77f))
    pathNodes.add(PathNode.RelativeLineTo(10.0f, -10.0f))
    pathNodes.add(PathNode.RelativeLineTo(-10.0f, -10.0f))
    pathNodes.add(PathNode.RelativeLineTo(-1.77f, 1.77f))
    pathNodes.add(PathNode.RelativeLineTo(8.23f, 8.23f))
    pathNodes.add(PathNode.Close)
    builder.addPath(pathNodes, fill = fill)
    // The result is stored before it is returned, so only the first call pays for the path
    // building.
    return builder.build().also { arrowForwardIosIcon = it }
}

/**
 * Reads bit 0 of the least significant word. It is 1 when the 256-bit value is odd and 0 when it
 * is even.
 */
fun lowBit(x: IntArray): Int {
    return x[0] and 1
}

/**
 * Returns the 53-bit significand of x as an integer. For normal values the implicit leading one
 * (bit 52) is set above the stored fraction, so 1.0 gives 1 shl 52.
 */
fun toMantissaBits(x: Double): Long {
    // Math.getExponent returns 1024 only for NaN and infinities, so those inputs throw
    // IllegalArgumentException here. Zero and subnormals pass the check.
    require(isNormal(x)) { "not a normal value" }
    val exp = Math.getExponent(x)
    val maskBit = (1L shl 52) - 1
    val bits = java.lang.Double.doubleToRawLongBits(x) and maskBit
    // An exponent of -1023 means zero or subnormal. Those have no implicit bit, so the fraction is
    // shifted left once to sit on the same scale as normals with exponent -1022. Zero yields 0.
    return if (exp == -1023) {
        bits shl 1
    } else {
        bits or (maskBit + 1)
    }
}

/**
 * Compares two 8-word unsigned numbers from the most significant word down. It returns false as
 * soon as an x word is smaller, true as soon as one is larger, and true when all eight are equal,
 * so the result is x >= y.
 */
fun isLessThan(x: IntArray, y: IntArray): Boolean {
    for (i in 7 downTo 0) {
        // XOR with Int.MIN_VALUE flips the sign bit so that signed comparison orders the words as
        // unsigned. For example, 0xFFFFFFFF (-1) becomes 0x7FFFFFFF, which then sorts above 1
        // (0x80000001 after flipping).
        val x_i = x[i] xor Int.MIN_VALUE
        val y_i = y[i] xor Int.MIN_VALUE
        if (x_i < y_i) return false
        if (x_i > y_i) return true
    }
    return true
}

/**
 * nextSpanTransition returns the first offset after -1 where a span of cls starts or ends, or
 * returns length when there is none. Any span of that type therefore yields a smaller value and
 * makes this true.
 */
fun Spanned.hasSpanOfType(cls: Class<*>): Boolean {
    return nextSpanTransition(-1, length, cls) != length
}

/**
 * Only NaN and infinities have getExponent 1024, so this is true for every finite value, including
 * zero and subnormals.
 */
fun isNormal(x: Double): Boolean {
    val exp = Math.getExponent(x)
    return exp <= 1023
}

/**
 * The value is 1 only when word 0 is 1 and words 1 to 7 are zero. The method returns at the first
 * word that breaks this.
 */
fun isOne(x: IntArray): Boolean {
    if (x[0] != 1) {
        return false
    }
    for (i in 1 until 8) {
        if (x[i] != 0) {
            return false
        }
    }
    return true
}

/**
 * Same test on four 64-bit words: word 0 must be 1 and words 1 to 3 must be 0.
 */
fun isOneWide(x: LongArray): Boolean {
    if (x[0] != 1L) {
        return false
    }
    for (i in 1 until 4) {
        if (x[i] != 0L) {
            return false
        }
    }
    return true
}

/**
 * True only when all eight words are zero. It stops at the first non-zero word.
 */
fun isZero(x: IntArray): Boolean {
    for (i in 0 until 8) {
        if (x[i] != 0) {
            return false
        }
    }
    return true
}

/**
 * Four-word version of isZero.
 */
fun isZeroWide(x: LongArray): Boolean {
    for (i in 0 until 4) {
        if (x[i] != 0L) {
            return false
        }
    }
    return true
}

/**
 * Always throws IllegalArgumentException naming the key. The Nothing return type lets callers use
 * it after an elvis operator or in a when branch as an expression.
 */
fun throwMissingSavedState(key: String): Nothing {
    throw IllegalArgumentException(
        "No valid saved state was found for the key '$key'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."
    )
}

// z = x * y, where x and y hold 8 words each and z receives 16 words
fun multiply(
    x: IntArray,
    y: IntArray,
    z: IntArray
) {
    // Every word of y is used by every row, so each is masked to an unsigned long once up front
    // instead of eight times.
    val y_0 = y[0].toLong() and 0xFFFFFFFFL
    val y_1 = y[1].toLong() and 0xFFFFFFFFL
    val y_2 = y[2].toLong() and 0xFFFFFFFFL
    val y_3 = y[3].toLong() and 0xFFFFFFFFL
    val y_4 = y[4].toLong() and 0xFFFFFFFFL
    val y_5 = y[5].toLong() and 0xFFFFFFFFL
    val y_6 = y[6].toLong() and 0xFFFFFFFFL
    val y_7 = y[7].toLong() and 0xFFFFFFFFL

    val x_0 = x[0].toLong() and 0xFFFFFFFFL
    // The first row assigns z[0..8] directly instead of adding to it, so z needs no zeroing
    // beforehand. Each step fits in 64 bits: (2^32-1)^2 plus two 32-bit terms is at most 2^64-1.
    var c = x_0 * y_0
    z[0] = c.toInt()
    c = x_0 * y_1 + (c ushr 32)
    z[1] = c.toInt()
    c = x_0 * y_2 + (c ushr 32)
    z[2] = c.toInt()
    c = x_0 * y_3 + (c ushr 32)
    z[3] = c.toInt()
    c = x_0 * y_4 + (c ushr 32)
    z[4] = c.toInt()
    c = x_0 * y_5 + (c ushr 32)
    z[5] = c.toInt()
    c = x_0 * y_6 + (c ushr 32)
    z[6] = c.toInt()
    c = x_0 * y_7 + (c ushr 32)
    z[7] = c.toInt()
    // The carry left after x_0 * y_7 becomes word 8, which the next row reads as existing content.
    z[8] = (c ushr 32).toInt()

    // Each later row adds x_i times y into z[i..i+7] and assigns the final carry to z[i+8]. That
    // word has not been written yet, so it is set rather than accumulated. After row 7, all 16
    // words of z are filled.
    for (i in 1 until 8) {
        val xVal = x[i].toLong() and 0xFFFFFFFFL
        c = xVal * y_0 + (z[i].toLong() and 0xFFFFFFFFL)
        z[i] = c.toInt()
        c = xVal * y_1 + (z[i + 1].toLong() and 0xFFFFFFFFL) + (c ushr 32)
        z[i + 1] = c.toInt()
        c = xVal * y_2 + (z[i + 2].toLong() and 0xFFFFFFFFL) + (c ushr 32)
        z[i + 2] = c.toInt()
        c = xVal * y_3 + (z[i + 3].toLong() and 0xFFFFFFFFL) + (c ushr 32)
        z[i + 3] = c.toInt()
        c = xVal * y_4 + (z[i + 4].toLong() and 0xFFFFFFFFL) + (c ushr 32)
        z[i + 4] = c.toInt()
        c = xVal * y_5 + (z[i + 5].toLong() and 0xFFFFFFFFL) + (c ushr 32)
        z[i + 5] = c.toInt()
        c = xVal * y_6 + (z[i + 6].toLong() and 0xFFFFFFFFL) + (c ushr 32)
        z[i + 6] = c.toInt()
        c = xVal * y_7 + (z[i + 7].toLong() and 0xFFFFFFFFL) + (c ushr 32)
        z[i + 7] = c.toInt()
        z[i + 8] = (c ushr 32).toInt()
    }
}

// z += x * y, returning the final carry
fun mulAdd(
    x: IntArray,
    y: IntArray,
    z: IntArray
): Int {
    // Unlike multiply, z already holds a 16-word value here, and the eight products are added onto
    // it.
    val y_0 = y[0].toLong() and 0xFFFFFFFFL
    val y_1 = y[1].toLong() and 0xFFFFFFFFL
    val y_2 = y[2].toLong() and 0xFFFFFFFFL
    val y_3 = y[3].toLong() and 0xFFFFFFFFL
    val y_4 = y[4].toLong() and 0xFFFFFFFFL
    val y_5 = y[5].toLong() and 0xFFFFFFFFL
    val y_6 = y[6].toLong() and 0xFFFFFFFFL
    val y_7 = y[7].toLong() and 0xFFFFFFFFL

    // zc carries each row's overflow out of z[i+8] into the next row's z[i+9]. This is needed
    // because z[i+8] already held caller data and the addition can overflow it.
    var zc = 0L
    var i = 0
    do {
        // i1 to i7 are simply i+1 to i+7. They index the eight output words touched by row i.
        val i7 = i + 7
        val i6 = i7 - 1
        val i5 = i6 - 1
        val i4 = i5 - 1
        val i3 = i4 - 1
        val i2 = i3 - 1
        val i1 = i2 - 1

        val x_i = x[i].toLong() and 0xFFFFFFFFL
        var c = x_i * y_0 + (z[i].toLong() and 0xFFFFFFFFL)
        z[i] = c.toInt(); c = c ushr 32
        c += x_i * y_1 + (z[i1].toLong() and 0xFFFFFFFFL)
        z[i1] = c.toInt(); c = c ushr 32
        c += x_i * y_2 + (z[i2].toLong() and 0xFFFFFFFFL)
        z[i2] = c.toInt(); c = c ushr 32
        c += x_i * y_3 + (z[i3].toLong() and 0xFFFFFFFFL)
        z[i3] = c.toInt(); c = c ushr 32
        c += x_i * y_4 + (z[i4].toLong() and 0xFFFFFFFFL)
        z[i4] = c.toInt(); c = c ushr 32
        c += x_i * y_5 + (z[i5].toLong() and 0xFFFFFFFFL)
        z[i5] = c.toInt(); c = c ushr 32
        c += x_i * y_6 + (z[i6].toLong() and 0xFFFFFFFFL)
        z[i6] = c.toInt(); c = c ushr 32
        c += x_i * y_7 + (z[i7].toLong() and 0xFFFFFFFFL)
        z[i7] = c.toInt(); c = c ushr 32
        // The row's final product carry and the existing word z[i+8] are added to the running zc,
        // so both carries reach the top word.
        zc += c + (z[i + 8].toLong() and 0xFFFFFFFFL)
        z[i + 8] = zc.toInt(); zc = zc ushr 32

        i++
    } while (i < 8)

    // This is the carry out of z[15], which is 0 or 1 when the product and the original z both fit
    // in their sizes.
    return zc.toInt()
}

/**
 * Runs the DSL block on a fresh NavOptionsDsl and then copies its settings onto the DSL's builder.
 * restoreState is always forced to false, whatever the block did.
 */
fun buildNavigationOptions(block: NavOptionsDsl.() -> Unit): NavOptions {
    val dsl = NavOptionsDsl()
    dsl.block()
    val launchSingleTop = dsl.launchSingleTop
    val builder = dsl.builder
    builder.singleTop = launchSingleTop
    builder.restoreState = false
    val popUpToRoute = dsl.popUpToRoute
    // A pop-up route takes precedence over a numeric id. popUpToId is reset to -1 so the builder
    // does not carry both targets.
    if (popUpToRoute != null) {
        val inclusive = dsl.inclusive
        val saveState = dsl.saveState
        builder.popUpToRoute = popUpToRoute
        builder.popUpToId = -1
        builder.popUpToInclusive = inclusive
        builder.popUpToSaveState = saveState
    } else {
        // With no route, the id from the DSL is used and the route is cleared. Inclusive and
        // saveState are copied the same way in both branches.
        val popUpToId = dsl.popUpToId
        val inclusive = dsl.inclusive
        val saveState = dsl.saveState
        builder.popUpToId = popUpToId
        builder.popUpToRoute = null
        builder.popUpToInclusive = inclusive
        builder.popUpToSaveState = saveState
    }
    return builder.build()
}

/**
 * Copies exactly count bytes out of the packet's chain of chunks into a new array. It throws
 * EOFException if the packet ends first.
 */
fun readBytes(packet: ByteReader, count: Int): ByteArray {
    // A zero count returns the shared EMPTY_BYTES instance without touching the packet, so callers
    // must not write into the returned array.
    if (count == 0) return EMPTY_BYTES

    var remaining = count
    val result = ByteArray(count)

    // prepareRead asks for a head chunk with at least one readable byte. A null result means the
    // packet is empty, which leads straight to the EOF check below with remaining equal to count.
    val first = packet.prepareRead(1, packet.head)
    if (first != null) {
        var offset = 0
        var current: Chunk = first
        // the current chunk is released unless fetching the next one failed or ran out
        var release = true
        try {
            while (true) {
                // Copies whichever is smaller: the bytes still wanted or the bytes readable in
                // this chunk. For example, with count 10 and a first chunk of 6 readable bytes, 6
                // are copied, remaining drops to 4, and the next chunk supplies the rest.
                val size = minOf(remaining, current.writePosition - current.readPosition)
                current.readInto(result, offset, size)
                remaining -= size
                offset += size
                if (remaining <= 0) break
                release = false
                current = prepareReadNextHead(packet, current) ?: break
                release = true
            }
        } finally {
            if (release) completeReadHead(packet, current)
        }
    }

    // The message reports only the bytes still missing. Asking for 10 bytes when 6 were available
    // reports "expected 4 bytes".
    if (remaining > 0) {
        throw EOFException("Premature end of stream: expected $remaining bytes")
    }
    return result
}

/**
 * The size is the unread part of the head chunk plus everything in the tail chunks. The require
 * guards the narrowing to Int before delegating to readBytes.
 */
fun readAllBytes(packet: ByteReader): ByteArray {
    val packetLength = packet.headEnd - packet.headStart + packet.tailRemaining
    require(packetLength <= Int.MAX_VALUE) { "Unable to convert to a ByteArray: packet is too big" }

    return readBytes(packet, packetLength.toInt())
}

/**
 * Decodes the whole remaining packet with a decoder made fresh for this call, so no decoder state
 * is shared between calls.
 */
fun readString(packet: ByteReader, charset: Charset): String {
    return decodeFully(charset.newDecoder(), packet)
}

/**
 * Thread.interrupted() clears the calling thread's interrupt status, so a pending interrupt does
 * not reach the blocking wait. The flag is not restored afterwards.
 */
fun <T> runBlockingClearingInterrupt(block: suspend CoroutineScope.() -> T): T {
    Thread.interrupted()
    return runBlocking(EmptyCoroutineContext) { block() }
}

/**
 * Replaces only the host part of the request URL with valueText. Scheme, path and parameters are
 * left unchanged.
 */
fun setTextValue(state: HttpRequestBuilder, valueText: String) {
    state.url.host = valueText
}

// zz = x * x, where x holds 8 words and zz receives 16 words
fun square(
    x: IntArray,
    zz: IntArray
) {
    // x and zz must be different arrays, because zz[2..15] are written by the first loop before
    // x[1..7] are read again.
    val x_0 = x[0].toLong() and 0xFFFFFFFFL

    // The loop stores the diagonal squares x_i^2 pre-shifted right by one bit into zz[2i..2i+1],
    // from the top word down. c carries each square's low bit into the top bit of the next lower
    // word. zz therefore needs no zeroing first.
    var c = 0
    var j = 16
    for (i in 7 downTo 1) {
        val xVal = x[i].toLong() and 0xFFFFFFFFL
        val p = xVal * xVal
        zz[j - 1] = (c shl 31) or (p ushr 33).toInt()
        j -= 2
        zz[j] = (p ushr 1).toInt()
        c = p.toInt()
    }

    // x_0^2 is not halved. Its low word goes straight to zz[0], and its bit 32 is kept for zz[1]
    // below.
    val p0 = x_0 * x_0
    zz[0] = p0.toInt()

    val x_1 = x[1].toLong() and 0xFFFFFFFFL
    val zz_2 = zz[2].toLong() and 0xFFFFFFFFL
    // Each cross product x_i*x_j (i>j) is added only once, at the same half scale as the squares.
    // Rebuilding each output word as (w shl 1) | (previous w ushr 31) then doubles the cross
    // products and undoes the halving of the squares in one pass.
    val zz1 = x_1 * x_0 + ((p0 ushr 33) or ((c shl 31).toLong() and 0xFFFFFFFFL))
    val w1 = zz1.toInt()
    zz[1] = ((p0 ushr 32).toInt() and 1) or (w1 shl 1)

    val x_2 = x[2].toLong() and 0xFFFFFFFFL
    val zz_3 = zz[3].toLong() and 0xFFFFFFFFL
    val zz_4 = zz[4]
    // Each following block adds the products of one more word of x into the running columns. It
    // pulls in the next two halved square words from zz as their columns are reached, and it
    // finishes output word k once no later product touches it.
    val zz2 = x_2 * x_0 + (zz_2 + (zz1 ushr 32))
    val w2 = zz2.toInt()
    zz[2] = (w2 shl 1) or (w1 ushr 31)
    val zz3 = x_2 * x_1 + (zz2 ushr 32) + zz_3
    val zz4 = (zz_4.toLong() and 0xFFFFFFFFL) + (zz3 ushr 32)

    val x_3 = x[3].toLong() and 0xFFFFFFFFL
    val zz5 = (zz[5].toLong() and 0xFFFFFFFFL) + (zz4 ushr 32)
    val zz6 = (zz[6].toLong() and 0xFFFFFFFFL) + (zz5 ushr 32)
    val zz3b = x_3 * x_0 + (zz3 and 0xFFFFFFFFL)
    val w3 = zz3b.toInt()
    zz[3] = (w2 ushr 31) or (w3 shl 1)
    val zz4b = x_3 * x_1 + (zz3b ushr 32) + (zz4 and 0xFFFFFFFFL)
    val zz5b = x_3 * x_2 + (zz4b ushr 32) + (zz5 and 0xFFFFFFFFL)
    val zz6b = zz6 + (zz5b ushr 32)

    val x_4 = x[4].toLong() and 0xFFFFFFFFL
    val zz7 = (zz[7].toLong() and 0xFFFFFFFFL) + (zz6b ushr 32)
    val zz8 = (zz[8].toLong() and 0xFFFFFFFFL) + (zz7 ushr 32)
    val zz4c = x_4 * x_0 + (zz4b and 0xFFFFFFFFL)
    val w4 = zz4c.toInt()
    zz[4] = (w3 ushr 31) or (w4 shl 1)
    val zz5c = x_4 * x_1 + (zz4c ushr 32) + (zz5b and 0xFFFFFFFFL)
    val zz6c = x_4 * x_2 + (zz5c ushr 32) + (zz6b and 0xFFFFFFFFL)
    val zz7b = x_4 * x_3 + (zz6c ushr 32) + (zz7 and 0xFFFFFFFFL)
    val zz8b = zz8 + (zz7b ushr 32)

    val x_5 = x[5].toLong() and 0xFFFFFFFFL
    val zz9 = (zz[9].toLong() and 0xFFFFFFFFL) + (zz8b ushr 32)
    val zz10 = (zz[10].toLong() and 0xFFFFFFFFL) + (zz9 ushr 32)
    val zz5d = x_5 * x_0 + (zz5c and 0xFFFFFFFFL)
    val w5 = zz5d.toInt()
    zz[5] = (w4 ushr 31) or (w5 shl 1)
    val zz6d = x_5 * x_1 + (zz5d ushr 32) + (zz6c and 0xFFFFFFFFL)
    val zz7c = x_5 * x_2 + (zz6d ushr 32) + (zz7b and 0xFFFFFFFFL)
    val zz8c = x_5 * x_3 + (zz7c ushr 32) + (zz8b and 0xFFFFFFFFL)
    val zz9b = x_5 * x_4 + (zz8c ushr 32) + (zz9 and 0xFFFFFFFFL)
    val zz10b = zz10 + (zz9b ushr 32)

    val x_6 = x[6].toLong() and 0xFFFFFFFFL
    val zz11 = (zz[11].toLong() and 0xFFFFFFFFL) + (zz10b ushr 32)
    val zz12 = (zz[12].toLong() and 0xFFFFFFFFL) + (zz11 ushr 32)
    val zz6e = x_6 * x_0 + (zz6d and 0xFFFFFFFFL)
    val w6 = zz6e.toInt()
    zz[6] = (w5 ushr 31) or (w6 shl 1)
    val zz7d = x_6 * x_1 + (zz6e ushr 32) + (zz7c and 0xFFFFFFFFL)
    val zz8d = x_6 * x_2 + (zz7d ushr 32) + (zz8c and 0xFFFFFFFFL)
    val zz9c = x_6 * x_3 + (zz8d ushr 32) + (zz9b and 0xFFFFFFFFL)
    val zz10c = x_6 * x_4 + (zz9c ushr 32) + (zz10b and 0xFFFFFFFFL)
    val zz11b = x_6 * x_5 + (zz10c ushr 32) + (zz11 and 0xFFFFFFFFL)
    val zz12b = zz12 + (zz11b ushr 32)

    val x_7 = x[7].toLong() and 0xFFFFFFFFL
    val zz13 = (zz[13].toLong() and 0xFFFFFFFFL) + (zz12b ushr 32)
    val zz14 = (zz[14].toLong() and 0xFFFFFFFFL) + (zz13 ushr 32)
    val zz7e = x_7 * x_0 + (zz7d and 0xFFFFFFFFL)
    val w7 = zz7e.toInt()
    zz[7] = (w7 shl 1) or (w6 ushr 31)
    val zz8e = x_7 * x_1 + (zz7e ushr 32) + (zz8d and 0xFFFFFFFFL)
    val zz9d = x_7 * x_2 + (zz8e ushr 32) + (zz9c and 0xFFFFFFFFL)
    val zz10d = x_7 * x_3 + (zz9d ushr 32) + (zz10c and 0xFFFFFFFFL)
    val zz11c = x_7 * x_4 + (zz10d ushr 32) + (zz11b and 0xFFFFFFFFL)
    val zz12c = x_7 * x_5 + (zz11c ushr 32) + (zz12b and 0xFFFFFFFFL)
    val zz13b = x_7 * x_6 + (zz12c ushr 32) + (zz13 and 0xFFFFFFFFL)
    val zz14b = zz14 + (zz13b ushr 32)

    // By this point all cross products are in, so words 8 to 14 only need the one-bit left shift
    // that links each word to the top bit of the word below.
    val w8 = zz8e.toInt()
    zz[8] = (w8 shl 1) or (w7 ushr 31)
    val w9 = zz9d.toInt()
    zz[9] = (w8 ushr 31) or (w9 shl 1)
    val w10 = zz10d.toInt()
    zz[10] = (w9 ushr 31) or (w10 shl 1)
    val w11 = zz11c.toInt()
    zz[11] = (w10 ushr 31) or (w11 shl 1)
    val w12 = zz12c.toInt()
    zz[12] = (w11 ushr 31) or (w12 shl 1)
    val w13 = zz13b.toInt()
    zz[13] = (w12 ushr 31) or (w13 shl 1)
    val w14 = zz14b.toInt()
    zz[14] = (w13 ushr 31) or (w14 shl 1)
    // The last column carry is added to the halved top square word before the final shift. The top
    // bit shifted out is dropped, which is fine because a 256-bit square fits in 512 bits.
    zz[15] = ((zz[15] + (zz14b ushr 32).toInt()) shl 1) or (w14 ushr 31)
}

/**
 * Computes z = x - y over eight words and returns the borrow as 0 or -1. The arithmetic shr keeps
 * the sign, so each negative step carries -1 into the next word. For example, 0 - 1 leaves every z
 * word at 0xFFFFFFFF and returns -1.
 */
fun subtract(
    x: IntArray,
    y: IntArray,
    z: IntArray
): Int {
    var c = 0L
    c += (x[0].toLong() and 0xFFFFFFFFL) - (y[0].toLong() and 0xFFFFFFFFL)
    z[0] = c.toInt(); c = c shr 32
    c += (x[1].toLong() and 0xFFFFFFFFL) - (y[1].toLong() and 0xFFFFFFFFL)
    z[1] = c.toInt(); c = c shr 32
    c += (x[2].toLong() and 0xFFFFFFFFL) - (y[2].toLong() and 0xFFFFFFFFL)
    z[2] = c.toInt(); c = c shr 32
    c += (x[3].toLong() and 0xFFFFFFFFL) - (y[3].toLong() and 0xFFFFFFFFL)
    z[3] = c.toInt(); c = c shr 32
    c += (x[4].toLong() and 0xFFFFFFFFL) - (y[4].toLong() and 0xFFFFFFFFL)
    z[4] = c.toInt(); c = c shr 32
    c += (x[5].toLong() and 0xFFFFFFFFL) - (y[5].toLong() and 0xFFFFFFFFL)
    z[5] = c.toInt(); c = c shr 32
    c += (x[6].toLong() and 0xFFFFFFFFL) - (y[6].toLong() and 0xFFFFFFFFL)
    z[6] = c.toInt(); c = c shr 32
    c += (x[7].toLong() and 0xFFFFFFFFL) - (y[7].toLong() and 0xFFFFFFFFL)
    z[7] = c.toInt(); c = c shr 32
    return c.toInt()
}

/**
 * Offset form that reads x[xOff..xOff+7] and y[yOff..yOff+7] and always writes z[0..7]. The final
 * borrow is discarded, so callers must already know the result is not negative.
 */
fun subtract(
    x: IntArray,
    xOff: Int,
    y: IntArray,
    yOff: Int,
    z: IntArray
) {
    var c = 0L
    c += (x[xOff].toLong() and 0xFFFFFFFFL) - (y[yOff].toLong() and 0xFFFFFFFFL)
    z[0] = c.toInt(); c = c shr 32
    c += (x[xOff + 1].toLong() and 0xFFFFFFFFL) - (y[yOff + 1].toLong() and 0xFFFFFFFFL)
    z[1] = c.toInt(); c = c shr 32
    c += (x[xOff + 2].toLong() and 0xFFFFFFFFL) - (y[yOff + 2].toLong() and 0xFFFFFFFFL)
    z[2] = c.toInt(); c = c shr 32
    c += (x[xOff + 3].toLong() and 0xFFFFFFFFL) - (y[yOff + 3].toLong() and 0xFFFFFFFFL)
    z[3] = c.toInt(); c = c shr 32
    c += (x[xOff + 4].toLong() and 0xFFFFFFFFL) - (y[yOff + 4].toLong() and 0xFFFFFFFFL)
    z[4] = c.toInt(); c = c shr 32
    c += (x[xOff + 5].toLong() and 0xFFFFFFFFL) - (y[yOff + 5].toLong() and 0xFFFFFFFFL)
    z[5] = c.toInt(); c = c shr 32
    c += (x[xOff + 6].toLong() and 0xFFFFFFFFL) - (y[yOff + 6].toLong() and 0xFFFFFFFFL)
    z[6] = c.toInt(); c = c shr 32
    c += (x[xOff + 7].toLong() and 0xFFFFFFFFL) - (y[yOff + 7].toLong() and 0xFFFFFFFFL)
    z[7] = c.toInt()
}

// z -= x
fun subtractFrom(x: IntArray, z: IntArray) {
    // The final borrow is dropped, so the result wraps modulo 2^256 when x is larger than z.
    var c = 0L
    c += (z[0].toLong() and 0xFFFFFFFFL) - (x[0].toLong() and 0xFFFFFFFFL)
    z[0] = c.toInt(); c = c shr 32
    c += (z[1].toLong() and 0xFFFFFFFFL) - (x[1].toLong() and 0xFFFFFFFFL)
    z[1] = c.toInt(); c = c shr 32
    c += (z[2].toLong() and 0xFFFFFFFFL) - (x[2].toLong() and 0xFFFFFFFFL)
    z[2] = c.toInt(); c = c shr 32
    c += (z[3].toLong() and 0xFFFFFFFFL) - (x[3].toLong() and 0xFFFFFFFFL)
    z[3] = c.toInt(); c = c shr 32
    c += (z[4].toLong() and 0xFFFFFFFFL) - (x[4].toLong() and 0xFFFFFFFFL)
    z[4] = c.toInt(); c = c shr 32
    c += (z[5].toLong() and 0xFFFFFFFFL) - (x[5].toLong() and 0xFFFFFFFFL)
    z[5] = c.toInt(); c = c shr 32
    c += (z[6].toLong() and 0xFFFFFFFFL) - (x[6].toLong() and 0xFFFFFFFFL)
    z[6] = c.toInt(); c = c shr 32
    c += (z[7].toLong() and 0xFFFFFFFFL) - (x[7].toLong() and 0xFFFFFFFFL)
    z[7] = c.toInt()
}

/**
 * Creates a synthetic bold or italic Typeface when the chosen font file lacks the requested weight
 * or style. Bit 0x1 of synthesis allows weight synthesis and bit 0x2 allows style synthesis.
 */
fun synthesizeTypeface(
    synthesis: Int,
    typeface: Any,
    font: Font,
    requestedWeight: FontWeight,
    requestedStyle: Int
): Any {
    // Non-Typeface values are returned untouched, so any other font object type passes through.
    if (typeface !is Typeface) return typeface

    // Weight is synthesized only toward bold: the request must be W600 or heavier and the font
    // lighter than 600. Requesting W700 from a W400 font qualifies, but requesting W300 from a
    // W400 font never does.
    val weightChanged = (synthesis and 0x1) != 0 && font.weight != requestedWeight &&
            requestedWeight >= FontWeight.W600 && font.weight.weight < FontWeight.W600.weight
    val styleChanged = (synthesis and 0x2) != 0 && requestedStyle != font.style.value

    if (!styleChanged && !weightChanged) return typeface

    // Before API 28 Typeface.create accepts only the four style constants, so any weight change
    // collapses to BOLD, and requestedStyle 1 adds ITALIC.
    return if (Build.VERSION.SDK_INT < 28) {
        val italic = styleChanged && requestedStyle == 1
        val style = when {
            italic && weightChanged -> Typeface.BOLD_ITALIC
            weightChanged -> Typeface.BOLD
            italic -> Typeface.ITALIC
            else -> 0
        }
        Typeface.create(typeface, style)
    } else {
        // From API 28 the exact requested weight is used, e.g. 700. A side that is not being
        // synthesized keeps the font's own weight or italic flag.
        val w = if (weightChanged) requestedWeight.weight else font.weight.weight

        val italic = if (styleChanged) requestedStyle == 1 else font.style.value == 1

        Typeface.create(typeface, w, italic)
    }
}

// Returns this name relative to the given prefix, or this name unchanged when it is not under the prefix
fun FqName.stripPrefix(prefix: FqName): FqName {
    // When prefix is neither root nor this name, the name must start with the prefix text followed
    // by a dot. Otherwise it is returned unchanged: with prefix "a.b", the name "a.bc" fails
    // because index 3 holds 'c'.
    if (this != prefix && !prefix.isRoot()) {
        val name = asString()
        val prefixName = prefix.asString()
        if (!name.startsWith(prefixName, false) || name[prefixName.length] != '.') {
            return this
        }
    }
    if (!prefix.isRoot()) {
        if (this == prefix) {
            return FqName.ROOT
        }
        // Drops the prefix and its separating dot. For example, "a.b.c" relative to "a.b" becomes
        // "c", and the name equal to the prefix becomes ROOT.
        return FqName(asString().substring(prefix.asString().length + 1))
    }
    return this
}

/**
 * Looks up attr in the platform Animation_Activity style and returns the referenced resource id,
 * or -1 when the attribute is undefined. The TypedArray is recycled before returning.
 */
fun resolveActivityAnimationResource(context: Context, attr: Int): Int {
    val array = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attr))
    val resourceId = array.getResourceId(0, -1)
    array.recycle()
    return resourceId
}

@Composable
fun NoSearchResults(insets: WindowInsets, modifier: Modifier) {
    // The scroll modifier comes after the insets and padding, so on short screens the 340dp image
    // and the text scroll inside the padded area instead of being clipped.
    Column(
        modifier = modifier
            .fillMaxSize()
            .applyInsets(insets)
            .padding(start = 20.dp, end = 20.dp, bottom = 80.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.ic_intercoms_empty_search),
            contentDescription = null,
            modifier = Modifier.size(340.dp)
        )
        Text(
            text = stringResource(R.string.no_search_results_title),
            textAlign = TextAlign.Center,
            style = appTypography().headline
        )
        Text(
            text = stringResource(R.string.intercoms_no_search_results_subtitle),
            modifier = Modifier.padding(8.dp),
            textAlign = TextAlign.Center,
            style = appTypography().body
        )
    }
}

/**
 * Converts the eight little-endian words to a non-negative BigInteger. Word i goes to byte offset
 * (7-i)*4 of a big-endian buffer, so word 7 lands first. Zero words are skipped because the new
 * buffer is already zeroed: x[0]=1 with the rest zero sets only byte 31 and gives 1.
 */
fun toBigInteger(x: IntArray): BigInteger {
    val bytes = ByteArray(32)
    for (i in 0 until 8) {
        val x_i = x[i]
        if (x_i != 0) {
            putIntBigEndian(bytes, x_i, (7 - i) shl 2)
        }
    }
    return BigInteger(1, bytes)
}

@Composable
fun IntercomsScreen(
    modifier: Modifier = Modifier,
    viewModel: IntercomsViewModel = hiltViewModel()
) {
    // Collecting the UI state flow triggers recomposition on every new state emission.
    val state by viewModel.uiState.flow.collectAsState()
    val events = viewModel.events
    val onUnlockClick = viewModel::onUnlockClick
    val onTalkdownClick = viewModel::onTalkdownClick
    val onAllowMicClick = viewModel::onAllowMicClick
    val onRefresh = viewModel::onRefresh
    val onSearchValueChange = viewModel::onSearchValueChange
    // The screen model is rebuilt only when the state or one of the handler references changes, so
    // the body receives a stable object between emissions.
    val model = remember(state, onUnlockClick, onTalkdownClick, onAllowMicClick, onRefresh, onSearchValueChange) {
        IntercomsScreenModel(state, onUnlockClick, onTalkdownClick, onAllowMicClick, onRefresh, onSearchValueChange)
    }
    AppTheme(false) {
        IntercomsScreenBody(viewModel, events, modifier, model)
    }
}

/**
 * Four-word version: word i goes to byte offset (3-i)*8. Signum 1 keeps a set top bit from making
 * the result negative.
 */
fun toBigIntegerWide(x: LongArray): BigInteger {
    val bytes = ByteArray(32)
    for (i in 0 until 4) {
        val x_i = x[i]
        if (x_i != 0L) {
            putLongBigEndian(x_i, (3 - i) shl 3, bytes)
        }
    }
    return BigInteger(1, bytes)
}

@Composable
fun IntercomsContent(model: IntercomsScreenModel, modifier: Modifier, screenState: LazyListState) {
    // Paints the theme background on a rectangle behind the whole surface before the list is
    // drawn.
    ScreenSurface(modifier.background(MaterialTheme.colorScheme.background, RectangleShape), null) {
        IntercomsList(model, modifier, screenState)
    }
}

/**
 * Writes characters startIndex until endIndex into this writer. UTF-8 takes a fast path that
 * encodes straight into chunk memory, and other charsets go through a CharsetEncoder.
 */
fun ByteWriter.encodeInto(sequence: CharSequence, startIndex: Int, endIndex: Int, charset: Charset) {
    if (charset == Charsets.UTF_8) {
        var index = startIndex
        // Requests a head chunk with at least one free byte. Each chunk is filled as far as
        // encodeUtf8 can go before the next is requested.
        var head = prepareWriteHead(1)
        try {
            while (true) {
                val dst = head.memory
                val dstOffset = head.writePosition
                val limit = head.limit
                // upper 16 bits: characters consumed, lower 16 bits: bytes written
                val result = encodeUtf8(dst, sequence, index, endIndex, dstOffset, limit)
                // Despite its name, writtenCount holds the characters consumed, taken from the
                // upper 16 bits. The lower 16 bits give the bytes committed to the chunk.
                val writtenCount = (result ushr 16).toShort().toInt() and 0xffff

                index += writtenCount
                head.commitWritten(result.toShort().toInt() and 0xffff)

                // If no character fit, the chunk lacked room for a whole encoded character, so 8
                // bytes are requested next. Otherwise 1 byte is enough to continue. Reaching
                // endIndex ends the loop.
                val nextSize = when {
                    index >= endIndex -> break
                    writtenCount == 0 -> 8
                    else -> 1
                }
                head = prepareNextWriteHead(this, nextSize, head)
            }
        } finally {
            // afterHeadWrite runs even if encoding throws, so the writer's record of committed
            // bytes is updated on every exit.
            afterHeadWrite()
        }
    } else {
        // A new encoder is created on each call, so no encoder state carries between calls.
        val encoder = charset.newEncoder()
        encodeFully(encoder, this, sequence, startIndex, endIndex)
    }
}

@Composable
fun VerticalLazyList(
    modifier: Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    overscrollEffect: OverscrollEffect? = rememberOverscrollEffect(),
    content: LazyListScope.() -> Unit
) {
    // true selects vertical orientation. The horizontal-only slots (vertical alignment and
    // horizontal arrangement) are passed as null.
    LazyListLayout(
        modifier, state, contentPadding, true, flingBehavior, userScrollEnabled, overscrollEffect,
        horizontalAlignment, verticalArrangement, null, null, content
    )
}

/**
 * Encodes the full text as UTF-8, from index 0 to its length.
 */
fun writeDefault(bytes: ByteWriter, text: CharSequence) {
    bytes.encodeInto(text, 0, text.length, Charsets.UTF_8)
}

@Composable
fun HorizontalLazyList(
    modifier: Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues,
    horizontalArrangement: Arrangement.Horizontal,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    overscrollEffect: OverscrollEffect? = rememberOverscrollEffect(),
    content: LazyListScope.() -> Unit
) {
    // false selects horizontal orientation, and the vertical-only slots are null. Unlike the
    // vertical list, contentPadding and horizontalArrangement have no defaults here.
    LazyListLayout(
        modifier, state, contentPadding, false, flingBehavior, userScrollEnabled, overscrollEffect,
        null, null, verticalAlignment, horizontalArrangement, content
    )
}

@Composable
fun PermissionCheckOnResume(
    permission: RefreshablePermission,
    event: Lifecycle.Event = Lifecycle.Event.ON_RESUME
) {
    // The observer is remembered per permission and refreshes the permission's status only when
    // the lifecycle reaches the given event, which defaults to ON_RESUME.
    val observer = remember(permission) {
        LifecycleEventObserver { _, currentEvent ->
            if (currentEvent == event) {
                permission.refreshStatus()
            }
        }
    }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // The effect re-registers when the lifecycle owner or the observer changes. It removes the
    // observer on dispose, so a screen that leaves composition stops receiving events.
    DisposableEffect(lifecycle, observer) {
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
}

@Composable
fun PermissionsCheckOnResume(
    permissions: List<RefreshablePermission>,
    event: Lifecycle.Event = Lifecycle.Event.ON_RESUME
) {
    // Same as the single-permission form, but a matching event refreshes every permission in list
    // order. The observer is rebuilt when the list changes.
    val observer = remember(permissions) {
        LifecycleEventObserver { _, currentEvent ->
            if (currentEvent == event) {
                permissions.forEach { it.refreshStatus() }
            }
        }
    }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    DisposableEffect(lifecycle, observer) {
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
}

/**
 * Computes z = x + y over eight words and returns the carry out of word 7, which is 0 or 1. i
 * stays 0, so the offsets are fixed.
 */
fun add(x: IntArray, y: IntArray, z: IntArray): Int {
    var c = 0L
    var i = 0
    val x_i = x[i].toLong() and 0xFFFFFFFFL; val y_i = y[i].toLong() and 0xFFFFFFFFL
    c += x_i + y_i; z[i] = c.toInt(); c = c ushr 32
    c += (x[i + 1].toLong() and 0xFFFFFFFFL) + (y[i + 1].toLong() and 0xFFFFFFFFL)
    z[i + 1] = c.toInt(); c = c ushr 32
    c += (x[i + 2].toLong() and 0xFFFFFFFFL) + (y[i + 2].toLong() and 0xFFFFFFFFL)
    z[i + 2] = c.toInt(); c = c ushr 32
    c += (x[i + 3].toLong() and 0xFFFFFFFFL) + (y[i + 3].toLong() and 0xFFFFFFFFL)
    z[i + 3] = c.toInt(); c = c ushr 32
    c += (x[i + 4].toLong() and 0xFFFFFFFFL) + (y[i + 4].toLong() and 0xFFFFFFFFL)
    z[i + 4] = c.toInt(); c = c ushr 32
    c += (x[i + 5].toLong() and 0xFFFFFFFFL) + (y[i + 5].toLong() and 0xFFFFFFFFL)
    z[i + 5] = c.toInt(); c = c ushr 32
    c += (x[i + 6].toLong() and 0xFFFFFFFFL) + (y[i + 6].toLong() and 0xFFFFFFFFL)
    z[i + 6] = c.toInt(); c = c ushr 32
    c += (x[i + 7].toLong() and 0xFFFFFFFFL) + (y[i + 7].toLong() and 0xFFFFFFFFL)
    z[i + 7] = c.toInt(); c = c ushr 32
    return c.toInt()
}

// z += x + y
fun addBoth(x: IntArray, y: IntArray, z: IntArray): Int {
    // Three 32-bit words plus a carry stay below 3*2^32, so each step's carry and the returned
    // value are at most 2.
    var c = 0L
    c += (x[0].toLong() and 0xFFFFFFFFL) + (y[0].toLong() and 0xFFFFFFFFL) + (z[0].toLong() and 0xFFFFFFFFL)
    z[0] = c.toInt(); c = c ushr 32
    c += (x[1].toLong() and 0xFFFFFFFFL) + (y[1].toLong() and 0xFFFFFFFFL) + (z[1].toLong() and 0xFFFFFFFFL)
    z[1] = c.toInt(); c = c ushr 32
    c += (x[2].toLong() and 0xFFFFFFFFL) + (y[2].toLong() and 0xFFFFFFFFL) + (z[2].toLong() and 0xFFFFFFFFL)
    z[2] = c.toInt(); c = c ushr 32
    c += (x[3].toLong() and 0xFFFFFFFFL) + (y[3].toLong() and 0xFFFFFFFFL) + (z[3].toLong() and 0xFFFFFFFFL)
    z[3] = c.toInt(); c = c ushr 32
    c += (x[4].toLong() and 0xFFFFFFFFL) + (y[4].toLong() and 0xFFFFFFFFL) + (z[4].toLong() and 0xFFFFFFFFL)
    z[4] = c.toInt(); c = c ushr 32
    c += (x[5].toLong() and 0xFFFFFFFFL) + (y[5].toLong() and 0xFFFFFFFFL) + (z[5].toLong() and 0xFFFFFFFFL)
    z[5] = c.toInt(); c = c ushr 32
    c += (x[6].toLong() and 0xFFFFFFFFL) + (y[6].toLong() and 0xFFFFFFFFL) + (z[6].toLong() and 0xFFFFFFFFL)
    z[6] = c.toInt(); c = c ushr 32
    c += (x[7].toLong() and 0xFFFFFFFFL) + (y[7].toLong() and 0xFFFFFFFFL) + (z[7].toLong() and 0xFFFFFFFFL)
    z[7] = c.toInt(); c = c ushr 32
    return c.toInt()
}

// z[zOff..] += x[xOff..] + carryIn
fun addTo(xOff: Int, zOff: Int, carryIn: Int, x: IntArray, z: IntArray): Int {
    // carryIn is masked, so it is treated as unsigned before being added to the first word pair.
    var c = carryIn.toLong() and 0xFFFFFFFFL
    c += (x[xOff].toLong() and 0xFFFFFFFFL) + (z[zOff].toLong() and 0xFFFFFFFFL)
    z[zOff] = c.toInt(); c = c ushr 32
    c += (x[xOff + 1].toLong() and 0xFFFFFFFFL) + (z[zOff + 1].toLong() and 0xFFFFFFFFL)
    z[zOff + 1] = c.toInt(); c = c ushr 32
    c += (x[xOff + 2].toLong() and 0xFFFFFFFFL) + (z[zOff + 2].toLong() and 0xFFFFFFFFL)
    z[zOff + 2] = c.toInt(); c = c ushr 32
    c += (x[xOff + 3].toLong() and 0xFFFFFFFFL) + (z[zOff + 3].toLong() and 0xFFFFFFFFL)
    z[zOff + 3] = c.toInt(); c = c ushr 32
    c += (x[xOff + 4].toLong() and 0xFFFFFFFFL) + (z[zOff + 4].toLong() and 0xFFFFFFFFL)
    z[zOff + 4] = c.toInt(); c = c ushr 32
    c += (x[xOff + 5].toLong() and 0xFFFFFFFFL) + (z[zOff + 5].toLong() and 0xFFFFFFFFL)
    z[zOff + 5] = c.toInt(); c = c ushr 32
    c += (x[xOff + 6].toLong() and 0xFFFFFFFFL) + (z[zOff + 6].toLong() and 0xFFFFFFFFL)
    z[zOff + 6] = c.toInt(); c = c ushr 32
    c += (x[xOff + 7].toLong() and 0xFFFFFFFFL) + (z[zOff + 7].toLong() and 0xFFFFFFFFL)
    z[zOff + 7] = c.toInt(); c = c ushr 32
    return c.toInt()
}

// Adds x[8..15] and z[16..23], storing the sum into both ranges
fun addToEachOther(x: IntArray, z: IntArray): Int {
    // The sum is written to x first and then copied to z, so both ranges end equal. The return
    // value is the carry out of the top word, 0 or 1.
    var c = 0L
    c += (x[8].toLong() and 0xFFFFFFFFL) + (z[16].toLong() and 0xFFFFFFFFL)
    x[8] = c.toInt(); z[16] = x[8]; c = c ushr 32
    c += (x[9].toLong() and 0xFFFFFFFFL) + (z[17].toLong() and 0xFFFFFFFFL)
    x[9] = c.toInt(); z[17] = x[9]; c = c ushr 32
    c += (x[10].toLong() and 0xFFFFFFFFL) + (z[18].toLong() and 0xFFFFFFFFL)
    x[10] = c.toInt(); z[18] = x[10]; c = c ushr 32
    c += (x[11].toLong() and 0xFFFFFFFFL) + (z[19].toLong() and 0xFFFFFFFFL)
    x[11] = c.toInt(); z[19] = x[11]; c = c ushr 32
    c += (x[12].toLong() and 0xFFFFFFFFL) + (z[20].toLong() and 0xFFFFFFFFL)
    x[12] = c.toInt(); z[20] = x[12]; c = c ushr 32
    c += (x[13].toLong() and 0xFFFFFFFFL) + (z[21].toLong() and 0xFFFFFFFFL)
    x[13] = c.toInt(); z[21] = x[13]; c = c ushr 32
    c += (x[14].toLong() and 0xFFFFFFFFL) + (z[22].toLong() and 0xFFFFFFFFL)
    x[14] = c.toInt(); z[22] = x[14]; c = c ushr 32
    c += (x[15].toLong() and 0xFFFFFFFFL) + (z[23].toLong() and 0xFFFFFFFFL)
    x[15] = c.toInt(); z[23] = x[15]; c = c ushr 32
    return c.toInt()
}

/**
 * Builds one DoorItem per door. It picks a serial number through a chain of fallbacks and, when
 * one is found, fetches lock details to fill the two counters. Each lookup suspends in turn, so
 * doors are processed one after another.
 */
suspend fun toDoorItems(doors: List<Door>): List<DoorItem> =
    doors.map { door ->
        // Prefer the IO serial number, then a reader peripheral's, then the lock serial from the IO configs
        var serialNumber = door.deviceIos
            ?.firstOrNull { it.ioMetadata?.serialNumber != null }
            ?.ioMetadata?.serialNumber
        // An empty string is treated like a missing value at each stage, so the next source is
        // tried. If all three are missing or empty, the serial ends as null.
        if (serialNumber.isNullOrEmpty()) {
            serialNumber = door.readerPeripherals
                ?.firstOrNull { it.serialNumber != null }
                ?.serialNumber
            if (serialNumber.isNullOrEmpty()) {
                serialNumber = door.deviceIos
                    ?.firstOrNull { it.configs != null }
                    ?.configs?.lockSerial
                if (serialNumber.isNullOrEmpty()) {
                    serialNumber = null
                }
            }
        }
        // Without a serial no lookup is made, and both counters are 0.
        val counts = if (serialNumber != null) {
            parseIntPair(fetchLockDetails(serialNumber))
        } else {
            Pair(0, 0)
        }
        // A missing floor id becomes "FLOOR_OF_UNKNOWN_DOORS". The image address is built from the
        // door id and the display image name only when a display image is set, and is null
        // otherwise.
        DoorItem(
            door.doorId,
            door.name,
            door.floorId ?: "FLOOR_OF_UNKNOWN_DOORS",
            if (door.defaultDisplayImage != null) {
                "https://images.example/door/${door.doorId}/display_image/${door.defaultDisplayImage}/image.jpg"
            } else {
                null
            },
            serialNumber,
            counts.first,
            counts.second
        )
    }

/**
 * Throws before enqueueing if the work requests with content URI triggers, added to those already
 * stored, would exceed the configured limit.
 */
fun checkContentUriWorkerLimit(
    workDatabase: WorkDatabase,
    configuration: Configuration,
    continuation: WorkContinuationImpl
) {
    // Walks the continuation and all its parents with an explicit stack. Each visited continuation
    // adds the number of its requests that declare at least one content URI trigger.
    val continuations = mutableListOf(continuation)
    var newCount = 0
    while (continuations.isNotEmpty()) {
        val current = continuations.removeLast()
        newCount += current.work.count { it.workSpec.constraints.contentUriTriggers.isNotEmpty() }
        current.parents?.let { continuations.addAll(it) }
    }
    // Returning here when no new request uses triggers avoids the database query entirely.
    if (newCount == 0) return

    var alreadyEnqueuedCount = 0
    val query = RoomSQLiteQuery.acquire(
        "Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)", 0
    )
    // The count is read synchronously, and this assertion fails if called from inside a suspending
    // Room transaction.
    workDatabase.assertNotSuspendingTransaction()
    val cursor = androidx.room.util.query(workDatabase, query, false, null)
    try {
        if (cursor.moveToFirst()) {
            alreadyEnqueuedCount = cursor.getInt(0)
        }
    } finally {
        // The cursor is closed and the pooled query released in finally, so both happen even if
        // reading the count throws.
        cursor.close()
        query.release()
    }
    val limit = configuration.contentUriTriggerWorkersLimit
    // Reaching the limit exactly is allowed. For example, with a limit of 8, 6 already enqueued
    // and 3 new gives 9 > 8 and throws, while 5 + 3 passes.
    if (alreadyEnqueuedCount + newCount > limit) {
        throw IllegalArgumentException(
            "Too many workers with contentUriTriggers are enqueued:\ncontentUriTrigger workers limit: $limit;\nalready enqueued count: $alreadyEnqueuedCount;\ncurrent enqueue operation count: $newCount.\nTo address this issue you can: \n1. enqueue less workers or batch some of workers with content uri triggers together;\n2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\nPlease beware that workers with content uri triggers immediately occupy slots in JobScheduler so no updates to content uris are missed."
        )
    }
}

fun checkSizeAndStep(size: Int, step: Int) {
    require(size > 0 && step > 0) {
        // When size equals step only one value needs mentioning. For example, size 0 with step 0
        // reports "size 0 must be greater than zero."
        if (size != step) {
            "Both size $size and step $step must be greater than zero."
        } else {
            "size $size must be greater than zero."
        }
    }
}

/**
 * Copies all four 64-bit words of x into z.
 */
fun copyWide(x: LongArray, z: LongArray) {
    z[0] = x[0]
    z[1] = x[1]
    z[2] = x[2]
    z[3] = x[3]
}

// z = |x[8..15] - y[0..7]|, returning whether x[8..15] >= y[0..7]
fun absoluteDifference(x: IntArray, y: IntArray, z: IntArray): Boolean {
    var greaterOrEqual = true
    // The scan runs from the most significant word and stops at the first differing word. Equal
    // values keep greaterOrEqual true.
    for (i in 7 downTo 0) {
        val x_i = x[8 + i] xor Int.MIN_VALUE
        val y_i = y[i] xor Int.MIN_VALUE
        if (x_i < y_i) {
            greaterOrEqual = false
            break
        }
        if (x_i > y_i) break
    }
    // Always subtracts the smaller from the larger, so the offset subtract never borrows. Equal
    // inputs give z = 0 and return true.
    if (greaterOrEqual) {
        subtract(x, 8, y, 0, z)
        return greaterOrEqual
    }
    subtract(y, 0, x, 8, z)
    return greaterOrEqual
}

fun isEqual(x: IntArray, y: IntArray): Boolean {
    // All eight XOR differences are ORed together before the single test, so every word is
    // examined no matter where a difference lies.
    var d = x[0] xor y[0]
    d = d or (x[1] xor y[1])
    d = d or (x[2] xor y[2])
    d = d or (x[3] xor y[3])
    d = d or (x[4] xor y[4])
    d = d or (x[5] xor y[5])
    d = d or (x[6] xor y[6])
    d = d or (x[7] xor y[7])
    return d == 0
}

fun isEqualWide(x: LongArray, y: LongArray): Boolean {
    // Four-word form: the result is zero only when every pair of words matches.
    var d = x[0] xor y[0]
    d = d or (x[1] xor y[1])
    d = d or (x[2] xor y[2])
    d = d or (x[3] xor y[3])
    return d == 0L
}

/**
 * Follows baseContext links through the wrappers. An Activity is itself a ContextWrapper, so it is
 * caught inside the loop. Reaching a context that is not a wrapper without finding an Activity
 * throws IllegalStateException.
 */
fun Context.findActivity(): Activity {
    var context: Context = this
    while (context is ContextWrapper) {
        if (context is Activity) {
            return context
        }
        context = context.baseContext
    }
    throw IllegalStateException("Permissions should be called in the context of an Activity")
}

fun toLimbs(s: BigInteger): IntArray {
    // Only values from 0 to 2^256-1 are accepted. Negative or wider inputs throw
    // IllegalArgumentException with no message.
    if (s.signum() < 0 || s.bitLength() > 256) {
        throw IllegalArgumentException()
    }
    var value = s
    val limbs = IntArray(8)
    for (i in 0..7) {
        // toInt keeps the low 32 bits, and each shift exposes the next word. For example, 2^32+5
        // gives limbs[0]=5 and limbs[1]=1, with the rest zero.
        limbs[i] = value.toInt()
        value = value.shiftRight(32)
    }
    return limbs
}

/**
 * Tries to read the element as a string and then as a number, recording why each attempt failed.
 * Any non-primitive fails both attempts.
 */
fun parsePath(jsonElement: JsonElement): Path {
    val errors = ArrayList<Throwable>()
    val asString: StringPath? = try {
        if (jsonElement !is JsonPrimitive) {
            throw JsonParseException("Unable to parse json into type kotlin.String")
        }
        try {
            if (!jsonElement.isString) {
                throw JsonParseException("Can't convert jsonPrimitive to String")
            }
            StringPath(jsonElement.asString)
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type String", e)
        } catch (e: UnsupportedOperationException) {
            throw JsonParseException("Unable to parse json into type String", e)
        }
    } catch (e: JsonParseException) {
        errors.add(e)
        null
    }
    val asLong: LongPath? = try {
        if (jsonElement !is JsonPrimitive) {
            throw JsonParseException("Unable to parse json into type kotlin.Long")
        }
        try {
            if (!jsonElement.isNumber) {
                throw JsonParseException("Can't convert jsonPrimitive to Long")
            }
            LongPath(jsonElement.asLong)
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type Long", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type Long", e)
        } catch (e: UnsupportedOperationException) {
            throw JsonParseException("Unable to parse json into type Long", e)
        }
    } catch (e: JsonParseException) {
        errors.add(e)
        null
    }
    // A Gson primitive cannot be both a string and a number, so at most one attempt succeeds, and
    // the string form is checked first.
    val result = arrayOf<Path?>(asString, asLong).firstOrNull { it != null }
    if (result == null) {
        // When neither attempt worked, each recorded failure message is appended on its own line
        // after the header.
        val message = "Unable to parse json into one of type \nPath\n"
            .plus(errors.joinToString("\n") { it.message.toString() })
        throw JsonParseException(message)
    }
    return result
}

fun parseCrash(jsonObject: JsonObject): Crash {
    try {
        // A missing "count" makes get return null, and calling asLong on it throws
        // NullPointerException, which is wrapped below like the other conversion failures.
        val count = jsonObject.get("count").asLong
        return Crash(count)
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Crash", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Crash", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Crash", e)
    }
}

fun parseDdSession(jsonObject: JsonObject): DdSession {
    try {
        // Both fields are optional: a missing key leaves that value null instead of failing the
        // whole object.
        val plan = jsonObject.get("plan")?.asString?.let { planValue ->
            Plan.fromJson(planValue)
        }
        val sessionPrecondition = jsonObject.get("session_precondition")?.asString?.let { preconditionValue ->
            SessionPrecondition.fromJson(preconditionValue)
        }
        return DdSession(plan, sessionPrecondition)
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type DdSession", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type DdSession", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type DdSession", e)
    }
}

fun parseLongTaskEventSession(jsonObject: JsonObject): LongTaskEventSession {
    try {
        // "id" and "type" are required and fail through the wrapped exceptions when absent.
        // "has_replay" may be missing and then stays null.
        val id = jsonObject.get("id").asString
        val typeValue = jsonObject.get("type").asString
        val type = LongTaskEventSessionType.fromJson(typeValue)
        val hasReplay = jsonObject.get("has_replay")?.asBoolean
        return LongTaskEventSession(id, type, hasReplay)
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type LongTaskEventSession", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type LongTaskEventSession", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type LongTaskEventSession", e)
    }
}

fun parseDisplay(jsonObject: JsonObject): Display {
    try {
        // Each nested object is parsed only when present. A value that is not a JSON object makes
        // asJsonObject throw IllegalStateException, which is wrapped below.
        val viewport = jsonObject.get("viewport")?.let { Viewport.fromJsonObject(it.asJsonObject) }
        val scroll = jsonObject.get("scroll")?.let { Scroll.fromJsonObject(it.asJsonObject) }
        return Display(viewport, scroll)
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Display", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Display", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Display", e)
    }
}

fun parseView(jsonObject: JsonObject): View {
    try {
        // "id" is the only field read and is required. A missing or non-string value is reported
        // as a JsonParseException.
        val id = jsonObject.get("id").asString
        return View(id)
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type View", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type View", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type View", e)
    }
}
