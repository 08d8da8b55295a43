/*
 * Each instance plays one of several unrelated roles, chosen by the constructor it was built with
 * and recorded in `kind`, and keeps that role's state in the two untyped slots `primary` and
 * `secondary`. Methods cast the slots to the types their role expects, so calling a method on an
 * instance built for another role fails with a ClassCastException. The roles include parsing a
 * table of 4-byte entries into a PID map, registering location updates through Parcel calls,
 * building a view-to-window transform, serializing a log event to JSON, saving and restoring
 * saved-state bundles, percentage sampling, resolving names from string tables and writing proto
 * extension fields in number order. Some roles carry state across calls: writeUntil advances the
 * entry held in `secondary`, and typeId caches ids in the map held in `primary`.
 */
package app.core

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Matrix
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.view.ActionMode
import android.view.Menu
import android.view.View
import android.widget.EditText
import androidx.datastore.preferences.protobuf.y0
import com.google.android.gms.location.LocationRequest
import app.widget.compat.i1_2
import java.security.SecureRandom
import java.util.LinkedList
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import o2.o0_2
import view.p0_2
import o8.d1_2
import qh.a1_2
import r2.f1_2
import app.sync3.x0

/**
 * Which of these interface overrides does real work depends on how the slots were filled; the
 * others cast and fail, or do nothing.
 */
class TypedHolder : h0_2, a6.e_2, b8.d0_2, vb.a_2, kv.e_2, we.k_2, f1_2, yf.c_2 {
    // Selects which of the merged behaviours this instance carries.
    @JvmField
    val kind: Int

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    companion object {
        @JvmStatic
        fun ofList(list: List<*>): dw.k0_2 {
            if (list.isEmpty()) {
                return dw.k0_2.Q
            }
            return dw.k0_2(list)
        }

        @JvmStatic
        fun create(source: a1_2): TypedHolder {
            // Goes through the three-argument constructor, so `source` lands in `secondary` and
            // the converted value in `primary`, with kind 0.
            return TypedHolder(source, 0, l0_2.c(source.E()))
        }
    }

    /**
     * Attaches a watcher to the field and keeps both, then gives the field the single process-wide
     * editable factory.
     */
    constructor(text: EditText) {
        kind = 8
        primary = text
        val watcher = g5.i_2(text)
        secondary = watcher
        text.addTextChangedListener(watcher)
        // The shared editable factory is created once, on first use.
        if (g5.a_2.b == null) {
            synchronized(g5.a_2.a) {
                if (g5.a_2.b == null) {
                    val factory = g5.a_2()
                    // Passing false looks the class up without initializing it. If the lookup
                    // fails, the failure is swallowed and the factory is still published.
                    try {
                        g5.a_2.c = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher",
                            false,
                            g5.a_2::class.java.classLoader
                        )
                    } catch (ignored: Throwable) {
                    }
                    g5.a_2.b = factory
                }
            }
        }
        text.setEditableFactory(g5.a_2.b)
    }

    /**
     * The Handler passed in is bound to the main looper, so anything posted through it runs on the
     * main thread.
     */
    constructor(k: sc.k_2) {
        kind = 21
        secondary = k
        val d = k.O as va.a_2
        primary =
            t9.m_2(d.s(), a0.a_2(28), Handler(Looper.getMainLooper()))
    }

    /**
     * Kind 6 gets two f0_2 maps. Kind 26 leaves both slots null. Any other kind gets a
     * ConcurrentHashMap, which typeId reads from `primary`, and an AtomicInteger starting at zero.
     */
    constructor(i: Int) {
        kind = i
        when (i) {
            6 -> {
                primary = r.f0_2<Any?, Any?>()
                secondary = r.f0_2<Any?, Any?>()
            }
            26 -> {}
            else -> {
                primary = ConcurrentHashMap<Any, Any>()
                secondary = AtomicInteger(0)
            }
        }
    }

    /**
     * Kind 5 stores only the application context and tolerates a null context. Every other kind
     * throws on a null context and also stores a6.j options, which f() reads from `secondary`.
     */
    constructor(context: Context?, i: Int) {
        kind = i
        when (i) {
            5 -> primary = context?.applicationContext
            else -> {
                val options = a6.j(0, 0.toByte())
                primary = context!!.applicationContext
                secondary = options
            }
        }
    }

    /**
     * Note the argument order: the first argument goes to `secondary` and the third to `primary`.
     */
    constructor(secondValue: Any?, i: Int, firstValue: Any?) {
        kind = i
        secondary = secondValue
        primary = firstValue
    }

    /**
     * toString formats these two values for this kind.
     */
    constructor(text: String, items: ArrayList<*>?) {
        kind = 10
        primary = text
        secondary = items
    }

    /**
     * runSuspending reads `primary` back as uo.n_2.
     */
    constructor(source: uo.n_2, extra: x0?) {
        kind = 27
        primary = source
        secondary = extra
    }

    /**
     * This constructor and the next two differ only in the owner type and kind. Each keeps the
     * dispatcher in `primary`, which collectFlow casts back.
     */
    constructor(dispatcher: kotlinx.coroutines.CoroutineDispatcher, owner: app.auth.reset.AuthRepository) {
        kind = 14
        primary = dispatcher
        secondary = owner
    }

    constructor(dispatcher: kotlinx.coroutines.CoroutineDispatcher, owner: uo.b_2) {
        kind = 29
        primary = dispatcher
        secondary = owner
    }

    constructor(dispatcher: kotlinx.coroutines.CoroutineDispatcher, owner: app.sync3.FeatureFlagsRepository) {
        kind = 28
        primary = dispatcher
        secondary = owner
    }

    /**
     * The owner is paired with a fresh, empty concurrent map.
     */
    constructor(owner: bb.a_2?) {
        kind = 3
        primary = owner
        secondary = ConcurrentHashMap<Any, Any>()
    }

    constructor(sdkCore: pa.c_2, feature: kb.f_2?) {
        kind = 15
        primary = sdkCore
        secondary = feature
    }

    /**
     * e() uses both the SDK core and the constraints object built from that same core.
     */
    constructor(sdkCore: pa.c_2) {
        kind = 11
        val constraints = xa.d_2(sdkCore)
        primary = sdkCore
        secondary = constraints
    }

    /**
     * performRestore and performSave read the registry back from `primary`.
     */
    constructor(registry: x8.a_2?) {
        kind = 23
        primary = registry
        secondary = t9.s_2(registry)
    }

    /**
     * The SecureRandom is created lazily, only on the first sample call whose rate lies strictly
     * between 0 and 100.
     */
    constructor(sampleRate: Float) {
        kind = 25
        primary = app.audio.SampleRateMessage(0, sampleRate)
        secondary = lazy(app.audio.SecureRandomProvider)
    }

    constructor(owner: q2.i0_2?, value: o0_2?) {
        kind = 18
        primary = owner
        secondary = f1.t_2.u(value)
    }

    /**
     * Both bounds checks reuse this flags object and overwrite its fields on every check.
     * Concurrent calls on one instance therefore share that state.
     */
    constructor(callback: d1_2?) {
        kind = 16
        primary = callback
        val boundFlags = o7.c_2()
        boundFlags.a = 0
        secondary = boundFlags
    }

    /**
     * `primary` holds the iterator over extension entries, and `secondary` holds the first entry,
     * or stays null if there are none; writeUntil consumes both.
     */
    constructor(message: ov.l_2) {
        kind = 17
        val extensions = message.O
        val iterator = (extensions.a.entries as y0).iterator()
        primary = iterator
        if (iterator.hasNext()) {
            secondary = iterator.next() as Map.Entry<*, *>
        }
    }

    /**
     * The 4-byte array is scratch space for a() to read each table entry into.
     */
    constructor(extractor: b8.h0_2?) {
        kind = 2
        secondary = extractor
        primary = s7.f_2(4, ByteArray(4))
    }

    override fun a(p: y5.p_2) {
        val h0 = secondary as b8.h0_2
        val h = h0.h
        val f = primary as s7.f_2
        // w() is called twice. The first result must be zero and the second must have its 0x80 bit
        // set; otherwise nothing is parsed.
        if (p.w() == 0 && (p.w() and 0x80) != 0) {
            p.J(6)
            // Each entry is four bytes, so 14 remaining units give 3 entries and the leftover 2
            // are ignored.
            val count: Int = p.a() / 4
            for (idx in 0 until count) {
                // The entry is copied into the scratch bytes and the bit position reset to 0, so
                // fields are read from the entry start: 16 bits, 3 skipped, then 13 bits, 32 in
                // total.
                p.h(f.b, 0, 4)
                f.q(0)
                val programNumber: Int = f.i(16)
                f.t(3)
                // An entry numbered zero has its last 13 bits skipped and registers nothing.
                if (programNumber == 0) {
                    f.t(13)
                } else {
                    val pid: Int = f.i(13)
                    // Only a PID not already in the map is added and counted in h0.n; a repeated
                    // PID keeps its existing entry.
                    if (h[pid] == null) {
                        h.put(pid, b8.e0_2(b8.g0_2(h0, pid)))
                        h0.n += 1
                    }
                }
            }
            // After the table is read, key 0 is removed unless h0.a equals 2.
            if (h0.a != 2) {
                h.remove(0)
            }
        }
    }

    /**
     * Chooses between two binder transactions. Code 88 is used when the client advertises
     * "location_updates_with_callback" at version 1 or higher; otherwise code 59 is used.
     */
    override fun accept(a: Any?, b: Any?) {
        val callback = b as yf.g_2
        val locationClient = a as qf.h_2
        val helper = primary as d.m_2
        val request = secondary as LocationRequest
        val registrationHolder = helper.g()
        val listenerKey = registrationHolder.c as we.h_2
        // A null key throws here, before any transport map is touched.
        Objects.requireNonNull(listenerKey)
        val features = locationClient.j()
        // A client that reports no features is treated as lacking the feature.
        val useBatching =
            if (features != null) {
                val feature =
                    features.firstOrNull { "location_updates_with_callback" == it.O }
                feature != null && feature.b() >= 1L
            } else false
        // Holding the n0 lock makes the lookup and replacement of a key's transport a single step
        // for every caller that locks the same map.
        synchronized(locationClient.n0) {
            val existing = locationClient.n0[listenerKey] as qf.g_2?
            var listenerRegistration = existing
            val listenerTransport: qf.g_2

            // Without the feature, an existing transport is reused and repointed at the new
            // holder, and no separate registration object is sent.
            if (existing != null && !useBatching) {
                val holder = existing.e
                synchronized(holder) {
                    @Suppress("UNCHECKED_CAST")
                    val listenerHolder = holder.Q as ai.b_2<Any?>
                    if (listenerHolder !== registrationHolder) {
                        // releases the previous listener
                        listenerHolder.b = null
                        listenerHolder.c = null
                        holder.Q = registrationHolder
                    }
                    listenerTransport = existing
                    // no need for a new listener registration
                    listenerRegistration = null
                }
            } else {
                // Any earlier transport for the key is replaced in the map. With the feature on,
                // the old transport still travels as the registration argument next to the new
                // one.
                listenerTransport = qf.g_2(helper)
                locationClient.n0[listenerKey] = listenerTransport
            }

            if (useBatching) {
                val client: lf.a_2 = locationClient.q() as qf.w_2
                val parameters =
                    qf.j(
                        2,
                        listenerRegistration,
                        listenerTransport,
                        null,
                        listenerKey.b + "@" + System.identityHashCode(listenerKey.a)
                    )
                val callbacks = qf.e_2(null, callback)
                // The receiver reads the interface token, parameters, request and callback binder
                // in this same order, so the writes must not be reordered.
                val data = Parcel.obtain()
                data.writeInterfaceToken(client.f)
                qf.b_2.a(data, parameters)
                qf.b_2.a(data, request)
                data.writeStrongBinder(callbacks)
                client.d(data, 88)
            } else {
                val clientAsync: lf.a_2 = locationClient.q() as qf.w_2
                // The request is wrapped with four false flags and Long.MAX_VALUE. For code 59 it
                // travels inside the parameters rather than as a separate write.
                val callbacks = qf.k_2(
                    request,
                    null,
                    false,
                    false,
                    false,
                    false,
                    Long.MAX_VALUE
                )
                val descriptor = qf.d_2(callback, listenerTransport)
                val parameters = qf.l_2(
                    1,
                    callbacks,
                    null,
                    listenerTransport,
                    null,
                    descriptor,
                    listenerKey.b + "@" + System.identityHashCode(listenerKey.a)
                )
                val data = Parcel.obtain()
                data.writeInterfaceToken(clientAsync.f)
                qf.b_2.a(data, parameters)
                clientAsync.d(data, 59)
            }
        }
    }

    /**
     * The unused Boolean only keeps this signature apart from the three-argument constructor. u()
     * later reads `primary` as a listener and `secondary` as t0.j.
     */
    constructor(
        kind: Int,
        listener: Any?,
        key: Any?,
        @Suppress("UNUSED_PARAMETER") unused: Boolean
    ) {
        this.kind = kind
        primary = listener
        secondary = key
    }

    /**
     * Deliberately empty; this role needs no setup step.
     */
    override fun c(adjuster: y5.u_2, output: u6.q, generator: b8.j0_2) {}

    /**
     * `primary` must be non-null here, because transformMatrixToWindow dereferences it with `!!`.
     * The IntArray receives the window location of the root view.
     */
    constructor(fs: FloatArray?) {
        kind = 20
        primary = fs
        secondary = IntArray(2)
    }

    override fun d(view: View, values: FloatArray) {
        // `values` is passed through y1.a0_2.d before the ancestor transforms are combined into
        // it.
        y1.a0_2.d(values)
        transformMatrixToWindow(view, values)
    }

    constructor(source: jn.m_2?, dispatcher: kotlinx.coroutines.CoroutineDispatcher) {
        kind = 22
        primary = source
        secondary = dispatcher
    }

    constructor(strings: iv.l0_2, qualifiedNames: iv.k0_2) {
        kind = 12
        primary = strings
        secondary = qualifiedNames
    }

    /**
     * Only valid for an instance built by the Context constructor with a kind other than 5, since
     * `secondary` must hold the a6.j options.
     */
    override fun f(): a6.f_2 {
        return a6.i_2(
            primary as Context,
            (secondary as a6.j).f()
        )
    }

    fun stateValue(): o0_2 {
        return (secondary as i1_2).value as o0_2
    }

    // Suspending call written out by hand: label 0 starts the call, label 1 resumes after it.
    fun runSuspending(continuation: rt.c_2<*>): Any? {
        // A fresh frame captures `this` and the caller's continuation so that the resumed call can
        // return here.
        val frame: app.sync4.ResumableLoadState
        // A set sign bit marks a frame being resumed. It is cleared so `label` again holds the
        // plain label.
        if (continuation is app.sync4.ResumableLoadState && (continuation.label and Int.MIN_VALUE) != 0) {
            frame = continuation
            frame.label = frame.label - Int.MIN_VALUE
        } else {
            frame = app.sync4.ResumableLoadState(this, continuation)
        }
        // On resume this holds the value delivered to the frame, which kotlin.a_2.c checks before
        // use.
        var result = frame.result
        when (frame.label) {
            0 -> {
                kotlin.a_2.c(result)
                val source = primary as uo.n_2
                // The label is set before the call, so a resumption enters branch 1 instead of
                // starting the call again.
                frame.label = 1
                result = rw.a0_2.M(source.a, oi.c_2(source, null, 8), frame)
                val suspended = qt.a_2.COROUTINE_SUSPENDED
                // Returning the marker tells the caller the result will arrive later through the
                // frame.
                if (result === suspended) {
                    return suspended
                }
            }
            1 -> kotlin.a_2.c(result)
            else -> {
                hk.b_2.v("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Both the immediate path and the resumed path end here with the awaited result.
        return d1.k0_2(result as uw.i_2, 6, this)
    }

    /**
     * Joins the first list with "/" and the second with "."; for example (["a","b"], ["C","D"])
     * gives "a/b/C.D", and with no first-list parts just "C.D".
     */
    override fun b(type: Int): String {
        val o = nameParts(type)
        val packages = o.first
        val classes = o.second.joinToString(separator = ".")
        if (packages.isEmpty()) {
            return classes
        }
        return packages.joinToString(separator = "/") + "/" + classes
    }

    /**
     * Tags and attributes are cleaned first, then fields are written in a fixed order: device, os,
     * status, service, message, date, logger, _dd, optional usr and network, build_id, ddtags and
     * finally extra attributes.
     */
    override fun e(o: Any?): String {
        val event = o as nc.j
        val sdkCore = primary as pa.c_2
        val constraints = secondary as xa.d_2
        val rawTags: Iterable<String> = event.l.split(",")

        val tags = ArrayList<String>()
        val target = pa.b_2.USER
        for (tag in rawTags) {
            var converted: String? = tag
            for (element in constraints.b) {
                val transform = element as au.l_2
                // Transforms run in list order. Once one returns null, the later ones are skipped
                // for that tag, which is then dropped and reported.
                converted = if (converted == null) null else transform.invoke(converted) as String?
            }
            if (converted == null) {
                tp.b_2.v(constraints.a, 5, target, bd.b_2(tag, 24), null, false, 56)
            } else if (converted != tag) {
                tp.b_2.v(constraints.a, 4, target, u9.b_2(tag, converted), null, true, 40)
            }
            if (converted != null) {
                tags.add(converted)
            }
        }

        // At most 100 tags are kept. With 120 valid tags, 20 is reported and only the first 100
        // are joined.
        val discardedTags = tags.size - 100
        if (discardedTags > 0) {
            tp.b_2.v(constraints.a, 4, target, xa.c_2(discardedTags), null, false, 56)
        }
        val ddtags = tags.take(100).joinToString(separator = ",")

        // Attributes are normalized first, then entries with blank keys are dropped.
        val attributes = p8.w_2.S(secondary as xa.d_2, event.m, null, null, null, 14)
        val mergedAttributes = LinkedHashMap<Any?, Any?>()
        for (entry in attributes.entries) {
            if (!(entry.key as String).isBlank()) {
                mergedAttributes[entry.key] = entry.value
            }
        }

        val eventUser = event.i
        val user: nc.i_2?
        if (eventUser != null) {
            val userAttributes = LinkedHashMap(
                ub.c_2.a(
                    p8.w_2.S(secondary as xa.d_2, eventUser.e, "usr", "user extra information", null, 8),
                    sdkCore
                )
            )
            user = nc.i_2(eventUser.a, eventUser.b, eventUser.c, eventUser.d, userAttributes)
        } else {
            user = null
        }

        val additionalAttributes = LinkedHashMap(ub.c_2.a(mergedAttributes, sdkCore))
        val device = event.a
        val os = event.b
        val status = event.c
        val service = event.d
        val message = event.e
        val date = event.f
        val logger = event.g
        val dd = event.h
        val network = event.j
        val buildId = event.k
        // A status of zero throws before any JSON is built. Unknown status or device codes throw
        // in the mappings below.
        if (status == 0) {
            throw NullPointerException()
        }

        val json = qj.e_2()
        val deviceJson = qj.e_2()
        val deviceType = device.a
        // A device type of 0 omits "type"; codes 1 to 7 map to the names listed.
        if (deviceType != 0) {
            val typeName = when (deviceType) {
                1 -> "mobile"
                2 -> "desktop"
                3 -> "tablet"
                4 -> "tv"
                5 -> "gaming_console"
                6 -> "bot"
                7 -> "other"
                else -> throw NullPointerException()
            }
            deviceJson.p("type", qj.f_2(typeName))
        }
        val deviceName = device.b
        if (deviceName != null) {
            deviceJson.s("name", deviceName)
        }
        val deviceModel = device.c
        if (deviceModel != null) {
            deviceJson.s("model", deviceModel)
        }
        val deviceBrand = device.d
        if (deviceBrand != null) {
            deviceJson.s("brand", deviceBrand)
        }
        val deviceArchitecture = device.e
        if (deviceArchitecture != null) {
            deviceJson.s("architecture", deviceArchitecture)
        }
        json.p("device", deviceJson)

        val osJson = qj.e_2()
        osJson.s("name", os.a)
        osJson.s("version", os.b)
        osJson.s("version_major", os.c)
        json.p("os", osJson)

        val statusName = when (status) {
            1 -> "critical"
            2 -> "error"
            3 -> "warn"
            4 -> "info"
            5 -> "debug"
            6 -> "trace"
            7 -> "emergency"
            else -> throw NullPointerException()
        }
        json.p("status", qj.f_2(statusName))
        json.s("service", service)
        json.s("message", message)
        json.s("date", date)

        val loggerJson = qj.e_2()
        loggerJson.s("name", logger.a)
        val threadName = logger.b
        if (threadName != null) {
            loggerJson.s("thread_name", threadName)
        }
        loggerJson.s("version", logger.c)
        json.p("logger", loggerJson)

        val ddJson = qj.e_2()
        val ddDevice = dd.a
        val ddDeviceJson = qj.e_2()
        ddDeviceJson.s("architecture", ddDevice.a)
        ddJson.p("device", ddDeviceJson)
        json.p("_dd", ddJson)

        if (user != null) {
            val userJson = qj.e_2()
            val anonymousId = user.a
            if (anonymousId != null) {
                userJson.s("anonymous_id", anonymousId)
            }
            val userId = user.b
            if (userId != null) {
                userJson.s("id", userId)
            }
            val userName = user.c
            if (userName != null) {
                userJson.s("name", userName)
            }
            val userEmail = user.d
            if (userEmail != null) {
                userJson.s("email", userEmail)
            }
            for (entry in user.e.entries) {
                val key = entry.key as String
                // User extras whose key is in nc.i_2.f are not written.
                if (key !in nc.i_2.f) {
                    userJson.p(key, ub.c_2.b(entry.value))
                }
            }
            json.p("usr", userJson)
        }

        if (network != null) {
            val networkJson = qj.e_2()
            val client = network.a
            val clientJson = qj.e_2()
            val signalStrength = client.a
            if (signalStrength != null) {
                clientJson.s("signal_strength", signalStrength)
            }
            val downlink = client.b
            if (downlink != null) {
                clientJson.s("downlink_kbps", downlink)
            }
            val uplink = client.c
            if (uplink != null) {
                clientJson.s("uplink_kbps", uplink)
            }
            clientJson.s("connectivity", client.d)
            networkJson.p("client", clientJson)
            json.p("network", networkJson)
        }

        if (buildId != null) {
            json.s("build_id", buildId)
        }
        // ddtags is always written, even as an empty string when no tag survived.
        json.s("ddtags", ddtags)
        // Extra attributes are written last, skipping keys in nc.j.n.
        for (entry in additionalAttributes.entries) {
            val key = entry.key as String
            if (key !in nc.j.n) {
                json.p(key, ub.c_2.b(entry.value))
            }
        }
        return json.toString()
    }

    /**
     * True when any entry on the parent chain has ordinal 2.
     */
    override fun g(i: Int): Boolean {
        return nameParts(i).third
    }

    /**
     * Scans from fromIndex toward toIndex, excluding toIndex, one step at a time: 0 to 5 checks 0
     * through 4, and 4 to -1 checks 4 down to 0. A flag value of 0 disables that check.
     */
    fun findViewWithinBounds(fromIndex: Int, toIndex: Int, preferredFlags: Int, acceptableFlags: Int): View? {
        val boundFlags = secondary as o7.c_2
        val callback = primary as d1_2
        val parentStart = callback.i()
        val parentEnd = callback.m()
        val step = if (toIndex > fromIndex) 1 else -1
        var acceptableView: View? = null
        var index = fromIndex
        while (index != toIndex) {
            val view = callback.o(index)
            val childStart: Int = callback.c(view)
            val childEnd: Int = callback.t(view)
            boundFlags.b = parentStart
            boundFlags.c = parentEnd
            boundFlags.d = childStart
            boundFlags.e = childEnd
            if (preferredFlags != 0) {
                boundFlags.a = preferredFlags
                // The first view that matches the preferred flags ends the scan.
                if (boundFlags.a()) {
                    return view
                }
            }
            if (acceptableFlags != 0) {
                boundFlags.a = acceptableFlags
                if (boundFlags.a()) {
                    // Later matches overwrite earlier ones, so the last acceptable view in scan
                    // order is returned if no preferred match is found.
                    acceptableView = view
                }
            }
            index += step
        }
        return acceptableView
    }

    /**
     * Locking on this instance keeps one caller's three values from interleaving with another's.
     * Each value is still its own edit, applied on its own.
     */
    fun save(response: fk.c_2) {
        synchronized(this) {
            ((primary as a2.c_2).O as SharedPreferences).edit()
                .putLong("com.lyft.kronos.cached_current_time", response.a)
                .apply()
            ((primary as a2.c_2).O as SharedPreferences).edit()
                .putLong("com.lyft.kronos.cached_elapsed_time", response.b)
                .apply()
            ((primary as a2.c_2).O as SharedPreferences).edit()
                .putLong("com.lyft.kronos.cached_offset", response.c)
                .apply()
        }
    }

    /**
     * Recurses up to the root first, then each level adds its negated scroll and its left/top; the
     * root uses its window location instead. For a root at window x=20 and a child at left=10
     * scrolled by 4, the translation is 20+10-4=26, before any non-identity view matrix is
     * applied.
     */
    fun transformMatrixToWindow(view: View, fs: FloatArray) {
        // This single scratch array is reset and reused at every level, so only `fs` accumulates
        // the result.
        val tmp = primary as FloatArray?
        val matrix: Matrix
        val parent = view.parent
        if (parent is View) {
            val parentView = parent
            transformMatrixToWindow(parentView, fs)
            val sx = -view.scrollX.toFloat()
            val sy = -view.scrollY.toFloat()
            y1.a0_2.d(tmp!!)
            y1.a0_2.f(tmp, sx, sy)
            r2.j0_2.p(fs, tmp)
            val lx = view.left.toFloat()
            val ly = view.top.toFloat()
            y1.a0_2.d(tmp)
            y1.a0_2.f(tmp, lx, ly)
            r2.j0_2.p(fs, tmp)
        } else {
            val position = secondary as IntArray
            view.getLocationInWindow(position)
            val sx = -view.scrollX.toFloat()
            val sy = -view.scrollY.toFloat()
            y1.a0_2.d(tmp!!)
            y1.a0_2.f(tmp, sx, sy)
            // apply sx sy to fs
            r2.j0_2.p(fs, tmp)
            val tx = position[0].toFloat()
            val ty = position[1].toFloat()
            y1.a0_2.d(tmp)
            y1.a0_2.f(tmp, tx, ty)
            // apply tx ty to fs
            r2.j0_2.p(fs, tmp)
        }
        val viewMatrix = view.matrix
        if (!viewMatrix.isIdentity) {
            matrix = viewMatrix
            y1.g0_2.s(matrix, tmp!!)
            // apply matrix to fs
            r2.j0_2.p(fs, tmp)
        }
    }

    fun convertProtoEnum(e: Enum<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        return (primary as Map<Enum<*>, Any?>)[e] ?: run {
            d6.d_2.b(e, "Unable to convert proto enum: ")
            null
        }
    }

    fun convertObjectEnum(obj: Any?): Enum<*>? {
        @Suppress("UNCHECKED_CAST")
        return (secondary as Map<Any?, Enum<*>?>)[obj] ?: run {
            d6.d_2.b(obj, "Unable to convert object enum: ")
            null
        }
    }

    /**
     * The rate is clamped to [0, 100], and values out of range are reported. A rate of 0 never
     * samples and 100 always does. At 25, a draw of 0.2 gives 20, which is kept; a draw of 0.3
     * gives 30, which is dropped.
     */
    fun sample(@Suppress("UNUSED_PARAMETER") item: Any): Boolean {
        var configSampleRate: Float = (primary as app.audio.SampleRateMessage).invoke() as Float

        val type = pa.b_2.USER
        if (configSampleRate < 0.0f) {
            tp.b_2.v(pa.a_2.b, 4, type, app.audio.SampleRateMessage(1, configSampleRate), null, false, 56)
            configSampleRate = 0.0f
        } else if (configSampleRate > 100.0f) {
            tp.b_2.v(pa.a_2.b, 4, type, app.audio.SampleRateMessage(2, configSampleRate), null, false, 56)
            configSampleRate = 100.0f
        }
        return configSampleRate != 0.0f &&
            (configSampleRate == 100.0f ||
                ((secondary as Lazy<*>).value as SecureRandom).nextFloat() * 100 <= configSampleRate)
    }

    override fun getString(index: Int): String {
        // An index outside the string table throws.
        return (primary as iv.l0_2).P[index] as String
    }

    fun collectFlow(continuation: rt.i_2): Any? {
        val block = u8.d_2(this, null, 24)
        val flow = fo.y_2(block)
        val transform = app.sync4.ErrorEmitLambda(3, null, 19)
        // The flow built from the block is passed through the transform and combined with the
        // dispatcher from `primary` before being run with the continuation.
        return uw.n_2.v(uw.n_2.s(uw.s_2(flow, transform), primary as kotlinx.coroutines.CoroutineDispatcher), continuation)
    }

    fun isViewWithinBounds(view: View): Boolean {
        val boundFlags = secondary as o7.c_2
        val callback = primary as d1_2
        val offset1: Int = callback.i()
        val start: Int = callback.m()
        val child: Int = callback.c(view)
        val past: Int = callback.t(view)
        boundFlags.b = offset1
        boundFlags.c = start
        boundFlags.d = child
        boundFlags.e = past
        // Uses one fixed flag mask, unlike findViewWithinBounds, which takes its masks from the
        // caller.
        boundFlags.a = 24579
        return boundFlags.a()
    }

    /**
     * Restore is allowed once, and only before the owner reaches STARTED. Without the key the
     * stored state stays null, but the registry is still marked restored.
     */
    fun performRestore(bundle: Bundle?) {
        val registry = primary as x8.a_2
        val owner = registry.a
        if (!registry.e) {
            registry.a()
        }
        // registry.a() has already run above if `e` was false, so this state check comes after
        // that setup.
        if (owner.j().r0().compareTo(androidx.lifecycle.p_2.STARTED) < 0) {
            if (!registry.g) {
                var restored: Bundle? = null
                if (bundle != null && bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) {
                    restored = bundle.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")
                    // The key being present with a null bundle is an error, unlike the key being
                    // absent.
                    if (restored == null) {
                        ef.a_2.K("androidx.lifecycle.BundlableSavedStateRegistry.key")
                        throw NullPointerException()
                    }
                }
                registry.f = restored
                registry.g = true
                return
            }
            hk.b_2.v("SavedStateRegistry was already restored.")
            return
        }
        nh.a_2.k(owner.j().r0(), "performRestore cannot be called when owner is ")
    }

    fun onPrepareActionMode(mode: k.a_2, menu: Menu?): Boolean {
        val root = (secondary as i.r_2).h0
        o4.b0_2.c(root)
        val wrapper = primary as dj.t_2
        val callback = wrapper.P as ActionMode.Callback
        val wrappedMode = wrapper.C(mode)
        @Suppress("UNCHECKED_CAST")
        val menus = wrapper.S as r.p0_2<Any?, Any?>
        // The wrapper is cached by the original menu, so repeated prepares reuse one wrapped Menu.
        var wrappedMenu = menus[menu] as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = l.c0_2(wrapper.Q as Context, menu as l.m_2?)
            menus.put(menu, wrappedMenu)
        }
        return callback.onPrepareActionMode(wrappedMode, wrappedMenu)
    }

    fun performSave(outBundle: Bundle) {
        val registry = primary as x8.a_2
        val state = bq.d_2.j()
        val restored = registry.f
        // Restored state that no provider has claimed is carried over first. A provider bundle
        // with the same key then replaces it.
        if (restored != null) {
            state.putAll(restored)
        }
        synchronized(registry.c) {
            for (entry in registry.d.entries) {
                val key = entry.key as String
                val provided = (entry.value as v8.d_2).a()
                state.putBundle(key, provided)
            }
        }
        // Nothing is written when there is neither restored nor provided state.
        if (!state.isEmpty) {
            outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", state)
        }
    }

    /**
     * The callback is told first. Then the pending callback is removed, any earlier animator is
     * stopped and replaced, the mode is cleared and y() runs.
     */
    fun onDestroyActionMode(mode: k.a_2) {
        val wrapper = primary as dj.t_2
        (wrapper.P as ActionMode.Callback).onDestroyActionMode(wrapper.C(mode))
        val delegate = secondary as i.r_2
        if (delegate.c0 != null) {
            delegate.T.decorView.removeCallbacks(delegate.d0)
        }
        if (delegate.b0 != null) {
            val previous: p0_2? = delegate.e0
            if (previous != null) {
                previous.b()
            }
            val animator = o4.l0_2.a(delegate.b0)
            animator.a(0.0f)
            delegate.e0 = animator
            animator.d(i.j(2, this))
        }
        delegate.a0 = null
        val root = delegate.h0
        o4.b0_2.c(root)
        delegate.y()
    }

    /**
     * Walks parent links from `index` until -1, adding each name to the front so the outermost
     * name comes first. For example, D(0)→C(0)→b(1)→a(1) gives (["a","b"], ["C","D"], false).
     */
    fun nameParts(index: Int): Triple<LinkedList<String>, LinkedList<String>, Boolean> {
        var i = index
        val primaryArrayList = LinkedList<String>()
        val secondaryArrayList = LinkedList<String>()
        var isLocal = false
        while (i != -1) {
            val entry = (secondary as iv.k0_2).P[i] as iv.j0_2
            val proto = primary as iv.l0_2
            val name = proto.P[entry.R] as String
            when (entry.S.ordinal) {
                0 -> secondaryArrayList.addFirst(name)
                1 -> primaryArrayList.addFirst(name)
                2 -> {
                    secondaryArrayList.addFirst(name)
                    isLocal = true
                }
            }
            i = entry.Q
        }
        return Triple(primaryArrayList, secondaryArrayList, isLocal)
    }

    /**
     * Writes entries whose number is below `end`, in iterator order, and leaves the first entry at
     * or above `end` in `secondary` for a later call. With entries 5, 10 and 20, writeUntil(12)
     * writes 5 and 10 and stops at 20.
     */
    fun writeUntil(end: Int, output: a6.j) {
        val iterator = primary as Iterator<*>
        while (true) {
            val entry = secondary as Map.Entry<*, *>?
            if (entry == null || (entry.key as ov.m_2).O >= end) {
                return
            }
            val descriptor = (secondary as Map.Entry<*, *>).key as ov.m_2
            val value = (secondary as Map.Entry<*, *>).value
            val type = descriptor.P
            val number = descriptor.O
            // A repeated field writes a separate tag for each element.
            if (descriptor.Q) {
                for (element in value as List<*>) {
                    if (type == ov.k0_2.GROUP) {
                        val group = element as ov.b_2
                        // Groups are framed by start-group (3) and end-group (4) tags around the
                        // body; other types use their own wire type from type.P.
                        output.R(number, 3)
                        group.e(output)
                        output.R(number, 4)
                        continue
                    }
                    output.R(number, type.P)
                    ov.i_2.k(output, type, element)
                }
            } else if (type == ov.k0_2.GROUP) {
                val group = value as ov.b_2
                output.R(number, 3)
                group.e(output)
                output.R(number, 4)
            } else {
                output.R(number, type.P)
                ov.i_2.k(output, type, value)
            }
            if (iterator.hasNext()) {
                secondary = iterator.next() as Map.Entry<*, *>
                continue
            }
            secondary = null
        }
    }

    /**
     * The map is read first without locking. On a miss it is locked and checked again, so the
     * factory runs at most once per key; a null key name throws.
     */
    fun typeId(type: gu.d_2): Int {
        @Suppress("UNCHECKED_CAST")
        val map = primary as ConcurrentHashMap<String, Int>
        val key = type.h()!!
        val factory = b2.a_2(24, this)
        val cached = map[key]
        if (cached == null) {
            synchronized(map) {
                var number = map[key]
                if (number == null) {
                    val created = factory.invoke(key)
                    map.putIfAbsent(key, (created as Number).toInt())
                    number = created as Int
                }
                return number
            }
        }
        return cached
    }

    /**
     * Removes the entry keyed by `primary` from the map held in the `secondary` object.
     */
    override fun u(task: yf.m_2) {
        @Suppress("UNCHECKED_CAST")
        ((secondary as t0.j).Q as MutableMap<Any?, Any?>).remove(primary as yf.g_2?)
    }

    override fun toString(): String {
        return when (kind) {
            // "x" with [1, 2] gives "x , 1,2", and with an empty list gives "x ".
            10 -> {
                val builder = StringBuilder().append(primary as String).append(' ')
                val list = secondary as ArrayList<*>
                builder.append(if (list.isEmpty()) "" else ", " + list.joinToString(separator = ","))
                    .toString()
            }
            else -> super.toString()
        }
    }
}
