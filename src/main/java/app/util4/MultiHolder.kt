/*
 * Wraps one integer kind and one untyped payload, and each method casts the payload to the type
 * that the matching constructor stored, so a method only works on an instance built with that
 * payload; any other payload throws ClassCastException. The constructors choose the payload: the
 * Int constructor creates a fresh concurrency or map object for a few kinds, and the others store
 * or wrap the object they are given. The methods serve many unrelated interfaces: latch release, a
 * binder transaction, a database-name check, fragment result delivery, memory-cache key building
 * and lookup, pointer-change tracking, BLE scan-failure handling and crash handling. The companion
 * keeps one lazily created kind-0 instance, built from the application context.
 */
package app.util4

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.os.Parcel
import android.text.TextUtils
import android.util.Log
import android.widget.TextView
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.twilio.voice.RegistrationException
import com.twilio.voice.UnregistrationListener
import com.meltelin.android.library.auth.data.model.LazyItemContent
import app.lazy.y_2
import app.events.z_2
import ei.m_2
import ei.v_2
import ei.w_2
import app.widget.compat.i1_2
import androidx.compose.runtime.MutableState
import gv.k_2
import ia.n_2
import j5.a0_2
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean
import ble.BleLogger
import m.g1_2
import m6.a1_2
import m6.f1_2
import m6.z0_2
import app.flow.x_2
import org.json.JSONException
import pf.d0_2
import pf.e0_2
import pu.i0_2
import r.p_2
import r2.u_2
import rw.k0_2
import app.util4.b_2
import ble.unlock.BleUnlockScanner
import ble.unlock.ScanErrorType
import v5.p0_2
import app.datastore.flow.IntercomManager
import coil.EventListener
import coil.decode.DataSource
import coil.size.Scale

class MultiHolder :
    a9.b_2,
    UnregistrationListener,
    gx.a_2,
    z0_2,
    i0_2,
    yf.e_2,
    yf.d_2,
    yf.b_2,
    k_2,
    g1_2,
    f.b_2,
    we.k_2 {
    /**
     * Records which constructor built the holder: 0 for storage, 4 for a driver, 15 for a wrapped
     * TextView, 17 for an image loader and 28 for a request, or any value passed in; toString
     * reads it to pick its branch.
     */
    val kind: Int
    var payload: Any? = null

    constructor(kind: Int) {
        this.kind = kind
        // Kind 12 gets an empty CopyOnWriteArraySet, 18 an unset AtomicBoolean, 20 a latch with
        // count one that b, g or o release, and 29 a p_2 built from null that produce uses as its
        // previous-pointer map; every other kind starts with a null payload.
        payload = when (kind) {
            12 -> CopyOnWriteArraySet<Any>()
            18 -> AtomicBoolean(false)
            20 -> CountDownLatch(1)
            29 -> p_2(null)
            else -> null
        }
    }

    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Only the request is kept; accept later writes it into the outgoing Parcel.
     */
    constructor(api: jf.a_2, request: kf.j) {
        kind = 28
        payload = request
    }

    /**
     * Calls storage.b() before any read, then reads the default account id. Only when that id is
     * non-empty does it look up the options JSON, under a key that b_2.f builds from the prefix
     * and the id. The parsed options are not kept, so only a successful parse has any effect.
     */
    constructor(context: Context) {
        kind = 0
        val storage = b_2.a(context)
        payload = storage
        storage.b()
        val accountId = storage.d("defaultGoogleSignInAccount")
        if (!TextUtils.isEmpty(accountId)) {
            val optionsJson = storage.d(b_2.f("googleSignInOptions", accountId))
            if (optionsJson != null) {
                try {
                    GoogleSignInOptions.zab(optionsJson)
                } catch (e: JSONException) {
                    // Stored options that cannot be parsed are ignored.
                }
            }
        }
    }

    /**
     * Keeps the image loader as the payload that getCachedValue and newCacheKey read; the options
     * argument is not stored.
     */
    constructor(imageLoader: x9.j, options: t0.j) {
        kind = 17
        payload = imageLoader
    }

    constructor(driver: b9.e_2) {
        kind = 4
        payload = driver
    }

    constructor(view: TextView) {
        kind = 15
        payload = g5.g_2(view)
    }

    /**
     * Stores the payload exactly as given, so callers must pass the type that later methods cast
     * to.
     */
    constructor(kind: Int, payload: Any?) {
        this.kind = kind
        this.payload = payload
    }

    /**
     * Returns hv.d_2 bound to this holder only when e.b() equals "b"; every other element gets
     * null.
     */
    override fun A(e: nv.e_2): gv.l_2? {
        if ("b" == e.b()) {
            return hv.d_2(this, 2)
        }
        return null
    }

    override fun B(e: nv.e_2, b: nv.b_2, e1: nv.e_2) {
    }

    /**
     * Needs the kind-0 storage payload. The storage's own lock is held while every preference in
     * storage.b is removed, and the finally block unlocks it even if edit throws. apply schedules
     * the disk write asynchronously.
     */
    @Synchronized
    fun clear() {
        val storage = payload as b_2
        val lock = storage.a
        lock.lock()
        try {
            storage.b.edit().clear().apply()
        } finally {
            lock.unlock()
        }
    }

    /**
     * The payload must be a g6.k_2; the period passes itself to its e0 listener.
     */
    override fun a(a1: a1_2) {
        val period = payload as g6.k_2
        period.e0.a(period)
    }

    /**
     * Sends the request across the binder: interface token, then the callback binder wrapping the
     * task source, then the request. The 1 written first follows the usual AIDL marker for a
     * non-null Parcelable. Flags 0 make transact wait for the reply, and readException rethrows
     * any remote failure. Both parcels are recycled in finally, even when transact throws.
     */
    override fun accept(o1: Any?, o2: Any?) {
        val client = o1 as d0_2
        val taskSource = o2 as yf.g_2
        val callback = jf.b_2(taskSource)
        val service = client.q() as e0_2
        val request = payload as kf.j
        val data = Parcel.obtain()
        data.writeInterfaceToken(service.e)
        pf.i_2.a
        data.writeStrongBinder(callback)
        data.writeInt(1)
        request.writeToParcel(data, 0)
        val reply = Parcel.obtain()
        try {
            service.d.transact(1, data, reply, 0)
            reply.readException()
        } finally {
            data.recycle()
            reply.recycle()
        }
    }

    /**
     * b, g and o each count down the same kind-20 latch, so whichever arrives first releases a
     * waiting thread; later calls leave the count at zero.
     */
    override fun b(o1: Any?) {
        (payload as CountDownLatch).countDown()
    }

    override fun c() {
    }

    /**
     * A driver with no configured name accepts only ":memory:". Any other name is reported through
     * kx.i_2.g and gets null rather than an exception. A named driver accepts the request when the
     * names are equal or when ow.j.I0 on '/' gives the same result for both; otherwise it throws.
     */
    override fun d(s: String): a9.a_2? {
        val driver = payload as b9.e_2
        val databaseName = driver.databaseName
        if (databaseName == null) {
            if (s != ":memory:") {
                kx.i_2.g(
                    wa.b_2.i(
                        "This driver is configured to open an in-memory database but a file-based named '",
                        s,
                        "' was requested."
                    )
                )
                return null
            }
        } else if (databaseName != s && ow.j.I0('/', databaseName, databaseName) != ow.j.I0('/', s, s)) {
            throw IllegalArgumentException(
                "This driver is configured to open a database named '" + driver.databaseName + "' but '" + s +
                    "' was requested."
            )
        }
        return d9.a_2(driver.S())
    }

    override fun f(b: nv.b_2, e: nv.e_2): k_2? {
        return null
    }

    override fun g() {
        (payload as CountDownLatch).countDown()
    }

    /**
     * pollLast takes the most recently recorded launch, so results are matched in last-in order.
     * If the launch record or the fragment found by its who value is missing, a warning is logged
     * and the result is dropped; otherwise the request code and the result's two fields go to
     * fragment.y.
     */
    override fun i(o1: Any?) {
        val activityResult = o1 as f.a_2
        val fragmentManager = payload as j5.e0_2
        val launched = fragmentManager.D.pollLast() as a0_2?
        if (launched == null) {
            Log.w("FragmentManager", "No Activities were started for result for $this")
            return
        }
        val who = launched.O
        val requestCode = launched.P
        val fragment = fragmentManager.c.B(who)
        if (fragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment $who")
            return
        }
        fragment.y(requestCode, activityResult.O, activityResult.P)
    }

    override fun j(): Boolean {
        return true
    }

    /**
     * The position passed to table.a.k is the name's index shifted by table.b, and the returned
     * index is shifted back. Example: with table.b = 3 and the name at position 2, it passes 5; a
     * result of 4 yields names[1]. A null result yields null.
     */
    override fun k(o1: Any?, o2: Any?): Any? {
        val name = o2 as String
        val lookup = payload as ex.l_2
        val table = lookup.a
        val names = lookup.b as List<*>
        val index = table.a.k(o1, names.indexOf(name) + table.b) as Int?
        if (index != null) {
            return names[index - table.b] as String
        }
        return null
    }

    override fun l(e: nv.e_2, o1: Any?) {
    }

    /**
     * Both writers need a Parcel payload.
     */
    fun writeByte(b1: Byte) {
        (this.payload as Parcel).writeByte(b1)
    }

    fun writeFloat(f2: Float) {
        (this.payload as Parcel).writeFloat(f2)
    }

    override fun o(e: Exception) {
        (payload as CountDownLatch).countDown()
    }

    override fun onError(registrationException: RegistrationException, accessToken: String, fcmToken: String) {
        IntercomManager.logError("Failed to unregister device with Twilio: $registrationException")
    }

    override fun onUnregistered(accessToken: String, fcmToken: String) {
        IntercomManager.logDebug("Device unregistered successfully")
    }

    // Writes the unit type as a byte code, then the value when the type code is not zero.
    fun writeTextUnit(l: Long) {
        // A type equal to 0 keeps code 0, the second constant gives 1 and the third gives 2. The
        // float is then written whenever the type is not 0.
        val type = n3.o_2.b(l)
        var code = 0
        if (!n3.p_2.a(type, 0L)) {
            if (n3.p_2.a(type, 4294967296L)) {
                code = 1
            } else if (n3.p_2.a(type, 8589934592L)) {
                code = 2
            }
        }
        writeByte(code.toByte())
        if (!n3.p_2.a(n3.o_2.b(l), 0L)) {
            writeFloat(n3.o_2.c(l))
        }
    }

    /**
     * Returns null at once when request.n.O is false. Otherwise it checks the strong cache first
     * and falls back to the weak cache only on a miss.
     */
    fun getCachedValue(request: ia.i_2, key: ga.a_2, size: ja.g_2, scale: Scale): ga.b_2? {
        if (!request.n.O) {
            return null
        }
        val cache = (payload as x9.j).c.value as ga.c_2?
        var cached: ga.b_2?
        if (cache != null) {
            cached = cache.a.D(key)
            if (cached == null) {
                val weakCache = cache.b
                // Under the weak cache's lock it takes the first entry for the key whose bitmap
                // reference is still alive. Each lookup that finds a list bumps O; once O had
                // already reached 10 before the bump, a() runs.
                synchronized(weakCache) {
                    val entries = (weakCache.P as LinkedHashMap<*, *>)[key] as ArrayList<*>?
                    cached = null
                    if (entries != null) {
                        val count = entries.size
                        for (index in 0 until count) {
                            val entry = entries[index] as ga.f_2
                            val bitmap = entry.b.get() as Bitmap?
                            val candidate = if (bitmap != null) ga.b_2(bitmap, entry.c) else null
                            if (candidate != null) {
                                cached = candidate
                                break
                            }
                        }
                        if (weakCache.O++ >= 10) {
                            weakCache.a()
                        }
                    }
                }
            }
        } else {
            cached = null
        }
        val value = cached ?: return null
        val bitmap = value.a
        val config = bitmap.config
        // Validity checks in order: a hardware bitmap is rejected unless request.k is set; size
        // ja.g_2.c accepts only unsampled bitmaps; a recorded transformation size must equal
        // size.toString() exactly; otherwise the dimensions are compared.
        val isValid = run {
            if ((config ?: Bitmap.Config.ARGB_8888) == Bitmap.Config.HARDWARE && !request.k) {
                return@run false
            }
            val isSampled = value.b["coil#is_sampled"] as? Boolean ?: false
            if (size == ja.g_2.c) {
                return@run !isSampled
            }
            val transformationSize = key.P["coil#transformation_size"] as String?
            if (transformationSize != null) {
                return@run transformationSize == size.toString()
            }
            val width = bitmap.width
            val height = bitmap.height
            // A dimension that is not an ja.a_2 becomes Int.MAX_VALUE, which the exact branch
            // treats as unbounded.
            val dstWidth = (size.a as? ja.a_2)?.b ?: Int.MAX_VALUE
            val dstHeight = (size.b as? ja.a_2)?.b ?: Int.MAX_VALUE
            val multiplier = bh.a_2.i(width, height, dstWidth, dstHeight, scale)
            val allowInexactSize = na.f_2.a(request)
            // With inexact size allowed, the multiplier is capped at 1.0 and one dimension within
            // a pixel suffices. Example: for a 200x100 bitmap with target 100x100, a multiplier of
            // 0.5 gives |100 - 200*0.5| = 0, so the entry is accepted.
            if (allowInexactSize) {
                val downsampleMultiplier = if (multiplier > 1.0) 1.0 else multiplier
                if (Math.abs(dstWidth - width * downsampleMultiplier) <= 1.0 ||
                    Math.abs(dstHeight - downsampleMultiplier * height) <= 1.0
                ) {
                    return@run true
                }
            } else if ((dstWidth == Int.MIN_VALUE || dstWidth == Int.MAX_VALUE || Math.abs(dstWidth - width) <= 1) &&
                (dstHeight == Int.MIN_VALUE || dstHeight == Int.MAX_VALUE || Math.abs(dstHeight - height) <= 1)
            ) {
                return@run true
            }
            (multiplier == 1.0 || allowInexactSize) && !(multiplier > 1.0 && isSampled)
        }
        if (isValid) {
            return value
        }
        return null
    }

    /**
     * If emojiCompat.c() is 1, it returns a state already holding true. Otherwise it returns a
     * false state and registers, through h, a j3.g_2 built from that same state object and this
     * holder.
     */
    fun getLoadState(): MutableState<Any?> {
        val emojiCompat = e5.i_2.a()
        if (emojiCompat.c() == 1) {
            return j3.k_2(true)
        }
        val state: i1_2 = f1.t_2.u(false)
        emojiCompat.h(j3.g_2(state, this))
        return state
    }

    /**
     * Uses the first registered keyer whose class accepts data's runtime class and that returns a
     * non-null key; a keyer returning null lets later keyers try. If no keyer produces a key, the
     * result is null.
     */
    fun newCacheKey(request: ia.i_2, data: Any, options: ia.l_2, eventListener: EventListener): ga.a_2? {
        val transformations = request.f
        val keyers = (payload as x9.j).j_2.c
        val size = keyers.size
        var index = 0
        var baseKey: String?
        while (true) {
            if (index >= size) {
                baseKey = null
                break
            }
            val pair = keyers[index] as kotlin.j
            val keyer = pair.O as ea.b_2
            if ((pair.P as Class<*>).isAssignableFrom(data.javaClass)) {
                baseKey = keyer.a(data, options)
                if (baseKey != null) {
                    break
                }
            }
            index++
        }
        if (baseKey == null) {
            return null
        }
        // Only parameters with a non-null memory-cache key contribute extras; when there are none,
        // the shared empty map is reused.
        val parameters = request.x.O as Map<String, n_2>
        val emptyMap = x_2.O as Map<String, String>
        val extras: Map<String, String>
        if (parameters.isEmpty()) {
            extras = emptyMap
        } else {
            val memoryCacheKeys = LinkedHashMap<String, String>()
            for ((name, parameter) in parameters) {
                val memoryCacheKey = parameter.b
                if (memoryCacheKey != null) {
                    memoryCacheKeys[name] = memoryCacheKey
                }
            }
            extras = memoryCacheKeys
        }
        if (transformations.isEmpty() && extras.isEmpty()) {
            return ga.a_2(baseKey, emptyMap)
        }
        // Example: two transformations add coil#transformation_0, coil#transformation_1 and
        // coil#transformation_size. getCachedValue reads the size entry back to demand an exact
        // size match.
        val keyExtras = LinkedHashMap<String, String>(extras)
        if (!transformations.isEmpty()) {
            for (i in transformations.indices) {
                keyExtras["coil#transformation_$i"] = (transformations[i] as coil.transform.Transformation).cacheKey
            }
            keyExtras["coil#transformation_size"] = options.d.toString()
        }
        return ga.a_2(baseKey, keyExtras)
    }

    override fun toString(): String {
        return when (kind) {
            19 -> {
                // Kind 19 prints the owner and the keys of the map that zp.a_2.t returns for the
                // owner's X field.
                val owner = payload as cv.p_2
                "$owner: ${(zp.a_2.t(owner.X, cv.p_2.b0[0]) as Map<*, *>).keys}"
            }

            else -> super.toString()
        }
    }

    /**
     * The event is posted only when the dispatcher has a handler; with a null handler it is
     * dropped after logging.
     */
    fun onAudioSinkError(e1: Exception) {
        y5.a_2.n("MediaCodecAudioRenderer", "Audio sink error", e1)
        val eventDispatcher = (payload as z_2).s1
        val handler = eventDispatcher.P as Handler?
        if (handler != null) {
            handler.post(e6.i_2(eventDispatcher, e1, 7))
        }
    }

    /**
     * f0 counts the children still pending, so only the call that takes it to zero builds the
     * result. Example: children with 2 and 3 groups fill an array of 5, the first child at indexes
     * 0–1 and the second at 2–4, kept in child order.
     */
    fun onChildPrepared() {
        val period = payload as g6.k_2
        if (--period.f0 > 0) {
            return
        }
        var totalLength = 0
        for (child in period.h0) {
            child.w()
            totalLength += child.w0.a
        }
        val trackGroups = arrayOfNulls<p0_2>(totalLength)
        var groupIndex = 0
        for (child in period.h0) {
            child.w()
            val length = child.w0.a
            var i = 0
            while (i < length) {
                child.w()
                trackGroups[groupIndex] = child.w0.a(i)
                i++
                groupIndex++
            }
        }
        // g0 is set before e0 is told, so the listener sees the merged groups.
        period.g0 = f1_2(*trackGroups)
        period.e0.e(period)
    }

    fun onScanFailed(failure: ur.s_2) {
        val holder = payload as state.BleStateContext
        BleLogger.debug(holder.logger, "BLE-unlock-central", "Scan failed: $failure")
        val central = holder.owner as BleUnlockScanner
        val logger = central.logger
        // Failure ordinal 0 maps to RESOURCE_EXHAUSTED; every other failure maps to UNKNOWN_ERROR.
        val errorType = if (failure.ordinal != 0) ScanErrorType.UNKNOWN_ERROR else ScanErrorType.RESOURCE_EXHAUSTED
        BleLogger.debug(logger, "BLE-unlock-central", "Scan failed: $failure, categorized as: $errorType")
        val state = central.scanState
        state.lastError = errorType
        // The attempt counter is bumped before the switch, so the unknown-error limit sees the new
        // count. Example: 9 becomes 10, 10 < 10 fails, and no retry is made.
        val retryCount = ++state.attempt
        state.active = false
        BleLogger.logInfo(
            state.logger as BleLogger,
            "BLE-unlock-central",
            "Recorded scan failure: $errorType (retry count: $retryCount)"
        )
        val retryState = central.scanState
        val stateLogger = retryState.logger as BleLogger
        // Permission and Bluetooth-off cases fall through to the final no-retry log. The other
        // branch cases return after retrying, and the else branch returns after kx.i_2.n() without
        // that log.
        when (errorType.ordinal) {
            0 -> BleLogger.logInfo(stateLogger, "BLE-unlock-central", "Permission denied - not retrying automatically")
            1 -> BleLogger.logInfo(
                stateLogger,
                "BLE-unlock-central",
                "Bluetooth is off - not retrying, waiting for adapter state change"
            )
            2 -> {
                BleLogger.logInfo(stateLogger, "BLE-unlock-central", "Resource exhausted - will retry with longer delay")
                retryScan(central, logger)
                return
            }
            3 -> {
                BleLogger.logInfo(stateLogger, "BLE-unlock-central", "Security exception - will retry with delay")
                retryScan(central, logger)
                return
            }
            4 -> {
                val attempt = retryState.attempt
                if (attempt < 10) {
                    BleLogger.logInfo(stateLogger, "BLE-unlock-central", "Unknown error - will retry (attempt $attempt/10)")
                    retryScan(central, logger)
                    return
                }
                BleLogger.debug(stateLogger, "BLE-unlock-central", "Max retry attempts (10) reached for unknown error")
            }
            else -> {
                kx.i_2.n()
                return
            }
        }
        BleLogger.logInfo(logger, "BLE-unlock-central", "Not retrying scan due to error type: $errorType")
    }

    /**
     * Logs the current attempt, then hands a block built from central to rw.a0_2.A, so the retry
     * runs outside this callback; no delay is computed here.
     */
    private fun retryScan(central: BleUnlockScanner, logger: BleLogger) {
        BleLogger.warn(
            logger,
            "BLE-unlock-central",
            "Retrying scan with exponential backoff (attempt ${central.scanState.attempt})"
        )
        k0_2.a
        rw.a0_2.A(rw.a0_2.c(yw.d_2.Q), null, null, androidx.compose.foundation.i0_2(central, null, 17), 3)
    }

    /**
     * Holding the controller's lock serialises handling when several threads crash. Level 3 is
     * Log.DEBUG. The job is chained onto worker.Q under worker.P, so it runs after earlier queued
     * tasks, and w_2.a then blocks on it. Timeouts and other failures are only logged, never
     * rethrown.
     */
    fun onUncaughtException(settingsProvider: de.s_2, thread: Thread, throwable: Throwable) {
        val controller = payload as m_2
        synchronized(controller) {
            val message = "Handling uncaught exception \"$throwable\" from thread ${thread.name}"
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
            w5.b_2.v()
            val timestampMillis = System.currentTimeMillis()
            val worker = controller.e.a
            val job = ei.j(controller, timestampMillis, throwable, thread, settingsProvider)
            val task: yf.m_2 = synchronized(worker.P) {
                val next = worker.Q.g(worker.O, ai.c_2(21, job))
                worker.Q = next
                next
            }
            try {
                w_2.a(task)
            } catch (e: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e)
            }
        }
    }

    override fun y(e: nv.e_2, f: sv.f_2) {
    }

    /**
     * The kind-29 map persists across calls. A pointer without a record counts as new: its own
     * time and position are used and previousDown is false. Otherwise the stored time, down flag
     * and converted position are used.
     */
    fun produce(event: t9.e_2, positionCalculator: u_2): d.m_2 {
        val previousPointers = payload as p_2
        val pointers = event.P as List<*>
        val changes = p_2(pointers.size)
        val size = pointers.size
        for (index in 0 until size) {
            val pointer = pointers[index] as k2.s_2
            val id = pointer.a
            val previous = previousPointers.b(id) as k2.r_2?
            val previousTime: Long
            val previousPosition: Long
            val previousDown: Boolean
            if (previous == null) {
                previousTime = pointer.b
                previousPosition = pointer.d
                previousDown = false
            } else {
                previousTime = previous.a
                previousDown = previous.c
                previousPosition = positionCalculator.G(previous.b)
            }
            val changeId = pointer.a
            changes.e(
                changeId,
                k2.q(
                    changeId,
                    pointer.b,
                    pointer.d,
                    pointer.e,
                    pointer.f,
                    previousTime,
                    previousPosition,
                    previousDown,
                    pointer.g,
                    pointer.i,
                    pointer.j,
                    pointer.k
                )
            )
            // Pressed pointers store their time, c value and down flag for the next event; lifted
            // pointers are removed, so a reused id starts fresh.
            val down = pointer.e
            if (down) {
                previousPointers.e(id, k2.r_2(pointer.b, pointer.c, down))
            } else {
                previousPointers.f(id)
            }
        }
        return d.m_2(changes, event)
    }

    companion object {
        /**
         * Written only by getInstance; it stays null until the first call.
         */
        @JvmField
        var instance: MultiHolder? = null

        @JvmStatic
        fun getContent(holder: MultiHolder, index: Int): f0.i0_2 {
            val factory = holder.payload as y_2
            val snapshot = v_2.x()
            val readObserver = snapshot?.e()
            val previous = v_2.z(snapshot)
            val itemProvider: d0.p_2
            try {
                itemProvider = factory.f.value as d0.p_2
            } finally {
                v_2.D(snapshot, previous, readObserver)
            }
            return factory.p.a(index, itemProvider.j, factory.d, LazyItemContent(index, itemProvider))
        }

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): MultiHolder {
            val applicationContext = context.applicationContext
            synchronized(MultiHolder::class.java) {
                var holder = instance
                if (holder == null) {
                    holder = MultiHolder(applicationContext)
                    instance = holder
                }
                return holder
            }
        }

        @JvmStatic
        fun createSuccessResult(chain: da.i_2?, request: ia.i_2, key: ga.a_2, value: ga.b_2): ia.p_2 {
            val bitmap = value.a
            val drawable = BitmapDrawable(request.a.resources, bitmap)
            val extras = value.b
            val diskCacheKey = extras["coil#disk_cache_key"] as? String
            val isSampled = extras["coil#is_sampled"] as? Boolean ?: false
            na.g_2.a
            val isPlaceholderCached = chain != null && chain.g
            return ia.p_2(drawable, request, DataSource.MEMORY_CACHE, key, diskCacheKey, isSampled, isPlaceholderCached)
        }
    }
}
