/*
 * Groups unrelated static helpers under an abstract base whose four abstract members subclasses
 * supply. The helpers cover unsigned arithmetic on 4-word IntArrays held low word first, a one-bit
 * shift of a 16-byte block, JSON-to-model parsers for telemetry types, and bitmap decoding with
 * EXIF rotation. They also cover view-parent and pooling-listener lookups through view tags, a
 * Compose audio route picker, and small writer and placeholder-string helpers. The helpers share
 * no state except the mutable sharedInstance field and the view tags they read and create. Each
 * JSON parser reads its fields, builds the model, and turns the three caught exception types into
 * a null result.
 */
package app.sql

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.core.view.descendants
import androidx.media3.common.ParserException
import app.json2.JsonObject2
import app.telemetry.model.Connectivity
import app.telemetry.model.ContainerView
import app.telemetry.model.Dd
import app.telemetry.model.DdPlan
import app.telemetry.model.DdSession
import app.telemetry.model.FirstByte
import app.telemetry.model.InterfaceKind
import app.telemetry.model.SessionPreconditionValues
import com.datadog.android.rum.model.ViewEvent.Viewport
import buffer.ByteBufferReader
import cellular.CellularParsing
import checks.IndexChecks
import com.meltelin.MeltelinPass.R
import common.CommonFunctions
import configuration.ConfigurationParsing
import device.Device
import enums.UnboxedEnums
import exif.ExifInfo
import logging.Logger2
import pagestates.PageStateParsing
import platform.PoolingReleaseListener
import profiling.ProfilingParsing
import replay.ReplayStatsParsing
import session.SessionParsing
import shared.SharedState
import style.ThemeStyle
import support.SupportFunctions
import theme.AppTheme
import v4.ListenerHolder
import work.GenerationalKey
import work.WorkRecord
import writer.JsonWriter
import writer.StreamJsonWriter
import java.io.ByteArrayInputStream
import java.io.Closeable
import java.io.EOFException
import java.io.IOException

abstract class BridgeUtils {
    abstract fun setEditable(z: Boolean)

    abstract fun setSingleLine(z: Boolean)

    abstract fun setFilters(inputFilterArr: Array<InputFilter>): Array<InputFilter>

    abstract fun bind(value: Any?)

    companion object {
        // One mutable process-wide slot exposed as a plain Java field; it stays null until some
        // caller assigns it, so readers must handle null.
        @JvmField
        var sharedInstance: SharedState? = null

        // Multiplies two 4-word numbers into a 5-word-and-more result, low word first.
        @JvmStatic
        fun multiplyWords(x: IntArray, y: IntArray, z: IntArray) {
            // z must hold at least 8 words: row 0 writes z[0..4], and each later row j adds into
            // z[j..j+3] and then overwrites z[j+4], which no earlier row has touched yet. The
            // words of y are widened once here and reused in every row.
            val b1 = y[0].toUInt().toLong()
            val b2 = y[1].toUInt().toLong()
            val b3 = y[2].toUInt().toLong()
            val b4 = y[3].toUInt().toLong()
            // Each step sums at most (2^32-1)^2 plus two 32-bit words, which is exactly 2^64-1, so
            // the sum fits 64 bits only when read as unsigned; that is why the carry is taken with
            // ushr and never shr.
            var c = x[0].toUInt().toLong() * b1
            z[0] = c.toInt()
            c = c.ushr(32)
            c += x[0].toUInt().toLong() * b2
            z[1] = c.toInt()
            c = c.ushr(32)
            c += x[0].toUInt().toLong() * b3
            z[2] = c.toInt()
            c = c.ushr(32)
            c += x[0].toUInt().toLong() * b4
            z[3] = c.toInt()
            z[4] = c.ushr(32).toInt()
            // Rows for x[1], x[2] and x[3]: each adds its partial product into the words already
            // written, shifted up by j words.
            repeat (3) { i ->
                val j = i + 1
                c = x[j].toUInt().toLong() * b1
                // Existing z words are added as unsigned values so that a set top bit does not
                // make them negative.
                c += z[j].toUInt().toLong()
                z[j] = c.toInt()
                c = c.ushr(32)
                c += x[j].toUInt().toLong() * b2
                c += z[j + 1].toUInt().toLong()
                z[j + 1] = c.toInt()
                c = c.ushr(32)
                c += x[j].toUInt().toLong() * b3
                c += z[j + 2].toUInt().toLong()
                z[j + 2] = c.toInt()
                c = c.ushr(32)
                c += x[j].toUInt().toLong() * b4
                c += z[j + 3].toUInt().toLong()
                z[j + 3] = c.toInt()
                z[j + 4] = c.ushr(32).toInt()
            }
        }

        // Squares a 4-word number into 8 words, low word first.
        @JvmStatic
        fun squareWords(x: IntArray, z: IntArray) {
            // x0 is widened ahead of the loop because the closing block needs it after the loop
            // has ended.
            val x0 = x[0].toUInt().toLong()
            var zPos = 8
            var carry = 0
            var i = 3
            // The loop walks i = 3, 2, 1, storing each x[i] squared into z[2..7] shifted right by
            // one bit. The bit that falls off each square moves into the top of the next-lower
            // word through carry. When next reaches 0, the closing block adds x0's square and the
            // cross products, then shifts the whole result left by one bit.
            while (true) {
                val next = i - 1
                val xi = x[i].toUInt().toLong()
                val square = xi * xi
                // On the first pass carry is 0, so z[7] gets only the top 31 bits of x[3] squared.
                z[zPos - 1] = (carry shl 31) or square.ushr(33).toInt()
                zPos -= 2
                z[zPos] = square.ushr(1).toInt()
                carry = square.toInt()
                if (next <= 0) {
                    val square0 = x0 * x0
                    z[0] = square0.toInt()
                    val x1 = x[1].toUInt().toLong()
                    val z2 = z[2].toUInt().toLong()
                    // The cross product x1*x0 is combined with the halved upper part of x0 squared
                    // plus the bit carried from x1's square; summing halves and then doubling
                    // avoids computing every cross product twice.
                    val c1 = x1 * x0 + (square0.ushr(33) or ((carry shl 31).toLong() and 0xffffffffL))
                    val w1 = c1.toInt()
                    // Each output word takes the top bit of the previous half-word through ushr 31
                    // and its own bits shifted left, which performs the final doubling word by
                    // word.
                    z[1] = (square0.ushr(32).toInt() and 1) or (w1 shl 1)
                    val x2 = x[2].toUInt().toLong()
                    val z3 = z[3].toUInt().toLong()
                    val z4 = z[4].toUInt().toLong()
                    val c2 = x2 * x0 + (z2 + c1.ushr(32))
                    val w2 = c2.toInt()
                    z[2] = w1.ushr(31) or (w2 shl 1)
                    // multiplyAdd is called with two factors and two addends and yields a 64-bit
                    // value whose high 32 bits feed the next step.
                    val p12 = SupportFunctions.multiplyAdd(x2, x1, c2.ushr(32), z3)
                    val c3 = z4 + p12.ushr(32)
                    val x3 = x[3].toUInt().toLong()
                    val c4 = z[5].toUInt().toLong() + c3.ushr(32)
                    val c5 = z[6].toUInt().toLong() + c4.ushr(32)
                    val c6 = x0 * x3 + (p12 and 0xffffffffL)
                    val w3 = c6.toInt()
                    z[3] = w2.ushr(31) or (w3 shl 1)
                    val p13 = SupportFunctions.multiplyAdd(x3, x1, c6.ushr(32), c3 and 0xffffffffL)
                    val p23 = SupportFunctions.multiplyAdd(x3, x2, p13.ushr(32), c4 and 0xffffffffL)
                    val c7 = c5 + p23.ushr(32)
                    val w4 = p13.toInt()
                    z[4] = w3.ushr(31) or (w4 shl 1)
                    val w5 = (p23 and 0xffffffffL).toInt()
                    z[5] = w4.ushr(31) or (w5 shl 1)
                    val w6 = c7.toInt()
                    z[6] = w5.ushr(31) or (w6 shl 1)
                    // The top word adds the last carry onto the z[7] written in the first loop
                    // pass before it is doubled.
                    z[7] = w6.ushr(31) or ((z[7] + c7.ushr(32).toInt()) shl 1)
                    return
                }
                i = next
            }
        }

        // Subtracts b from a into c and returns the borrow.
        @JvmStatic
        fun subtractWords(a: IntArray, b: IntArray, c: IntArray): Int {
            // r ranges roughly from -2^32 to 2^32, so shr 32 (arithmetic) yields 0 or -1 as the
            // borrow. For a = [0,0,0,0] and b = [1,0,0,0], every word becomes 0xFFFFFFFF and the
            // method returns -1.
            var r = a[0].toUInt().toLong() - b[0].toUInt().toLong()
            c[0] = r.toInt()
            r = a[1].toUInt().toLong() - b[1].toUInt().toLong() + (r shr 32)
            c[1] = r.toInt()
            r = a[2].toUInt().toLong() - b[2].toUInt().toLong() + (r shr 32)
            c[2] = r.toInt()
            r = a[3].toUInt().toLong() - b[3].toUInt().toLong() + (r shr 32)
            c[3] = r.toInt()
            return (r shr 32).toInt()
        }

        // Adds a and b onto c and returns the carry.
        @JvmStatic
        fun addWords(a: IntArray, b: IntArray, c: IntArray): Int {
            // c is both an addend and the destination, so the result is a + b + c. Three 32-bit
            // words can sum to 3*(2^32-1), so the returned carry is 0, 1 or 2.
            var r = a[0].toUInt().toLong() + b[0].toUInt().toLong() + c[0].toUInt().toLong()
            c[0] = r.toInt()
            r = a[1].toUInt().toLong() + b[1].toUInt().toLong() + c[1].toUInt().toLong() + (r.ushr(32))
            c[1] = r.toInt()
            r = a[2].toUInt().toLong() + b[2].toUInt().toLong() + c[2].toUInt().toLong() + (r.ushr(32))
            c[2] = r.toInt()
            r = a[3].toUInt().toLong() + b[3].toUInt().toLong() + c[3].toUInt().toLong() + (r.ushr(32))
            c[3] = r.toInt()
            return (r.ushr(32)).toInt()
        }

        // Unsigned comparison of two 4-word numbers.
        @JvmStatic
        fun isGreaterOrEqual(a: IntArray, b: IntArray): Boolean {
            // Words are compared from the most significant word (index 3) down; the first unequal
            // word decides, and equal numbers fall through to true.
            var i = 3
            while (i >= 0) {
                // Flipping the sign bit maps unsigned order onto signed order; for example,
                // 0x80000000 becomes 0 and 1 becomes -2147483647, so the larger unsigned word
                // still compares greater.
                val aa = a[i] xor (Int.MIN_VALUE)
                val bb = b[i] xor (Int.MIN_VALUE)
                if (aa < bb) {
                    return false
                }
                if (aa > bb) {
                    break
                }
                i--
            }
            return true
        }

        @JvmStatic
        fun isOne(x: IntArray): Boolean {
            // Only words 0 to 3 are checked; any words past index 3 are ignored.
            if (x[0] != 1) {
                return false
            }
            for (i in 1 until 4) {
                if (x[i] != 0) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun isZero(x: IntArray): Boolean {
            // Like isOne, this reads exactly four words, so x must have at least four elements or
            // indexing throws.
            for (i in 0 until 4) {
                if (x[i] != 0) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun Closeable?.closeWithException(throwable: Throwable?) {
            if (this == null) {
                return
            }
            // With no pending throwable, an exception from close propagates to the caller
            // unchanged.
            if (throwable == null) {
                close()
                return
            }
            try {
                close()
            }
            catch (ex: Throwable) {
                // When a throwable is already pending, a failure in close is attached to it as
                // suppressed instead of replacing it.
                throwable.addSuppressed(ex)
            }
        }

        @JvmStatic
        fun Int.toTotalMonths(months: Int): Int {
            // The sum is taken in Long so that overflow can be detected: 2 years and 3 months
            // gives 27, while years near Int.MAX_VALUE fall outside the Int range.
            val total = months.toLong() + this * 12L
            if (total !in Int.MIN_VALUE..Int.MAX_VALUE) {
                Logger2.reject("The total number of months in $this years and $months months overflows an Int")
                // 0 is returned only if Logger2.reject returns normally.
                return 0
            }
            return total.toInt()
        }

        @JvmStatic
        fun <T> Bundle.getParcelableCompat(str: String, cls: Class<T>): Any? {
            // On API 34 and above the type-checked getter is used; older levels read the value
            // untyped and filter it below.
            if (Build.VERSION.SDK_INT >= 34) {
                return this.getParcelable(str, cls)
            }
            @Suppress("DEPRECATION")
            val i = this.getParcelable<Parcelable>(str)
            // isInstance is false for null as well as for a value of the wrong type, so both a
            // missing key and a mismatched type return null.
            if (cls.isInstance(i)) {
                return i
            }
            return null
        }

        @JvmStatic
        @Throws(EOFException::class)
        fun readFully(reader: ByteBufferReader, destination: ByteArray, offset: Int, length: Int) {
            val buffer = reader.buffer
            val position = reader.position
            // The check uses limit minus the reader's position, so a short buffer throws before
            // any bytes are copied into destination.
            if (reader.limit - position < length) {
                throw EOFException("Not enough bytes to read a byte array of size $length.")
            }
            // Only a writable heap buffer exposes its backing array, and arrayOffset is added
            // because that array may be shared by slices. Read-only or direct buffers are copied
            // through a duplicate, so the shared buffer's own position is left untouched.
            if (buffer.hasArray() && !buffer.isReadOnly) {
                System.arraycopy(buffer.array(), buffer.arrayOffset() + position, destination, offset, length)
            } else {
                buffer.duplicate().get(destination, offset, length)
            }
            // Since neither copy path moves the reader, discard is what advances it past the bytes
            // just read.
            reader.discard(length)
        }

        @JvmStatic
        @Composable
        fun AudioRouteButton(route: Int, enabled: Boolean, onRouteSelected: (Int) -> Unit, modifier: Modifier = Modifier) {
            val menuExpanded = remember { mutableStateOf(false) }
            // Routes offered in the menu, in display order
            val routes = listOf(1, 8, 2)
            Box(modifier) {
                AppTheme.current.style as ThemeStyle
                // The label is the Bluetooth string only when route is 2; any other value,
                // including 8, keeps the speaker label.
                var labelRes = R.string.phone_speaker
                if (route != 1 && route == 2) {
                    labelRes = R.string.phone_bluetooth
                }
                // The button's highlighted state is on only for route 8.
                val isSpeaker = route == 8
                CommonFunctions.ActionButton(
                    R.drawable.ic_audio_filled_32,
                    labelRes,
                    {
                        // When enabled, the tap opens the menu. Otherwise the tap toggles
                        // directly: from 8 it selects 1, and from any other route it selects 8.
                        if (enabled) {
                            menuExpanded.value = true
                        } else {
                            onRouteSelected(if (route == 8) 1 else 8)
                        }
                    },
                    null,
                    false,
                    isSpeaker,
                    null,
                    null,
                    0f,
                    0f
                )
                // The menu is shown while menuExpanded is true; dismissing it or choosing an item
                // clears the flag.
                DropdownMenu(
                    expanded = menuExpanded.value,
                    onDismissRequest = { menuExpanded.value = false },
                    containerColor = AppTheme.colors().menuBackground
                ) {
                    // Routes 1 and 8 both show the speaker string; only 2 shows the Bluetooth
                    // string. Choosing an item closes the menu before reporting the route.
                    routes.forEach { option ->
                        DropdownMenuItem(
                            text = {
                                Text(stringResource(if (option == 2) R.string.phone_bluetooth else R.string.phone_speaker))
                            },
                            onClick = {
                                menuExpanded.value = false
                                onRouteSelected(option)
                            }
                        )
                    }
                }
            }
        }

        @JvmStatic
        fun parseDevice(lVar: JsonObject2): Device? {
            try {
                // All three fields are optional: a missing key becomes null instead of failing the
                // parse.
                val device = Device(
                    lVar.get("architecture")?.let {
                        it.getAsString()
                    },
                    lVar.get("brand")?.let {
                        it.getAsString()
                    },
                    lVar.get("model")?.let {
                        it.getAsString()
                    }
                )
                return device
            } catch (e: IllegalStateException) {
                // Each caught failure is passed with its message to h_2.j, and the method then
                // returns null.
                org.webrtc.h_2.j("Unable to parse json into type Device", e)
            } catch (e: NumberFormatException) {
                org.webrtc.h_2.j("Unable to parse json into type Device", e)
            } catch (e: NullPointerException) {
                org.webrtc.h_2.j("Unable to parse json into type Device", e)
            }
            return null
        }

        // Shifts a 16-byte block left by one bit, folding the carried-out bit back in with 0x87.
        @JvmStatic
        fun generateSubkey(bArr: ByteArray): ByteArray? {
            // Any input that is not exactly 16 bytes returns null, provided Logger2.reject returns
            // normally.
            if (bArr.size != 16) {
                Logger2.reject("value must be a block.")
                return null
            }
            val bArr2 = ByteArray(16)
            for (i in 0 until 16) {
                // Each byte is shifted left with its top bit dropped, and its low bit then takes
                // the top bit of the next byte, so the 128-bit value moves left as a whole, with
                // byte 0 most significant.
                bArr2[i] = (bArr[i].toInt() shl 1 and 255).toByte()
                if (i < 15) {
                    bArr2[i] = (bArr2[i].toInt() or ((bArr[i + 1].toInt() ushr 7) and 1)).toByte()
                }
            }
            // toInt sign-extends, so (b ushr 7) and 135 is 135 exactly when byte 0 had its top bit
            // set, and 0 otherwise. For example, input 0x80 followed by fifteen zero bytes yields
            // fifteen zero bytes followed by 0x87.
            bArr2[15] = ((bArr2[15].toInt() xor ((bArr[0].toInt() ushr 7) and 135)).toByte())
            return bArr2
        }

        @JvmStatic
        fun parseViewport(msg: JsonObject2): Viewport? {
            try {
                // Both width and height are read with no null handling, unlike the optional fields
                // in parseDevice, so an object without them does not build a Viewport.
                val width: Number = msg.get("width").getAsNumber()
                val height: Number = msg.get("height").getAsNumber()
                return Viewport(width, height)
            } catch (e: IllegalStateException) {
                org.webrtc.h_2.j("Unable to parse json into type Viewport", e)
            } catch (e: NumberFormatException) {
                org.webrtc.h_2.j("Unable to parse json into type Viewport", e)
            } catch (e: NullPointerException) {
                org.webrtc.h_2.j("Unable to parse json into type Viewport", e)
            }
            return null
        }

        @JvmStatic
        fun parseContainerView(msg: JsonObject2): ContainerView? {
            try {
                // id is the only field, and it is required.
                val id: String = msg.get("id").getAsString()
                return ContainerView(id)
            } catch (e: IllegalStateException) {
                org.webrtc.h_2.j("Unable to parse json into type ContainerView", e)
            } catch (e: NumberFormatException) {
                org.webrtc.h_2.j("Unable to parse json into type ContainerView", e)
            } catch (e: NullPointerException) {
                org.webrtc.h_2.j("Unable to parse json into type ContainerView", e)
            }
            return null
        }

        @JvmStatic
        fun parseDdSession(msg: JsonObject2): DdSession? {
            try {
                // plan is optional; when it is present, its string must equal a DdPlan entry's
                // jsonValue rendered with toString.
                val plan = msg.get("plan")?.getAsString()?.let { value ->
                    DdPlan.values().first { it.jsonValue.toString() == value }
                }
                // A missing session_precondition becomes 0; a present one is looked up among the 7
                // values from UnboxedEnums by its JSON form.
                val sessionPrecondition = msg.get("session_precondition")?.getAsString()?.let { value ->
                    UnboxedEnums.values(7).first { SessionPreconditionValues.toJson(it) == value }
                } ?: 0
                return DdSession(plan, sessionPrecondition)
            } catch (e: IllegalStateException) {
                org.webrtc.h_2.j("Unable to parse json into type DdSession", e)
            } catch (e: NumberFormatException) {
                org.webrtc.h_2.j("Unable to parse json into type DdSession", e)
            } catch (e: NullPointerException) {
                org.webrtc.h_2.j("Unable to parse json into type DdSession", e)
            }
            return null
        }

        @JvmStatic
        fun parseFirstByte(msg: JsonObject2): FirstByte? {
            try {
                // Both duration and start are required and read as Long values.
                val duration = msg.get("duration").getAsLong()
                val start = msg.get("start").getAsLong()
                return FirstByte(duration, start)
            } catch (e: IllegalStateException) {
                org.webrtc.h_2.j("Unable to parse json into type FirstByte", e)
            } catch (e: NumberFormatException) {
                org.webrtc.h_2.j("Unable to parse json into type FirstByte", e)
            } catch (e: NullPointerException) {
                org.webrtc.h_2.j("Unable to parse json into type FirstByte", e)
            }
            return null
        }

        @JvmStatic
        fun parseDd(msg: JsonObject2): Dd? {
            try {
                // format_version is read first but only validated after every nested object has
                // been parsed; it is not passed on to Dd.
                val formatVersion: Long = msg.get("format_version").getAsLong()
                val session = msg.get("session")?.let { SessionParsing.parseSession(it.getAsJsonObject()) }
                val configuration = msg.get("configuration")?.let { ConfigurationParsing.parseConfiguration(it.getAsJsonObject()) }
                val browserSdkVersion: String? = msg.get("browser_sdk_version")?.getAsString()
                val sdkName: String? = msg.get("sdk_name")?.getAsString()
                val documentVersion: Long = msg.get("document_version").getAsLong()
                // Each element of page_states must itself be an object, and the list is sized to
                // the element count up front.
                val pageStates = msg.get("page_states")?.let { pageStatesJson ->
                    val elements = pageStatesJson.getAsJsonArray().elements
                    elements.mapTo(ArrayList(elements.size)) { PageStateParsing.parsePageState(it.getAsJsonObject()) }
                }
                val replayStats = msg.get("replay_stats")?.let { ReplayStatsParsing.parseReplayStats(it.getAsJsonObject()) }
                val cls = msg.get("cls")?.let { CommonFunctions.parseCls(it.getAsJsonObject()) }
                val profiling = msg.get("profiling")?.let { ProfilingParsing.parseProfiling(it.getAsJsonObject()) }
                // check throws IllegalStateException for any version other than 2, which the
                // handler below turns into a null result.
                check(formatVersion == 2L)
                return Dd(session, configuration, browserSdkVersion, sdkName, documentVersion, pageStates, replayStats, cls, profiling)
            } catch (e: IllegalStateException) {
                org.webrtc.h_2.j("Unable to parse json into type Dd", e)
            } catch (e: NumberFormatException) {
                org.webrtc.h_2.j("Unable to parse json into type Dd", e)
            } catch (e: NullPointerException) {
                org.webrtc.h_2.j("Unable to parse json into type Dd", e)
            }
            return null
        }

        @JvmStatic
        @Throws(IOException::class)
        fun decodeBitmap(bArr: ByteArray, i: Int, i2: Int): Bitmap {
            val options: BitmapFactory.Options?
            if (i2 != -1) {
                options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                // The bounds-only pass fills outWidth and outHeight without allocating pixels.
                BitmapFactory.decodeByteArray(bArr, 0, i, options)
                var i3: Int = Math.max(options.outWidth, options.outHeight)
                options.inJustDecodeBounds = false
                options.inSampleSize = 1
                // The sample size doubles while the halved longest side still exceeds i2. For
                // 4000x3000 with i2 = 1000, i3 goes 4000, 2000, 1000, giving an inSampleSize of 4.
                while (i3 > i2) {
                    options.inSampleSize *= 2
                    i3 /= 2
                }
            } else {
                options = null
            }
            val decodeByteArray2: Bitmap? = BitmapFactory.decodeByteArray(bArr, 0, i, options)
            options?.inSampleSize = 1
            if (decodeByteArray2 == null) {
                // A failed decode throws the exception built by ParserException.a around an
                // IllegalStateException.
                throw ParserException.a(IllegalStateException(), "Could not decode image data")
            }
            // EXIF is read from the whole array, not only the first i bytes.
            val use = ByteArrayInputStream(bArr).use { inputStream ->
                ExifInfo(inputStream)
            }
            val n = use.getAttribute("Orientation")
            // Orientation defaults to 1, which applies no rotation, when the tag is missing or its
            // value cannot be parsed.
            var i4: Int = 1
            if (n != null) {
                try {
                    i4 = n.getIntValue(use.byteOrder)
                } catch (e: NumberFormatException) {
                }
            }
            var i6 = 0
            // Orientation values map to clockwise rotations: 3 and 4 give 180, 5 and 8 give 270, 6
            // and 7 give 90; only the rotation is applied here.
            if (i4 == 3 || i4 == 4) {
                i6 = 180
            } else if (i4 == 5 || i4 == 8) {
                i6 = 270
            } else if (i4 == 6 || i4 == 7) {
                i6 = 90
            }
            if (i6 != 0) {
                val matrix = Matrix()
                matrix.postRotate(i6.toFloat())
                // Rotating through createBitmap returns a new bitmap; an unrotated image is
                // returned as decoded.
                return Bitmap.createBitmap(
                    decodeByteArray2,
                    0,
                    0,
                    decodeByteArray2.getWidth(),
                    decodeByteArray2.getHeight(),
                    matrix,
                    false
                )
            }
            return decodeByteArray2
        }

        @JvmStatic
        fun getDisjointParent(view: View): ViewParent? {
            // The real parent takes precedence; the tag is consulted only for a view that is
            // currently detached.
            val parent: ViewParent? = view.parent
            if (parent != null) {
                return parent
            }
            // The safe cast yields null when the tag is absent or holds something other than a
            // ViewParent.
            val tag: ViewParent? = view.getTag(R.id.view_tree_disjoint_parent) as? ViewParent
            return if (tag != null) tag else null
        }

        @JvmStatic
        fun parseConnectivity(json: JsonObject2): Connectivity? {
            try {
                // status is required and must match one of the 3 values from UnboxedEnums through
                // statusValue.
                val status: String = json.get("status").getAsString()
                val statusValue = UnboxedEnums.values(3).first { SupportFunctions.statusValue(it) == status }
                // interfaces is optional; each entry must be a string equal to some
                // InterfaceKind's jsonValue.
                val interfaces = json.get("interfaces")?.let { interfacesJson ->
                    val elements = interfacesJson.getAsJsonArray().elements
                    elements.mapTo(ArrayList(elements.size)) { element ->
                        val value: String = element.getAsString()
                        InterfaceKind.values().first { it.jsonValue == value }
                    }
                }
                // A missing effective_type becomes 0, as with session_precondition in
                // parseDdSession.
                val effectiveType = json.get("effective_type")?.getAsString()?.let { value ->
                    UnboxedEnums.values(4).first { SupportFunctions.effectiveTypeValue(it) == value }
                } ?: 0
                val cellular = json.get("cellular")?.let { CellularParsing.parseCellular(it.getAsJsonObject()) }
                return Connectivity(statusValue, interfaces, effectiveType, cellular)
            } catch (e: IllegalStateException) {
                org.webrtc.h_2.j("Unable to parse json into type Connectivity", e)
            } catch (e: NumberFormatException) {
                org.webrtc.h_2.j("Unable to parse json into type Connectivity", e)
            } catch (e: NullPointerException) {
                org.webrtc.h_2.j("Unable to parse json into type Connectivity", e)
            }
            return null
        }

        @JvmStatic
        fun generationalId(record: WorkRecord): GenerationalKey {
            // The key pairs the record's id with its generation, so two generations of one id
            // yield different keys.
            return GenerationalKey(record.id, record.generation)
        }

        @JvmStatic
        fun getPoolingContainerListener(view: View): ListenerHolder {
            // The holder is created and stored in the view's tag on first request, so later calls
            // for the same view return the same holder.
            var holder = view.getTag(R.id.pooling_container_listener_holder_tag) as ListenerHolder?
            if (holder == null) {
                holder = ListenerHolder()
                view.setTag(R.id.pooling_container_listener_holder_tag, holder)
            }
            return holder
        }

        @JvmStatic
        fun checkToIndex(count: Int, maxValue: Int) {
            // Equality passes: count 5 with maxValue 5 is accepted, while 6 with maxValue 5
            // reaches IndexChecks.fail.
            if (count <= maxValue) {
                return
            }
            IndexChecks.fail("toIndex ($count) is greater than size ($maxValue).")
        }

        // Releases the pooled compositions of the view and all of its descendants, last registered first.
        @JvmStatic
        fun disposeViewTree(view: View) {
            // The sequence yields the root first, then all descendants when it is a ViewGroup, and
            // is walked lazily one view at a time.
            val iterator = iterator<View> {
                yield(view)
                if (view is ViewGroup) {
                    yieldAll(view.descendants)
                }
            }
            while (iterator.hasNext()) {
                // Because the lookup creates holders on demand, every view visited ends up with a
                // holder tag even if it had none.
                val listeners = getPoolingContainerListener(iterator.next()).listeners
                // Listeners are walked from the last index down, so the most recently added one is
                // disposed first; every entry must be a PoolingReleaseListener or the cast throws.
                for (i in listeners.lastIndex downTo 0) {
                    (listeners[i] as PoolingReleaseListener).view.disposeComposition()
                }
            }
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun writeField(writer: JsonWriter, jsonName: String, value: Function1<*, Unit>) {
            // Only StreamJsonWriter is handled; any other writer goes to Logger2.fail.
            if (writer is StreamJsonWriter) {
                // The lambda's parameter type is erased by the unchecked cast, so a mismatch would
                // surface only when the writer calls it.
                writer.writeField(jsonName, value as (Any?) -> Unit)
            } else {
                Logger2.fail("impossible")
            }
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun writeArray(writer: JsonWriter, values: Array<out Function1<*, Unit>>, value: Function1<*, Unit>) {
            if (writer is StreamJsonWriter) {
                // The writer receives a shallow copy of the array, so later changes to the
                // caller's array do not reach it.
                val copyOf = values.copyOf()
                writer.writeArray(copyOf, value as (Any?) -> Unit)
            } else {
                Logger2.fail("impossible")
            }
        }

        @JvmStatic
        fun appendPlaceholders(i: Int, sb: StringBuilder) {
            // A comma follows every mark except the last: 3 gives ?,?,? and 0 or a negative count
            // appends nothing.
            for (i2 in 0 until i) {
                sb.append("?")
                if (i2 < i - 1) {
                    sb.append(",")
                }
            }
        }

        @JvmStatic
        fun appendChar(struct: JsonWriter, c: Char) {
            // The character is written as a one-character string through the writer's append.
            struct.append(c.toString())
        }
    }
}
