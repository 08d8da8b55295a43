/*
 * Acts as one adapter object behind many interfaces. A single untyped field holds whatever the
 * chosen constructor stores, and many methods cast that field to the one type they need, so an
 * instance works only through the methods that match how it was built. The Context constructor
 * stores app-private preferences and clears them once when a no-backup marker file is first
 * created while data already exists. The NTP query sends a 48-byte UDP packet and relies on the
 * companion helpers to decode 32.32 fixed-point timestamps and to reject bad replies. Many
 * builder-style overrides ignore their arguments and return this, so chained calls keep the same
 * instance.
 */
package app.sync

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Looper
import android.os.Parcel
import android.os.SystemClock
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.datastore.core.CorruptionException
import androidx.media3.exoplayer.drm.DrmSession
import com.google.android.material.behavior.SwipeDismissBehavior
import java.io.File
import java.io.IOException
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.util.ArrayList
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.locks.ReentrantLock

open class SyncState : z4.b_2, yf.c_2, cw.m_2, p4.n_2, yf.f_2, pu.r_2, ga.g_2, gg.a_2, gv.k_2, f.b_2, m.c2_2, we.k_2 {

    /**
     * Its runtime type depends on the constructor. A cast to a non-null type throws if the
     * instance was built with something else or with null; casts to nullable types accept null.
     */
    @JvmField
    var value: Any? = null

    /**
     * Files in noBackupFilesDir are not included in backups, so if the marker is missing while the
     * preferences hold data, that data came from elsewhere and is wiped.
     */
    constructor(context: Context) {
        val preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        value = preferences

        val lock = File(context.noBackupFilesDir, BACKUP_MARKER_FILE)
        if (!lock.exists()) {
            try {
                // createNewFile returns false if the file appeared in the meantime; in that case
                // nothing is cleared.
                if (lock.createNewFile()) {
                    // Both the read and the clear lock on this, so they cannot interleave with
                    // each other.
                    val empty = synchronized(this@SyncState) {
                        preferences.all.isEmpty()
                    }
                    if (!empty) {
                        Log.i(TAG, "App restored, clearing state")

                        synchronized(this@SyncState) {
                            // commit writes synchronously, so the cleared state is on disk before
                            // the constructor returns.
                            preferences.edit().clear().commit()
                        }

                        return
                    }
                }
            } catch (e: IOException) {
                // On IOException the preferences are left as they are and the marker stays absent,
                // so the same check runs again on the next construction.
                if (Log.isLoggable(TAG, Log.DEBUG)) {
                    Log.d(TAG, "Error creating file in no backup dir: " + e.message)
                }
            }
        }
    }

    /**
     * Any code other than 14, 19, 27 or 28 yields an empty ArrayList, which is the type
     * addLogEntry expects. Only code 14 depends on the API level (28 or above).
     */
    constructor(value: Int) {
        this.value = when (value) {
            14 -> if (Build.VERSION.SDK_INT >= 28) f3.y_2() else eb.a_2(1)
            19 -> g6.d_2(5, 1f, false)
            27 -> cp.d_2.h(Looper.getMainLooper())
            28 -> WeakHashMap<Any, Any>()
            else -> ArrayList<Any>()
        }
    }

    constructor(callback: Any?) {
        this.value = callback
    }

    /**
     * Leaves value null, so every method that casts to a non-null type will throw.
     */
    constructor () {

    }

    /**
     * Any name other than "d1" or "d2" gives null. The two accepted names map to index 0 and 1.
     */
    override fun A(e: nv.e_2): gv.l_2? = when (e.b()) {
        "d1" -> hv.d_2(this, 0)
        "d2" -> hv.d_2(this, 1)
        else -> null
    }


    override fun B(name: nv.e_2?, enumClassId: nv.b_2?, enumEntryName: nv.e_2?) {
        // ne fais rien
    }

    /**
     * A count of zero throws. Any other value, including a negative one, returns this. h follows
     * the same rule.
     */
    override fun C(count: Int): pu.r_2 {
        if (count == 0) {
            throw NullPointerException()
        }
        return this
    }

    override fun D(key: ga.a_2?): ga.b_2? = null

    override fun E(a: qu.h_2): pu.r_2 = this

    override fun F(): pu.r_2 = this

    fun onEventRecorded(event: f6.d_2?) {
    }

    /**
     * A single ex.m_2 is appended as it is. An ex.f_2 is flattened by appending each element of
     * its a, and any element that is not ex.m_2 throws. Null and other entry types are ignored.
     */
    fun addLogEntry(entry: ex.j?) {
        val input = value as ArrayList<Any?>?

        when (entry) {
            is ex.m_2 -> input!!.add(entry)
            is ex.f_2 -> {
                for (segment in entry.a) {
                    input!!.add(segment as ex.m_2)
                }
            }
        }
    }

    fun checkWindow() {
        // Its only effect is the cast, which throws if value is null or of another type.
        value as f1.w_2
    }

    /**
     * The low 6 bits act as a tag. Below 16 the long is returned unchanged; otherwise the tag is
     * incremented while the upper bits are kept. For example, 0x151 (tag 17) becomes 0x152. The
     * local value shadows the field here.
     */
    fun readVarLong(): Long {
        val parcelSource = value as Parcel
        val marks: Long = parcelSource.readLong()
        val value: Long = marks and 63L
        return if ((value < 16L)) marks else (marks and 63L.inv() or (value + 1L))
    }

    fun readFraction(): Long {
        val parcel = value as Parcel

        val type: Int = parcel.readByte().toInt()

        // Type 1 maps to 2^32 and type 2 to 2^33. Any other byte gives 0.
        val unit = when (type) {
            1 -> 4294967296L
            2 -> 8589934592L
            else -> 0L
        }

        // On this path the float is not read, so the parcel position after the call depends on the
        // type byte.
        if (n3.p_2.a(unit, 0L)) return n3.o_2.c

        return t9.f_2.Q(unit, parcel.readFloat())
    }

    fun getDrmConfig(): f6.i_2? = null

    fun getSessionError(): DrmSession.DrmSessionException? = value as DrmSession.DrmSessionException?

    fun getCommonUuid(): UUID = v5.e_2.a

    fun getVersion(): Int = 1

    fun onFrameEvent(event: f6.d_2?) {

    }

    /**
     * Effectue une requête NTP pour récupérer une dérivé horaire.
     *
     * @Param host Le nom d'hôte du serveur.
     * @Param timeout Le temps en millisecondes après lequel une requête est annulée.
     */
    @Throws(IOException::class)
    fun queryNtpTime(host: String, timeout: Long?): fk.c_2 {
        var socket: DatagramSocket? = null

        try {
            val address = InetAddress.getByName(host)

            socket = DatagramSocket()
            // A null timeout throws before any packet is sent. A timeout of 0 makes receive wait
            // indefinitely, and values above Int.MAX_VALUE wrap on toInt.
            socket.soTimeout = timeout!!.toInt()

            val buffer = ByteArray(48)
            val data = DatagramPacket(buffer, 48, address, 123)

            buffer[0] = 0x1B.toByte()

            // Send Request
            val currentTime = System.currentTimeMillis()
            // The monotonic clock measures the round trip, so wall-clock changes during the
            // request do not distort it.
            val currentTimeElapsed = SystemClock.elapsedRealtime()

            val seconds = currentTime / 1000
            // Adds 2208988800 to the Unix seconds. readNtpTime subtracts the same amount
            // (0x83AA7E80), so the two conversions round-trip.
            val ntp = seconds + 2208988800L

            // Writes the seconds big-endian into bytes 40–43, the transmit timestamp. Per NTP, the
            // server echoes this timestamp back at offset 24 as the originate time.
            buffer[40] = (ntp shr 24).toByte()
            buffer[41] = (ntp shr 16).toByte()
            buffer[42] = (ntp shr 8).toByte()
            buffer[43] = ntp.toByte()

            // Converts milliseconds to units of 2^-32 s. For example, 500 ms gives 500 × 2^32 /
            // 1000 = 0x80000000. Only its top three bytes are stored.
            val fraction = (currentTime - seconds * 1000) * 0x100000000L / 1000

            buffer[44] = (fraction shr 24).toByte()
            buffer[45] = (fraction shr 16).toByte()
            buffer[46] = (fraction shr 8).toByte()

            // Math.random() is below 1, so this byte ranges from 0 to 254.
            buffer[47] = (Math.random() * 255).toInt().toByte()

            socket.send(data)

            // Get Response

            val response = buffer.copyOf(48)
            val input = DatagramPacket(response, response.size)
            // Blocks up to soTimeout. A timeout raises an IOException that propagates, and the
            // finally block still closes the socket.
            socket.receive(input)

            // Process response
            val receptionTimeElapsed = SystemClock.elapsedRealtime()
            val timeElapsed = receptionTimeElapsed - currentTimeElapsed
            // Wall-clock time at reception, derived from the send time plus the monotonic delta.
            val responseTime = currentTime + timeElapsed

            // Leap indicator from the top two bits; mode comes from the low three bits.
            val leap = ((response[0].toInt() shr 6) and 0x3).toByte()

            val mode = (response[0].toInt() and 0x7).toByte()
            val stratum = response[1].toInt() and 0xff

            val originateTime = readNtpTime(24, response)
            val receiveTime = readNtpTime(32, response)
            val transmitTime = readNtpTime(40, response)

            validateResponse(leap, mode, stratum, transmitTime)

            // Computes ((receive − originate) + (transmit − response)) / 2. For example, with
            // 1000, 1600, 1610 and 1210, the offset is (600 + 400) / 2 = 500 ms.
            val clockOffset = (receiveTime - originateTime + transmitTime - responseTime) / 2

            // The cast of value happens only after the network exchange, so a mismatched value
            // type fails late.
            return fk.c_2(responseTime, receptionTimeElapsed, clockOffset, value as ek.a_2?)
        } finally {

            socket?.close()
        }
    }

    fun createItems(renderer: Int): ArrayList<Any?> {
        val result = ArrayList<Any?>()
        val arr = value as e0.u_2

        // The finally block passes snapshot, previous and readObserver back to D, so the prior
        // state is restored even if building items throws.
        val snapshot = ei.v_2.x()
        val readObserver = snapshot?.e()
        val previous = ei.v_2.z(snapshot)
        try {
            val model = if (arr.b) arr.c else arr.e.value as e0.n_2?
            if (model != null) {
                // One positioning object with O = 1 is shared by every item built in this call.
                val sessionPositioning = kotlin.jvm.internal.c0_2().apply {
                    O = 1
                }
                val itemHolders = model.k.invoke(renderer) as List<*>


                for (i in itemHolders.indices) {
                    val holder = itemHolders[i] as kotlin.j

                    // A new state is created per item, but all of them share the same holder list,
                    // renderer and model. With a null model the result is empty.
                    val state = e0.s_2(null, sessionPositioning, itemHolders, renderer, model)
                    val placeholder = arr.o.a((holder.O as Number).toInt(), (holder.P as n3.a_2).a,
                        false,
                        state)


                    result.add(placeholder)
                }
            }
        } finally {
            ei.v_2.D(snapshot, previous, readObserver)
        }

        return result
    }

    /**
     * Forwards the exception to the stored function and returns whatever it returns.
     */
    override fun a(e: CorruptionException): Any? = (value as au.l_2).invoke(e)


    override fun accept(clientObject: Any?, sourceObject: Any?) {

        val client = clientObject as lf.e_2
        val emitter = sourceObject as yf.g_2?
        val callback = lf.c_2(2, emitter)
        val invoker = client.q() as lf.n_2
        val target = value as qe.g_2?

        val data = Parcel.obtain()
        // Writes the interface token, then the callback binder, then the target, and sends with
        // code 3. The receiving side must read these in the same order.
        data.writeInterfaceToken(invoker.f)
        data.writeStrongBinder(callback)
        lf.i_2.c(data, target)
        invoker.c(data, 3)
    }

    override fun b(z: dw.z_2): pu.r_2 = this

    override fun build(): pu.s_2? = value as fw.b_2?

    override fun c() {

    }

    override fun d(child: View): Boolean {
        val arr = value as SwipeDismissBehavior<*>
        // When r rejects the child, the view is left untouched and false is returned.
        if (arr.r(child)) {
            val isRtl = child.layoutDirection == View.LAYOUT_DIRECTION_RTL

            val direction = arr.c
            // Slide the view off in the direction matching the swipe setting and layout direction
            val offset = if (direction == 0 && isRtl || direction == 1 && !isRtl) -child.width else child.width

            child.offsetLeftAndRight(offset)
            child.alpha = 0f
            return true
        }
        return false
    }

    override fun e(contents: List<*>?): pu.r_2 = this

    override fun f(classId: nv.b_2?, name: nv.e_2?): gv.k_2? = null

    override fun g(t: pu.i_2): pu.r_2 = this

    override fun h(t: Int): pu.r_2 {
        if (t == 0) {
            throw NullPointerException()
        }
        return this
    }

    override fun i(result: Any?) {
        val permissions = result as Map<*, *>

        val arr = value as j5.e0_2
        // Names and results are paired by iteration order, so the map's keys and values must
        // iterate in matching order. For example, {CAMERA: true, RECORD_AUDIO: false} gives
        // [GRANTED, DENIED].
        val requests = permissions.keys.map { it as String }.toTypedArray()
        val grantResults = ArrayList<Any?>(permissions.values)

        val collectedGrantResults = IntArray(grantResults.size)
        for (i in grantResults.indices) {
            collectedGrantResults[i] = if (grantResults[i] as Boolean)
            PackageManager.PERMISSION_GRANTED
            else
            PackageManager.PERMISSION_DENIED
        }


        // Takes the oldest pending request, so results are matched to requests in the order the
        // requests were made.
        val pendingRequest = arr.D.pollFirst() as j5.a0_2?
        if (pendingRequest == null) {
            Log.w("FragmentManager", "No permissions were requested for $this")
            return
        }
        val who = pendingRequest.O
        val frag = arr.c.B(who)
        if (frag == null) {
            Log.w("FragmentManager", "Permission request result delivered for unknown Fragment $who")
            return
        }
        frag.onRequestPermissionsResult(pendingRequest.P, requests, collectedGrantResults)
    }

    override fun j(t: su.t_2?): pu.r_2 = this

    override fun k(): pu.r_2 = this

    /**
     * The parameter value shadows the field, hence the use of this.value. Any value of the wrong
     * type, or an empty "xs" string, is ignored silently. A "k" code not found in the lookup
     * becomes UNKNOWN.
     */
    override fun l(option: nv.e_2, value: Any?) {
        val builder = this.value as hv.f_2?
        when (option.b()) {
            "k" -> if (value is Int) {
                builder!!.U = (hv.a_2.P.get(value) as hv.a_2?) ?: hv.a_2.UNKNOWN
            }
            "mv" -> if (value is IntArray) {
                builder!!.O = value
            }
            "xs" -> if (value is String && value.isNotEmpty()) {
                builder!!.P = value
            }
            "xi" -> if (value is Int) {
                builder!!.Q = value
            }
            "pn" -> {

            }
        }
    }

    override fun lock() {
        // lock and unlock must be called in pairs on the same ReentrantLock held in value.
        val arr = value as ReentrantLock
        arr.lock()
    }

    override fun m(source: l.m_2?, payload: MenuItem?) {
        val t = value as l.g_2
        // Cancels only what was posted with source as its token, which is how x schedules its
        // delayed task.
        t.T.removeCallbacksAndMessages(source)
    }

    override fun n(): pu.r_2 = this

    override fun o(): pu.r_2 = this

    override fun p(t: pu.m_2): pu.r_2 = this

    override fun q(): pu.r_2 = this

    override fun r(request: ga.a_2?, bitmap: Bitmap, extras: Map<*, *>?) {
        val arr = value as e4.d_2
        // Passes the bitmap along with an extra argument computed from it by vp.a_2.r.
        arr.f(request, bitmap, extras, vp.a_2.r(bitmap))
    }

    override fun s(arg0: Any?): yf.m_2 {
        val settings = arg0 as mi.a_2?
        val t = value as t0.j?
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null)
            return hi.t1_2.t(null)
        }


        val arr = t!!.Q as ei.m_2?
        ei.m_2.a(arr)
        arr!!.m.b0(arr.e.a, null)
        arr.q.c(null)

        return hi.t1_2.t(null)
    }

    override fun t(e: nv.e_2): pu.r_2 = this

    override fun u(completedTask: yf.m_2) {
        // The exception is checked first, so the d flag is consulted only when h() returns null.
        val e = completedTask.h()
        if (e == null) {
            if (completedTask.d) {
                val t = value as rw.k_2
                t.j(null)
                return
            }

            val t = value as rw.k_2
            t.resumeWith(completedTask.i())
            return
        }

        val t = value as rw.k_2
        t.resumeWith(kotlin.k_2(e))
    }

    override fun unlock() {
        val arr = value as ReentrantLock
        arr.unlock()
    }

    override fun v(): pu.r_2 = this

    override fun w(): pu.r_2 = this

    override fun x(menu: l.m_2?, item: l.p_2?) {
        val t = value as l.g_2
        // All pending messages are cleared first, even when no holder matches the menu.
        t.T.removeCallbacksAndMessages(null)
        val messageInfoHolders = t.V
        var messageHolderIndex = -1
        for (i in messageInfoHolders.indices) {
            if (menu === (messageInfoHolders[i] as l.f_2).b) {
                messageHolderIndex = i
                break
            }
        }
        if (messageHolderIndex == -1) {
            return
        }
        val endIndex = messageHolderIndex + 1
        val endHolder: l.f_2? =
            if (endIndex < messageInfoHolders.size) messageInfoHolders[endIndex] as l.f_2 else null

        // Runs 200 ms later with menu as the token, so m can cancel it for that menu.
        t.T.postAtTime(l.e_2(this, endHolder, item, menu),
            menu,
            SystemClock.uptimeMillis() + 200L
        )
    }

    override fun y(t: nv.e_2?, constant: sv.f_2?) {

    }

    override fun z(elapsedTime: Int) {

    }

    companion object {
        private const val PREFERENCE_NAME = "com.google.android.gms.appid"
        private const val BACKUP_MARKER_FILE = "com.google.android.gms.appid-no-backup"
        private const val TAG = "FirebaseMessaging"

        @JvmStatic
        fun readNtpTime(offset: Int, buffer: ByteArray): Long {
            val seconds = readUnsignedInt32(offset, buffer)
            val fraction = readUnsignedInt32(offset + 4, buffer)

            return ((seconds - 0x83AA7E80L) * 1000L) + (fraction * 1000L / 0x100000000L)
        }

        @JvmStatic
        fun readUnsignedInt32(offset: Int, buffer: ByteArray): Long {

            val b0 = buffer[offset].toInt()
            val b1 = buffer[offset + 1].toInt()
            val b2 = buffer[offset + 2].toInt()
            val b3 = buffer[offset + 3].toInt()

            // Maps signed bytes to 0–255. For example, byte −1 becomes 0x80 + 127 = 255.
            val n0 = (if (b0 and 0x80 == 0x80) 0x80 + (b0 and 0x7f) else b0).toLong()
            val n1 = (if (b1 and 0x80 == 0x80) 0x80 + (b1 and 0x7f) else b1).toLong()
            val n2 = (if (b2 and 0x80 == 0x80) 0x80 + (b2 and 0x7f) else b2).toLong()
            val n3 = (if (b3 and 0x80 == 0x80) 0x80 + (b3 and 0x7f) else b3).toLong()

            return (n0 shl 24) + (n1 shl 16) + (n2 shl 8) + n3
        }

        @JvmStatic
        @Throws(fk.b_2::class)
        fun validateResponse(leap: Byte, mode: Byte, stratum: Int, transmitTime: Long) {
            if (leap == 3.toByte()) {
                throw fk.b_2("unsynchronized server")
            } else if (mode != 4.toByte() && mode != 5.toByte()) {
                throw fk.b_2(f1.b1_2.h(mode.toInt(), "untrusted mode: "))
            } else if (stratum == 0 || stratum > 15) {
                throw fk.b_2(f1.b1_2.h(stratum, "untrusted stratum: "))
            } else if (transmitTime == 0L) {
                throw fk.b_2("zero transmitTime")
            }
        }
    }
}
