/*
 * A no-argument function whose tag picks one of eight branches, each reading the three untyped
 * fields as the types that branch needs. Tag 0 reads one message for ProtoDecoder's sequences. Tag
 * 1 calls cb.d_2.a and turns each failure into a logged message plus a result object. The
 * secondary constructor selects the last branch, which runs a block only while it holds a
 * feature's write lock. Other tags build messages, resolve a reflected generic supertype or detach
 * a view listener.
 */
package app.datadog.internal

import java.io.ByteArrayInputStream
import java.io.IOException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReadWriteLock

class SafeTask(
    @JvmField val syncAccount: Any?,
    @JvmField val action: Any?,
    @JvmField val refreshLock: Any?,
    @JvmField val tag: Int,
) : () -> Any? {

    /**
     * Uses tag 7, which reaches the last branch; any tag outside 0 to 6 does the same.
     */
    constructor(storage: za.k_2, key: String, block: Function1<*, *>) : this(storage, key, block, 7)

    override fun invoke(): Any? {
        return when (tag) {
            // Each call reads the next message from the same stream, so ProtoDecoder's repeated
            // calls walk through the bytes in order.
            0 -> (syncAccount as ov.c_2).a(
                action as ByteArrayInputStream, ((refreshLock as bw.r_2).b.P as zv.j).p
            )

            1 -> {
                val scope = pa.b_2.USER
                val uploader = syncAccount as cb.d_2
                // UnknownHostException is an IOException, so it must be caught first to get its
                // own message and cb.m_2 result. Every failure returns a result built with true, 0
                // and the exception instead of rethrowing.
                val result: cb.y_2 = try {
                    cb.d_2.a(
                        uploader,
                        action as sa.a_2
                    )
                } catch (e: UnknownHostException) {
                    // Passes DeferredTask tag 4 as the message, which builds the host-site text
                    // when invoked.
                    tp.b_2.v(
                        uploader.P,
                        5,
                        scope,
                        DeferredTask(4, refreshLock as qa.a_2),
                        e,
                        false,
                        48
                    )
                    cb.m_2(
                        true,
                        0,
                        e,
                        2
                    )
                } catch (e: IOException) {
                    // Any other IOException, and then any other Throwable, logs a fixed message
                    // (R, then S) and returns cb.r_2 or cb.u_2.
                    tp.b_2.v(
                        uploader.P,
                        5,
                        scope,
                        cb.a_2.R,
                        e,
                        false,
                        48
                    )
                    cb.r_2(
                        true,
                        0,
                        e,
                        2
                    )
                } catch (e: Throwable) {
                    tp.b_2.v(
                        uploader.P,
                        5,
                        scope,
                        cb.a_2.S,
                        e,
                        false,
                        48
                    )
                    cb.u_2(
                        true,
                        0,
                        e,
                        2
                    )
                }

                result
            }

            // Maps the view's c key to a label: the two listed keys give AppLaunch and Background,
            // and any other key gives Custom. action fills the UUID in the text.
            2 -> "Failed to track ${when (
                (refreshLock as pd.c6_2).j.c
            ) {
                "com/datadog/application-launch/view" -> "AppLaunch"
                "com/datadog/background/view" -> "Background"
                else -> "Custom"
            }} view in session with different UUID ${action as String}"

            3 -> {
                val owner = syncAccount as cv.y_2
                val storageManager = (owner.b.Q as bv.b_2).a
                // Wraps the w_2 computation in cw.h_2, using the storage manager read from
                // owner.b.Q.
                val compute = cv.w_2(owner, action as vu.s_2, refreshLock as av.f_2)
                cw.h_2(storageManager, compute)
            }

            4 -> "Attempting to assign conflicting values '$syncAccount' and '$action' to field '${
                ((refreshLock as se.i_2).P as ex.l_2).c
            }'"

            5 -> {
                // Only a class supertype (su.x_2) is resolved; any other type is passed to k and
                // null is returned. The Java class from w1_2.j is matched first against the
                // superclass, then against the interfaces.
                val superClassifierType = (syncAccount as dw.z_2).i0().i()
                if (superClassifierType is su.x_2) {
                    val superClass =
                        ju.w1_2.j(
                            superClassifierType
                        ) ?: throw ju.n1_2(
                            "Unsupported superclass of $action: $superClassifierType"
                        )
                    val clazz = (refreshLock as ju.x_2).P
                    if (clazz.superclass == superClass) {
                        clazz.genericSuperclass
                    } else {
                        // getInterfaces and getGenericInterfaces share declaration order, so the
                        // index picks the matching generic entry. For example, interfaces [A, B]
                        // with superClass B give index 1, while -1 means no match and throws n1_2.
                        val superInterfaceIndex = superClass.let { clazz.interfaces.indexOf(it) }
                        if (superInterfaceIndex < 0) {
                            throw ju.n1_2(
                                "No superclass of $action in Java reflection for $superClassifierType"
                            )
                        }
                        clazz.genericInterfaces[superInterfaceIndex]
                    }
                } else {
                    hk.b_2.k(superClassifierType, "Supertype not a class: ")
                    null
                }
            }

            6 -> {
                // Detaches the listener from the view and removes refreshLock from the a
                // collection that bh.b_2.v returns for that view.
                val view = syncAccount as r2.a_2
                view.removeOnAttachStateChangeListener(
                    action as j5.k0_2
                )
                bh.b_2.v(view)
                    .a.remove(refreshLock as r2.k2_2)
                Unit
            }

            else -> {
                val storage = syncAccount as za.k_2
                val key = action as String
                // When storage.f has no entry for the key, nothing runs and Unit is returned.
                val feature = storage.f[key] as za.p_2?
                if (feature != null) {
                    val lock = (feature.m as ReadWriteLock).writeLock()
                    val unit = TimeUnit.SECONDS
                    // Bundles the feature, block, storage and key; it is invoked only while the
                    // lock is held.
                    val lockedTask = dw.d_2(feature, refreshLock as Function1<*, *>, storage, key)
                    val telemetry = pa.b_2.TELEMETRY
                    val user = pa.b_2.USER
                    // Runs the task only if the write lock is taken within a second
                    val locked = try {
                        // An interrupt while waiting logs za.j(lock, 1) to USER and TELEMETRY and
                        // returns without running the task. A timeout logs za.j(lock, 0) and also
                        // skips it.
                        lock.tryLock(1L, unit)
                    } catch (e: InterruptedException) {
                        tp.b_2.u(
                            storage.k,
                            5,
                            bq.d_2.L(arrayOf(user, telemetry)),
                            za.j(lock, 1),
                            e,
                            48
                        )
                        return Unit
                    }
                    if (!locked) {
                        tp.b_2.u(
                            storage.k,
                            5,
                            bq.d_2.L(arrayOf(user, telemetry)),
                            za.j(lock, 0),
                            null,
                            56
                        )
                    } else {
                        // finally releases the lock even when the task throws, so later callers
                        // are not left blocked.
                        try {
                            lockedTask.invoke()
                        } finally {
                            if (locked) {
                                lock.unlock()
                            }
                        }
                    }
                }
                Unit
            }
        }
    }
}
