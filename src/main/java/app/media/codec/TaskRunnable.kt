/*
 * Runs one of fifteen numbered jobs or a fallback job, chosen by taskId. Each job casts the three
 * untyped arguments to the types it expects, so the id must be paired with arguments of the
 * matching types or run() fails with ClassCastException. The two secondary constructors fix the id
 * to 8 and 15 for their argument shapes, and every other id comes through the primary constructor.
 * Branches 5 and 6 write and read the same framed record in the file named anonymous_id_key.
 * Branches 7 and 8 complete a deferred with the outcome of a callback unless a stop flag is
 * already set.
 */
package app.media.codec

import android.content.Intent
import android.view.ActionMode
import android.view.View
import app.ui3.MultiCaseAction
import com.google.firebase.messaging.FirebaseMessagingService
import java.io.File
import java.nio.ByteBuffer
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicBoolean
import org.webrtc.EglRenderer
import org.webrtc.VideoFileRenderer
import org.webrtc.VideoFrame

/**
 * Any id outside 0 to 14, including 15, goes to the else branch of run().
 */
class TaskRunnable(
    @JvmField val arg1 : Any?,
    @JvmField val arg2 : Any?,
    @JvmField val arg3 : Any?,
    @JvmField val taskId : Int
) : Runnable {

    /**
     * Argument shape for branch 8: the deferred receives the lambda's return value or its
     * throwable.
     */
    constructor(stopped: AtomicBoolean, embededDeferred: s3.h_2, callable: () -> Any?) :
            this(stopped, embededDeferred, callable, 8)

    /**
     * Argument shape for the fallback branch. No numbered case matches 15, so run() takes the else
     * path.
     */
    constructor(deferred: za.p_2, executionContext: Set<*>, hookJob: (Any?, Any?) -> Any?) :
            this(deferred, executionContext, hookJob, 15)

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (taskId) {
            // Branch 0 sets P from the list returned by f() and fills S and T from it. It builds R
            // once if R is still null, then passes the player's h() value to l0.
            0 -> {
                val scope = arg1 as PeriodQueue
                val shutdownState = arg2 as xg.c0_2
                val annotationProviders = arg3 as m6.z_2
                val td = scope.c
                val annotations = shutdownState.f()
                td.d.let { caseInfo ->
                    val player = td.g
                    caseInfo.P = xg.f0_2.q(annotations)
                    // S and T are replaced only when the list has an entry. With an empty list
                    // they keep their earlier values, while P is still reassigned.
                    if (!annotations.isEmpty()) {
                        caseInfo.S = annotations.get(0) as m6.z_2
                        caseInfo.T = annotationProviders
                    }

                    // R is built from P, S and O only the first time. Later runs keep the existing
                    // R even if P or S have changed.
                    if (caseInfo.R == null) {
                        caseInfo.R = d6.f_2.J(
                            player,
                            caseInfo.P as xg.f0_2?,
                            caseInfo.S as m6.z_2?,
                            caseInfo.O as v5.m0_2?
                        )
                    }

                    caseInfo.l0((player as PlayerImpl).h())
                }
            }
            // Branch 1 calls g.a(null) in finally, so it runs whether c(i) returns or throws. An
            // exception from c still propagates after that call.
            1 -> {
                val messaging = arg1 as FirebaseMessagingService
                val i = arg2 as Intent
                val g = arg3 as yf.g_2
                try {
                    messaging.c(i)
                } finally {
                    g.a(null)
                }
            }
            2 -> {
                val content = arg1 as e5.l_2
                val terminationSignal = arg2 as wq.b_2
                val resourceProvider = arg3 as ThreadPoolExecutor
                // A null provider is turned into a RuntimeException, so the catch below handles it
                // like any other failure.
                try {
                    val fontProvider = w5.b_2.g(content.O)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val loader = fontProvider.b as e5.r_2
                    // T is assigned while holding the lock R, so other code that synchronizes on R
                    // sees the assignment.
                    synchronized(loader.R) {
                        loader.T = resourceProvider
                    }
                    (fontProvider.b as e5.h_2).a(e5.k_2(terminationSignal, resourceProvider))
                } catch (t: Throwable) {
                    // On any failure the signal receives the throwable and the executor is shut
                    // down.
                    terminationSignal.x(t)
                    resourceProvider.shutdown()
                }
            }
            3 -> {
                val softInputViewGroup = arg1 as View
                val onScrollChangedListener = arg2 as hd.f_2
                val timber = arg3 as t9.m_2

                // Branch 3 removes the listener only while the observer is alive. An
                // IllegalStateException raised anyway is logged through v and not rethrown.
                if (softInputViewGroup.viewTreeObserver.isAlive) {
                    try {
                        softInputViewGroup.viewTreeObserver.removeOnDrawListener(onScrollChangedListener)
                    } catch (exception: IllegalStateException) {
                        tp.b_2.v(timber.P as pa.c_2, 4, pa.b_2.TELEMETRY, hd.e_2.Q, exception, false, 48)
                    }
                }
            }
            // Branch 4 ends the view transition on scope.a before calling d().
            4 -> {
                val scope = arg1 as j5.i_2
                val settingsButtonBubble = arg2 as View
                val callback: eh.m_2 = arg3 as j5.e_2
                scope.a.endViewTransition(settingsButtonBubble)
                callback.d()
            }
            // Branch 5 builds two entries, each a short type id, an int length and the data. Type
            // 0 holds a four-byte zero, and type 1 holds the UTF-8 text of e(key). The entries are
            // written to the anonymous_id_key file only if both exist.
            5 -> {
                val ipcClient = arg1 as t9.i_2
                val key = arg2 as UUID
                val storageKey = arg3 as ei.k_2
                val store = ipcClient.R as jb.d_2
                val target = pa.b_2.MAINTAINER

                val tempFile: File = store.a.a(store.c, store.b, "anonymous_id_key")

                // Four bytes holding the int 0.
                val largeIdChunk = ByteBuffer.allocate(Int.SIZE_BYTES).putInt(0).array()
                nb.e_2.P
                val storeKey = store.d
                // each entry is a short type id, an int length and the data
                val chunkHeaderSize = Short.SIZE_BYTES + Int.SIZE_BYTES
                var largeIdEntry: ByteArray? = null
                if (largeIdChunk.isNotEmpty()) {
                    // Worked example: the header is 2 + 4 = 6 bytes, so this entry is 6 + 4 = 10
                    // bytes, well under the 10485760-byte limit.
                    val sizeOfLargeIdFlagPlusEntry = chunkHeaderSize + largeIdChunk.size
                    if (sizeOfLargeIdFlagPlusEntry <= 10485760) {
                        largeIdEntry = ByteBuffer.allocate(sizeOfLargeIdFlagPlusEntry)
                            .putShort(0.toShort())
                            .putInt(largeIdChunk.size)
                            .put(largeIdChunk)
                            .array()
                    } else {
                        // An oversized entry is logged and left null, which stops the write
                        // further down.
                        tp.b_2.v(storeKey, 4, target, jb.c_2(10485760, sizeOfLargeIdFlagPlusEntry, 1), null, false, 56)
                    }
                }

                val idData = storageKey.e(key).toByteArray(Charsets.UTF_8)
                var idEntry: ByteArray? = null
                if (idData.isNotEmpty()) {
                    // For a 20-byte text the entry is 6 + 20 = 26 bytes: short 1, int 20, then the
                    // text bytes. Empty text leaves idEntry null.
                    val sizeOfIdFlagPlusEntry = chunkHeaderSize + idData.size
                    if (sizeOfIdFlagPlusEntry > 10485760) {
                        tp.b_2.v(storeKey, 4, target, jb.c_2(10485760, sizeOfIdFlagPlusEntry, 1), null, false, 56)
                    } else {
                        idEntry = ByteBuffer.allocate(sizeOfIdFlagPlusEntry)
                            .putShort(1.toShort())
                            .putInt(idData.size)
                            .put(idData)
                            .array()
                    }
                }

                // If either entry is null, this branch does not touch the file.
                if (largeIdEntry != null && idEntry != null) {
                    // The entries are passed in the order type 0, then type 1, which is the order
                    // branch 6 requires when it checks VERSION_CODE and DATA.
                    val encoded = gp.c_2.N(
                        bq.d_2.L(arrayOf(largeIdEntry, idEntry)),
                        jb.d_2.f,
                        ByteArray(0),
                        ByteArray(0),
                        storeKey
                    )
                    (store.e as kb.f_2).a(tempFile, encoded, false)
                }
            }
            // Branch 6 reads the anonymous_id_key file back and parses it as a run of entries,
            // each a short type id, an int length and the data. It then hands silentMessage either
            // the id decoded from the record or null.
            6 -> {
                val shortRead = nb.c_2.O
                val target = pa.b_2.MAINTAINER
                val ipcClient = arg1 as t9.i_2
                val accept = arg2 as ec.a_2
                val silentMessage = (arg3 as m.j).O as ad.c_2
                val store = ipcClient.Q as jb.d_2

                val tempFile: File = store.a.a(store.c, store.b, "anonymous_id_key")
                // If k returns false for the file, parsing is skipped and the branch reports null
                // at the end.
                if (vy.d_2.k(tempFile, store.d)) {
                    val reader = store.e as lh.f0_2
                    val currentStoredValue = (reader.Q as kb.f_2).c(tempFile) as ByteArray
                    val nodes = ArrayList<Any?>()
                    var i = 0
                    // Each pass parses one entry starting at i and moves i to the end of that
                    // entry's data. Any failed step yields a null state, which stops the loop and
                    // keeps the entries parsed so far.
                    while (i < currentStoredValue.size) {
                        val typeEnd = i + Short.SIZE_BYTES
                        val typeState: nb.b_2?
                        if (typeEnd > currentStoredValue.size) {
                            tp.b_2.v(reader.P as pa.c_2, 4, target, shortRead, null, false, 56)
                            typeState = null
                        } else {
                            val typeBytes = try {
                                currentStoredValue.copyOfRange(i, typeEnd)
                            } catch (e: IndexOutOfBoundsException) {
                                ByteArray(0)
                            } catch (e: IllegalArgumentException) {
                                ByteArray(0)
                            }
                            val typeId = ByteBuffer.wrap(typeBytes).short
                            // The type id is looked up in P by its unsigned value. An unknown id
                            // is logged with d and ends parsing.
                            val type = nb.e_2.P.get(typeId.toUShort()) as nb.e_2?
                            if (type == null) {
                                tp.b_2.v(reader.P as pa.c_2, 4, target, nb.d_2(typeId), null, false, 56)
                                typeState = null
                            } else {
                                // This state carries the offset just past the type id, along with
                                // the type.
                                typeState = nb.b_2(typeEnd, type)
                            }
                        }

                        val maybeDecodeState: nb.b_2?
                        if (typeState == null) {
                            maybeDecodeState = null
                        } else {
                            val lengthStart = typeState.b
                            val lengthOffset = lengthStart + Int.SIZE_BYTES
                            val dataState: nb.b_2?
                            if (lengthOffset > currentStoredValue.size) {
                                tp.b_2.v(reader.P as pa.c_2, 4, target, shortRead, null, false, 56)
                                dataState = null
                            } else {
                                val lengthBytes = try {
                                    currentStoredValue.copyOfRange(lengthStart, lengthOffset)
                                } catch (e: IndexOutOfBoundsException) {
                                    ByteArray(0)
                                } catch (e: IllegalArgumentException) {
                                    ByteArray(0)
                                }
                                // The data ends at the length plus the offset past the length
                                // field. For example, an entry at 0 with length 20 has its length
                                // bytes at 2 to 6 and its data at 6 to 26, so the next entry
                                // starts at 26.
                                val locationCounter = ByteBuffer.wrap(lengthBytes).int + lengthOffset
                                val data = try {
                                    // A length that runs past the array makes copyOfRange throw,
                                    // and the catch turns that into an empty array.
                                    currentStoredValue.copyOfRange(lengthOffset, locationCounter)
                                } catch (e: IndexOutOfBoundsException) {
                                    ByteArray(0)
                                } catch (e: IllegalArgumentException) {
                                    ByteArray(0)
                                }
                                // A negative length puts the end before the start, so the state is
                                // null and parsing stops.
                                dataState = if (locationCounter < lengthOffset) null else nb.b_2(locationCounter, data)
                            }
                            maybeDecodeState = if (dataState == null) {
                                null
                            } else {
                                // The decoded entry is paired with the offset where the next entry
                                // begins.
                                val item = nb.a_2(typeState.a as nb.e_2, dataState.a as ByteArray, reader.P as pa.c_2)
                                nb.b_2(dataState.b, item)
                            }
                        }

                        if (maybeDecodeState == null) break
                        nodes.add(maybeDecodeState.a)
                        i = maybeDecodeState.b
                    }

                    val decodedCount = nodes.size
                    // The file must yield exactly one entry per value of the type enum. Any other
                    // count is logged and reported as null.
                    val expectedCount = nb.e_2.values().size
                    if (decodedCount != expectedCount) {
                        tp.b_2.v(store.d, 5, target, jb.c_2(decodedCount, expectedCount, 0), null, false, 56)
                        silentMessage.invoke(null)
                        return
                    }
                    val decoded: wb.a_2?
                    if ((nodes[0] as nb.a_2).a != nb.e_2.VERSION_CODE || (nodes[1] as nb.a_2).a != nb.e_2.DATA) {
                        tp.b_2.v(store.d, 5, target, jb.b_2.O, null, false, 56)
                        decoded = null
                    } else {
                        val id = nodes[0] as nb.a_2
                        val content = nodes[1] as nb.a_2
                        // The version is read as a big-endian int from the first entry, and e
                        // parses the UTF-8 text of the second entry.
                        decoded = wb.a_2(
                            ByteBuffer.wrap(id.b).int,
                            accept.e(String(content.b, Charsets.UTF_8))
                        )
                    }
                    if (decoded == null) {
                        silentMessage.invoke(null)
                        return
                    }
                    // Only this exit passes the decoded value. Every other exit passes null.
                    silentMessage.invoke(decoded.b as UUID?)
                    return
                }
                silentMessage.invoke(null)
            }
            // Branch 7 does nothing when the stop flag is set. Otherwise the deferred gets null if
            // invoke succeeds, or the throwable if it fails.
            7 -> {
                val stopped = arg1 as AtomicBoolean
                val embededDeferred = arg2 as s3.h_2
                val action = arg3 as MultiCaseAction
                if (!stopped.get()) {
                    try {
                        action.invoke()
                        embededDeferred.a(null)
                    } catch (e: Throwable) {
                        embededDeferred.b(e)
                    }
                }
            }
            // Branch 8 works like branch 7 but completes the deferred with the callable's return
            // value.
            8 -> {
                val stopped = arg1 as AtomicBoolean
                val embededDeferred = arg2 as s3.h_2
                val callable = arg3 as () -> Any?
                if (!stopped.get()) {
                    try {
                        embededDeferred.a(callable.invoke())
                    } catch (e: Throwable) {
                        embededDeferred.b(e)
                    }
                }
            }
            // Branch 9 waits on the future's P for a reschedule flag. Then, under the lock k, it
            // drops the token's entry and notifies every callback in j.
            9 -> {
                val _sr = arg1 as l9.e_2
                val future = arg2 as s3.k_2
                val token = arg3 as l9.a0_2
                // The flag stays true if get() is interrupted or the work threw, so both outcomes
                // are reported as needing a reschedule.
                var rescheduleNeeded = true
                try {
                    rescheduleNeeded = future.P.get() as Boolean
                } catch (throwable: InterruptedException) {
                } catch (throwable: ExecutionException) {
                }
                synchronized(_sr.k) {
                    val workId = bh.b_2.r(token.a)
                    val id = workId.a

                    // This is a reference check: the entry is removed only if it still maps to
                    // this same token, so a different token stored later under the id is kept.
                    if (_sr.c(id) === token) {
                        _sr.b(id)
                    }

                    k9.s_2.d().a(
                        l9.e_2.l,
                        l9.e_2::class.java.simpleName + " " + id + " executed; reschedule = " + rescheduleNeeded
                    )
                    // The callbacks run while the lock k is still held.
                    for (callback in _sr.j as ArrayList<l9.b_2>) {
                        callback.b(workId, rescheduleNeeded)
                    }
                }
            }
            10 -> {
                val n2 = arg1 as t9.l_2
                val id = arg2 as l9.j
                val tokenFactory = arg3 as k9.t_2
                (n2.O as l9.e_2).f(id, tokenFactory)
            }
            // Branches 11 to 13 pass their three arguments, in order, to static helpers.
            11 -> {
                EglRenderer.f(arg1 as EglRenderer, arg2 as CountDownLatch, arg3 as EglRenderer.FrameListener)
            }
            12 -> {
                EglRenderer.b(arg1 as EglRenderer, arg2 as CountDownLatch, arg3 as EglRenderer.RenderListener)
            }
            13 -> {
                VideoFileRenderer.d(arg1 as VideoFileRenderer, arg2 as VideoFrame.I420Buffer, arg3 as VideoFrame)
            }
            14 -> {
                val view = arg1 as p0.g_2
                val callback = arg2 as p0.e_2
                val token = arg3 as p0.f_2

                // Type 1 is ActionMode.TYPE_FLOATING. The result is stored on h even when it is
                // null, and a null mode closes the token right away.
                val mode: ActionMode? = view.a.startActionMode(p0.n_2(callback), 1)
                view.h = mode
                if (mode == null) {
                    token.close()
                }
            }
            else -> {
                // The fallback runs the hook only while deferred.a.d is true. It passes the hook
                // the result of d on the set and the result of h.b on that value.
                val deferred = arg1 as za.p_2
                val executionContext = arg2 as Set<*>
                val hookJob = arg3 as (Any?, Any?) -> Any?

                if (deferred.a.d.get()) {
                    val accessPathContext: qa.a_2 = deferred.b.d(executionContext)
                    hookJob.invoke(accessPathContext, deferred.h.b(accessPathContext))
                }
            }
        }
    }
}
