/*
 * Runs one of many short suspend blocks as a resumable state machine. branchIndex chooses the
 * body, resumeLabel records where to continue after a suspension, and captured1/captured2 hold the
 * block's inputs. A caller gets a fresh instance through create or invoke and then drives
 * invokeSuspend: first with label 0, then again with the resumed value whenever a call returned
 * COROUTINE_SUSPENDED. Most bodies make one suspending call on a DAO, store or handler object and
 * end with Unit. A few wrap that call in setup and cleanup that must run whether it completes or
 * throws, and two keep extra state in captured1 across a second suspension.
 */
package app.coroutine

import android.os.Handler
import android.os.Looper
import android.view.ActionMode
import android.view.View
import appinit.AppInitHandler
import appinit.CollectBlock
import blocks.ListInsertBlock
import com.meltelin.android.library.appinit.responses.GetAppInitResponse
import dao.CacheDao
import dao.EntryDao
import dao.EventDao
import dao.GroupDao
import dao.HistoryDao
import dao.InsertBlock
import dao.ItemDao
import dao.RecordDao
import dao.StatusDao
import dao.SyncDao
import entity.EntryEntity
import entity.EventEntity
import app.widget.compat.i1_2
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import store.ListStore

// Several suspend blocks share this class; branchIndex picks the body that runs.
class SuspendBlockContinuation : rt.i_2, au.l_2 {
    /**
     * Starts at 0 for a fresh run. Each body sets it to 1 just before its suspending call, so the
     * next invokeSuspend enters case 1 instead of repeating the work. Branch 19 and the
     * file-reading body also use 2 for their second suspension point. Any other value falls into
     * the else case of a body's when.
     */
    var resumeLabel: Int = 0
    /**
     * Fixed at construction and copied by create, so every copy runs the same body. Values 0 to 19
     * each select their own body, and every other value runs the file-reading body at the end of
     * invokeSuspend.
     */
    val branchIndex: Int
    /**
     * Mutable because two bodies reuse it as a save slot across suspension. Branch 19 stores the
     * caught failure here, and the file-reading body stores the open FileInputStream, because
     * local variables do not survive a return of COROUTINE_SUSPENDED.
     */
    var captured1: Any? = null
    /**
     * Never reassigned. It holds the block's main input, such as the item list, the request, the
     * data store or the file scope, depending on branchIndex.
     */
    val captured2: Any?

    constructor(block: au.l_2, database: p8.u_2, completion: pt.c_2?) : super(1, completion) {
        this.branchIndex = 3
        this.captured1 = database
        this.captured2 = block
    }

    /**
     * General constructor: both captured values are stored as given, and branchIndex decides how
     * invokeSuspend later casts them.
     */
    constructor(captured1: Any?, captured2: Any?, completion: pt.c_2?, branchIndex: Int) : super(1, completion) {
        this.captured1 = captured1
        this.captured2 = captured2
        this.branchIndex = branchIndex
    }

    /**
     * Leaves captured1 null. create uses it for branch 19 and above, where captured1 holds nothing
     * on entry and is only filled in later as a save slot.
     */
    constructor(captured2: Any?, completion: pt.c_2?, branchIndex: Int) : super(1, completion) {
        this.captured2 = captured2
        this.branchIndex = branchIndex
    }

    /**
     * Returns a new instance with the same branch and inputs but the given completion and
     * resumeLabel 0, so a started or finished instance is never re-entered from the top.
     */
    override fun create(completion: pt.c_2): pt.c_2 = when (branchIndex) {
        0 -> SuspendBlockContinuation(captured1, captured2, completion, branchIndex)
        1 -> SuspendBlockContinuation(captured1, captured2, completion, branchIndex)
        2 -> SuspendBlockContinuation(captured1, captured2, completion, branchIndex)
        // The fields are passed back in the dedicated constructor's order (block, then database),
        // which stores them swapped again. The fresh copy therefore keeps captured1 as the
        // database, as branch 3 expects.
        3 -> SuspendBlockContinuation(captured2 as au.l_2, captured1 as p8.u_2, completion)
        4 -> SuspendBlockContinuation(captured1, captured2, completion, branchIndex)
        5 -> SuspendBlockContinuation(captured1, captured2, completion, branchIndex)
        6 -> SuspendBlockContinuation(captured1, captured2, completion, branchIndex)
        7 -> SuspendBlockContinuation(captured1, captured2, completion, branchIndex)
        8 -> SuspendBlockContinuation(captured1, captured2, completion, branchIndex)
        9 -> SuspendBlockContinuation(captured1, captured2, completion, branchIndex)
        10 -> SuspendBlockContinuation(captured1, captured2, completion, branchIndex)
        11 -> SuspendBlockContinuation(captured1, captured2, completion, branchIndex)
        12 -> SuspendBlockContinuation(captured1, captured2, completion, branchIndex)
        13 -> SuspendBlockContinuation(captured1, captured2, completion, branchIndex)
        14 -> SuspendBlockContinuation(captured1, captured2, completion, branchIndex)
        15 -> SuspendBlockContinuation(captured1, captured2, completion, branchIndex)
        16 -> SuspendBlockContinuation(captured1, captured2, completion, branchIndex)
        17 -> SuspendBlockContinuation(captured1, captured2, completion, branchIndex)
        18 -> SuspendBlockContinuation(captured1, captured2, completion, branchIndex)
        // Branch 19 and the else case drop captured1 on purpose: a copy starts with an empty save
        // slot, not with a failure or stream left over from an earlier run.
        19 -> SuspendBlockContinuation(captured2, completion, branchIndex)
        else -> SuspendBlockContinuation(captured2, completion, branchIndex)
    }

    /**
     * Each call builds a fresh copy through create and runs it with Unit as the first result. The
     * receiver's own resumeLabel and save slot are left untouched.
     */
    override fun invoke(completion: Any?): Any? {
        return (create(completion as pt.c_2) as SuspendBlockContinuation).invokeSuspend(Unit)
    }

    /**
     * Shared pattern: in case 0 the body checks the incoming value with kotlin.a_2.c, sets the
     * next label, then calls a suspending function with this as continuation. If that returns
     * COROUTINE_SUSPENDED, the same marker is returned at once, and a later call with the resumed
     * value enters case 1, which checks that value with kotlin.a_2.c and falls through to the
     * body's result.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = qt.a_2.COROUTINE_SUSPENDED

        // Every throwable from any branch reaches the catch at the end, which passes it to rethrow
        // unchanged.
        return try {
            when (branchIndex) {
                // Builds a reader over the captured state and a collector from captured2 and that
                // state. The two are passed together to androidx.compose.material3.internal.a_2.a,
                // which may suspend.
                0 -> {
                    when (resumeLabel) {
                        0 -> {
                            kotlin.a_2.c(result)
                            val state = captured1 as t9.q
                            val reader = d1.i_2(state, 3)
                            val collector = androidx.compose.foundation.g_2(captured2 as au.q, state, null, 4)
                            // Set before the call so that, if the call suspends, the resumed
                            // invocation skips straight to case 1 instead of building a second
                            // reader and collector.
                            resumeLabel = 1
                            if (androidx.compose.material3.internal.a_2.a(reader, collector, this) == suspended) {
                                return suspended
                            }
                        }

                        1 -> kotlin.a_2.c(result)
                        else -> {
                            // Reached only for a label no body ever sets. The message is passed to
                            // hk.b_2.v, and the method returns null.
                            hk.b_2.v("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    Unit
                }

                // Hands the captured ArrayList to ListStore.awaitJobs on the captured store. The
                // body finishes with Unit once that call completes, directly or after a resume.
                1 -> {
                    when (resumeLabel) {
                        0 -> {
                            kotlin.a_2.c(result)
                            val store = captured1 as ListStore
                            val items = captured2 as ArrayList<*>
                            resumeLabel = 1
                            if (ListStore.awaitJobs(store, items, this) == suspended) {
                                return suspended
                            }
                        }

                        1 -> kotlin.a_2.c(result)
                        else -> {
                            hk.b_2.v("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    Unit
                }

                // Starts a floating action mode on the toolbar's view, waits on closeSignal until
                // something completes it, and then ends the mode. toolbar.h holds the running mode
                // and toolbar.i a pending start task, so cleanup can reach both.
                2 -> {
                    val toolbar = captured1 as p0.g_2
                    val session = toolbar.e
                    val view: View = toolbar.a

                    // Runs when the block completes or fails, not while it is suspended.
                    fun finishActionMode() {
                        session.a()
                        toolbar.h?.finish()
                        toolbar.i?.let { view.removeCallbacks(it) }
                        toolbar.h = null
                    }

                    when (resumeLabel) {
                        0 -> {
                            kotlin.a_2.c(result)
                            // Created fresh for each run. It is handed both to the callback and to
                            // the posted start task, and its field a is what this body waits on,
                            // so closing the mode elsewhere resumes this coroutine.
                            val closeSignal = p0.f_2()
                            val request = captured2 as r0.d_2
                            var callback = p0.e_2(
                                closeSignal,
                                p0.b_2(toolbar, request, 0),
                                p0.b_2(toolbar, request, 1),
                                view,
                            )
                            // An optional hook may replace the default callback. If the hook is
                            // absent or returns null, the callback built just above is used
                            // unchanged.
                            val onActionProvider = toolbar.b
                            if (onActionProvider != null) {
                                val provided = onActionProvider.invoke(callback) as p0.e_2?
                                if (provided != null) {
                                    callback = provided
                                }
                            }
                            val handler: Handler? = view.handler
                            // The mode is started directly only on the thread whose looper owns
                            // the view's handler. For example, when called from a background
                            // thread, myLooper differs from the main looper, so the start is
                            // posted. If the view has no handler, handler?.looper is null and the
                            // start is posted whenever the current thread has a looper.
                            if (Looper.myLooper() != handler?.looper) {
                                var startTask = toolbar.i
                                // A start task already stored in toolbar.i is reused rather than
                                // replaced, so a repeated start posts the same Runnable that
                                // finishActionMode later removes with removeCallbacks.
                                if (startTask == null) {
                                    startTask = c6.r0_2(toolbar, callback, closeSignal, 14)
                                    toolbar.i = startTask
                                }
                                view.post(startTask)
                            } else {
                                // If the platform returns no mode, the body returns Unit at once,
                                // without waiting on closeSignal and without calling
                                // finishActionMode.
                                val mode = view.startActionMode(p0.n_2(callback), ActionMode.TYPE_FLOATING)
                                    ?: return Unit
                                toolbar.h = mode
                            }
                            try {
                                resumeLabel = 1
                                // While suspended here nothing is torn down. If the await throws
                                // synchronously, the catch runs finishActionMode before
                                // rethrowing.
                                if (closeSignal.a.f(this) == suspended) {
                                    return suspended
                                }
                            } catch (t: Throwable) {
                                finishActionMode()
                                throw t
                            }
                        }

                        // A failed resume is checked inside try, so the mode is still ended before
                        // the error leaves the body.
                        1 -> try {
                            kotlin.a_2.c(result)
                        } catch (t: Throwable) {
                            finishActionMode()
                            throw t
                        }

                        else -> {
                            hk.b_2.v("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    // Normal end: runs after the wait finishes, either directly or on resume, and
                    // clears toolbar.h so a later run starts from a clean toolbar.
                    finishActionMode()
                    Unit
                }

                // Wraps the captured block between calls on the database. c runs first. w runs
                // only after the block finished without throwing. i runs exactly once on every
                // exit after c (success, failure of the block, failure on resume, or failure of
                // w), but not while suspended.
                3 -> {
                    val database = captured1 as p8.u_2
                    var outcome = result
                    when (resumeLabel) {
                        0 -> {
                            kotlin.a_2.c(result)
                            database.c()
                            try {
                                resumeLabel = 1
                                // The label is set inside the try, so a block that throws
                                // synchronously still triggers i before the error propagates.
                                outcome = (captured2 as au.l_2).invoke(this)
                            } catch (t: Throwable) {
                                database.i()
                                throw t
                            }
                            if (outcome == suspended) {
                                return suspended
                            }
                        }

                        // On resume, outcome still holds the value passed in (result), so the
                        // block's eventual result is what the body returns at the end.
                        1 -> try {
                            kotlin.a_2.c(result)
                        } catch (t: Throwable) {
                            database.i()
                            throw t
                        }

                        else -> {
                            hk.b_2.v("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    // If w throws, i still runs before the error is rethrown. On success, i runs
                    // after w.
                    try {
                        database.w()
                    } catch (t: Throwable) {
                        database.i()
                        throw t
                    }
                    database.i()
                    outcome
                }

                // Marks request as the active one in activeRequest for as long as this body waits
                // on request.b, and resets it to null on completion or on any throwable, either
                // synchronously or on resume.
                4 -> {
                    val request = captured2 as r0.b_2
                    val activeRequest: i1_2 = (captured1 as r0.c_2).c
                    when (resumeLabel) {
                        0 -> {
                            kotlin.a_2.c(result)
                            try {
                                // Set before waiting, so code observing activeRequest sees the
                                // request during the whole suspension.
                                activeRequest.setValue(request)
                                resumeLabel = 1
                                if (request.b.f(this) == suspended) {
                                    return suspended
                                }
                            } catch (throwable: Throwable) {
                                activeRequest.setValue(null)
                                throw throwable
                            }
                        }

                        1 -> try {
                            kotlin.a_2.c(result)
                        } catch (throwable: Throwable) {
                            activeRequest.setValue(null)
                            throw throwable
                        }

                        else -> {
                            hk.b_2.v("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    // Normal end: cleared only after the wait has finished, whether that happened
                    // directly or after a resume.
                    activeRequest.setValue(null)
                    Unit
                }

                // Passes dao.db, the flags false and true, and a ListInsertBlock built from the
                // dao, 28 and the items to wq.b_2.C. Branches 6, 7, 8, 10, 11, 14 and 15 follow
                // the same call with an InsertBlock and a different number.
                5 -> {
                    when (resumeLabel) {
                        0 -> {
                            kotlin.a_2.c(result)
                            val dao = captured1 as ItemDao
                            val items = captured2 as List<*>
                            resumeLabel = 1
                            if (wq.b_2.C(dao.db, false, true, ListInsertBlock(dao, 28, items), this) == suspended) {
                                return suspended
                            }
                        }

                        1 -> kotlin.a_2.c(result)
                        else -> {
                            hk.b_2.v("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    Unit
                }

                // Same as branch 7, but for a single EntryEntity. The entity goes through bq.d_2.K
                // first, and the result fills the place branch 7 gives to its list.
                6 -> {
                    when (resumeLabel) {
                        0 -> {
                            kotlin.a_2.c(result)
                            val dao = captured1 as EntryDao
                            val entry = captured2 as EntryEntity
                            resumeLabel = 1
                            // Computed after the label is set. If bq.d_2.K throws, the label is
                            // already 1, but the error leaves through the outer catch, so no
                            // resume follows.
                            val items = bq.d_2.K(entry)
                            if (wq.b_2.C(dao.db, false, true, InsertBlock(dao, 1, items), this) == suspended) {
                                return suspended
                            }
                        }

                        1 -> kotlin.a_2.c(result)
                        else -> {
                            hk.b_2.v("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    Unit
                }

                // List form of branch 6: same dao type, same InsertBlock number 1, with the
                // captured list passed as given.
                7 -> {
                    when (resumeLabel) {
                        0 -> {
                            kotlin.a_2.c(result)
                            val dao = captured1 as EntryDao
                            val items = captured2 as List<*>
                            resumeLabel = 1
                            if (wq.b_2.C(dao.db, false, true, InsertBlock(dao, 1, items), this) == suspended) {
                                return suspended
                            }
                        }

                        1 -> kotlin.a_2.c(result)
                        else -> {
                            hk.b_2.v("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    Unit
                }

                // Group rows: same wq.b_2.C call with InsertBlock number 2 and the captured
                // ArrayList.
                8 -> {
                    when (resumeLabel) {
                        0 -> {
                            kotlin.a_2.c(result)
                            val dao = captured1 as GroupDao
                            val items = captured2 as ArrayList<*>
                            resumeLabel = 1
                            if (wq.b_2.C(dao.db, false, true, InsertBlock(dao, 2, items), this) == suspended) {
                                return suspended
                            }
                        }

                        1 -> kotlin.a_2.c(result)
                        else -> {
                            hk.b_2.v("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    Unit
                }

                // Delegates the whole step to SyncDao.handleSentry with the dao and the captured
                // ArrayList. Branches 12 and 13 do the same with CacheDao and HistoryDao.
                9 -> {
                    when (resumeLabel) {
                        0 -> {
                            kotlin.a_2.c(result)
                            val dao = captured1 as SyncDao
                            val items = captured2 as ArrayList<*>
                            resumeLabel = 1
                            if (SyncDao.handleSentry(dao, items, this) == suspended) {
                                return suspended
                            }
                        }

                        1 -> kotlin.a_2.c(result)
                        else -> {
                            hk.b_2.v("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    Unit
                }

                // Record rows through InsertBlock number 5 in the same wq.b_2.C call as branch 5.
                10 -> {
                    when (resumeLabel) {
                        0 -> {
                            kotlin.a_2.c(result)
                            val dao = captured1 as RecordDao
                            val items = captured2 as List<*>
                            resumeLabel = 1
                            if (wq.b_2.C(dao.db, false, true, InsertBlock(dao, 5, items), this) == suspended) {
                                return suspended
                            }
                        }

                        1 -> kotlin.a_2.c(result)
                        else -> {
                            hk.b_2.v("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    Unit
                }

                // Status rows through InsertBlock number 6 in the same wq.b_2.C call as branch 5.
                11 -> {
                    when (resumeLabel) {
                        0 -> {
                            kotlin.a_2.c(result)
                            val dao = captured1 as StatusDao
                            val items = captured2 as List<*>
                            resumeLabel = 1
                            if (wq.b_2.C(dao.db, false, true, InsertBlock(dao, 6, items), this) == suspended) {
                                return suspended
                            }
                        }

                        1 -> kotlin.a_2.c(result)
                        else -> {
                            hk.b_2.v("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    Unit
                }

                // Same shape as branch 9, delegating to CacheDao.handleSentry.
                12 -> {
                    when (resumeLabel) {
                        0 -> {
                            kotlin.a_2.c(result)
                            val dao = captured1 as CacheDao
                            val items = captured2 as ArrayList<*>
                            resumeLabel = 1
                            if (CacheDao.handleSentry(dao, items, this) == suspended) {
                                return suspended
                            }
                        }

                        1 -> kotlin.a_2.c(result)
                        else -> {
                            hk.b_2.v("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    Unit
                }

                // Same shape as branch 9, delegating to HistoryDao.handleSentry.
                13 -> {
                    when (resumeLabel) {
                        0 -> {
                            kotlin.a_2.c(result)
                            val dao = captured1 as HistoryDao
                            val items = captured2 as ArrayList<*>
                            resumeLabel = 1
                            if (HistoryDao.handleSentry(dao, items, this) == suspended) {
                                return suspended
                            }
                        }

                        1 -> kotlin.a_2.c(result)
                        else -> {
                            hk.b_2.v("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    Unit
                }

                // Single-event form of branch 15. The EventEntity goes through bq.d_2.K, as in
                // branch 6, before InsertBlock number 10.
                14 -> {
                    when (resumeLabel) {
                        0 -> {
                            kotlin.a_2.c(result)
                            val dao = captured1 as EventDao
                            val event = captured2 as EventEntity
                            resumeLabel = 1
                            val items = bq.d_2.K(event)
                            if (wq.b_2.C(dao.db, false, true, InsertBlock(dao, 10, items), this) == suspended) {
                                return suspended
                            }
                        }

                        1 -> kotlin.a_2.c(result)
                        else -> {
                            hk.b_2.v("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    Unit
                }

                // Event list form: same dao type and InsertBlock number 10 as branch 14, with the
                // list passed as given.
                15 -> {
                    when (resumeLabel) {
                        0 -> {
                            kotlin.a_2.c(result)
                            val dao = captured1 as EventDao
                            val items = captured2 as List<*>
                            resumeLabel = 1
                            if (wq.b_2.C(dao.db, false, true, InsertBlock(dao, 10, items), this) == suspended) {
                                return suspended
                            }
                        }

                        1 -> kotlin.a_2.c(result)
                        else -> {
                            hk.b_2.v("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    Unit
                }

                // Unlike most bodies, this one returns a value rather than Unit. The captured
                // block is wrapped in u8.f_2 together with the database, and database.x is called
                // with false, that wrapper and this.
                16 -> when (resumeLabel) {
                    0 -> {
                        kotlin.a_2.c(result)
                        val database = captured1 as p8.u_2
                        val block = captured2 as au.l_2
                        val transaction = u8.f_2(database, null, block, 0)
                        resumeLabel = 1
                        // A value other than COROUTINE_SUSPENDED is returned as the body's result
                        // right away.
                        val outcome = database.x(false, transaction, this)
                        if (outcome == suspended) {
                            return suspended
                        }
                        outcome
                    }

                    1 -> {
                        kotlin.a_2.c(result)
                        // On resume, the value delivered to this continuation is the body's
                        // result, after the kotlin.a_2.c check.
                        result
                    }

                    else -> {
                        hk.b_2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                // Passes the captured GetAppInitResponse to AppInitHandler.handleAppInitResponse
                // on the captured handler, then ends with Unit.
                17 -> {
                    when (resumeLabel) {
                        0 -> {
                            kotlin.a_2.c(result)
                            val initHandler = captured1 as AppInitHandler
                            val response = captured2 as GetAppInitResponse
                            resumeLabel = 1
                            if (AppInitHandler.handleAppInitResponse(initHandler, response, this) == suspended) {
                                return suspended
                            }
                        }

                        1 -> kotlin.a_2.c(result)
                        else -> {
                            hk.b_2.v("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    Unit
                }

                // Same shape as branch 0 with different types: a reader from w0.d_2 and a
                // CollectBlock are passed to th.b_2.c.
                18 -> {
                    when (resumeLabel) {
                        0 -> {
                            kotlin.a_2.c(result)
                            val state = captured1 as w0.h_2
                            val reader = w0.d_2(state, 3)
                            val collector = CollectBlock(captured2 as au.q, state, null, 4)
                            resumeLabel = 1
                            if (th.b_2.c(reader, collector, this) == suspended) {
                                return suspended
                            }
                        }

                        1 -> kotlin.a_2.c(result)
                        else -> {
                            hk.b_2.v("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    Unit
                }

                // Returns a Pair whose second element is always true. The first element is either
                // the value read through z4.y_2.g, or a z4.r0_2 built from the failure and a
                // version number read afterwards.
                19 -> {
                    val dataStore = captured2 as z4.y_2
                    when (resumeLabel) {
                        0, 1 -> {
                            if (resumeLabel == 0) {
                                kotlin.a_2.c(result)
                            }
                            // Both the first call and the kotlin.a_2.c check of a resumed value
                            // sit inside this try. A failure before or after suspending therefore
                            // ends up as failure and takes the same path below.
                            val failure = try {
                                var outcome = result
                                if (resumeLabel == 0) {
                                    resumeLabel = 1
                                    outcome = z4.y_2.g(dataStore, true, this)
                                    if (outcome == suspended) {
                                        return suspended
                                    }
                                } else {
                                    kotlin.a_2.c(result)
                                }
                                // Success on either entry: at label 0 when g answered without
                                // suspending, or at label 1 with the resumed value, which is cast
                                // to z4.a1_2.
                                return Pair(outcome as z4.a1_2, true)
                            } catch (t: Throwable) {
                                t
                            }
                            // The read failed: report the error together with the current version.
                            val coordinator = dataStore.h()
                            // Saved before the second suspension, because case 2 runs in a later
                            // call and can find the failure only through this field.
                            captured1 = failure
                            resumeLabel = 2
                            // The version is converted through Number.toInt. For example, if
                            // failure is an IOException and d yields 7, the result is
                            // Pair(z4.r0_2(failure, 7), true).
                            val version = coordinator.d(this)
                            if (version == suspended) {
                                return suspended
                            }
                            Pair(z4.r0_2(failure, (version as Number).toInt()), true)
                        }

                        // Resumed after d suspended. The failure comes back from captured1 and the
                        // version from the resumed value. Unlike case 1, a failed check here is
                        // not caught.
                        2 -> {
                            val failure = captured1 as Throwable
                            kotlin.a_2.c(result)
                            Pair(z4.r0_2(failure, (result as Number).toInt()), true)
                        }

                        else -> {
                            hk.b_2.v("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                }

                else -> {
                    // Reads a value from the file scope.a with the serializer scope.b. The open
                    // stream is kept in captured1 across suspension, and bh.b_2.g is called with
                    // the stream on every exit: with the error on failure, or with null on
                    // success.
                    val scope = captured2 as z4.z_2
                    var outcome = result
                    val stream: FileInputStream
                    var readError: Throwable? = null
                    when (resumeLabel) {
                        0, 1 -> {
                            if (resumeLabel == 0) {
                                kotlin.a_2.c(result)
                            }
                            try {
                                // At label 0 the file is opened anew. At label 1 the stream opened
                                // before the suspension is taken back from captured1.
                                val input: FileInputStream =
                                    if (resumeLabel == 0) FileInputStream(scope.a) else captured1 as FileInputStream
                                try {
                                    if (resumeLabel == 0) {
                                        val serializer = scope.b
                                        // Stored before serializer.c is called, so a resumed call
                                        // at label 1 can reach the same stream.
                                        captured1 = input
                                        resumeLabel = 1
                                        outcome = serializer.c(input)
                                        if (outcome == suspended) {
                                            return suspended
                                        }
                                    } else {
                                        kotlin.a_2.c(result)
                                    }
                                } catch (t: Throwable) {
                                    // Any failure of the read or of the resume check passes the
                                    // stream and the error to bh.b_2.g before rethrowing. A
                                    // FileNotFoundException raised here also lands in the outer
                                    // catch just below.
                                    bh.b_2.g(input, t)
                                    throw t
                                }
                                // Success on the first attempt: the stream goes to bh.b_2.g with
                                // null, and the read value is returned.
                                bh.b_2.g(input, null)
                                return outcome
                            } catch (missing: FileNotFoundException) {
                                // Handled below.
                            }

                            // The file could not be opened: read it again if it exists, else use the default value.
                            val file: File = scope.a
                            val serializer = scope.b
                            // If the file does not exist, serializer.a supplies the result and
                            // nothing is read. If it does exist, a second open and read is tried.
                            if (!file.exists()) {
                                return serializer.a()
                            }
                            stream = try {
                                FileInputStream(scope.a)
                            } catch (e: Exception) {
                                // A FileNotFoundException on this second open is turned into
                                // whatever yq.a_2.B builds from the parent directory and the
                                // exception. Other exceptions pass through as they are.
                                throw if (e is FileNotFoundException) yq.a_2.B(scope.a.parent, e) else e
                            }
                            try {
                                // Label 2 marks the second read, so a resumed call goes to case 2
                                // and finds this stream in captured1.
                                captured1 = stream
                                resumeLabel = 2
                                outcome = serializer.c(stream)
                            } catch (t: Throwable) {
                                readError = t
                            }
                            // A read that threw does not suspend. It falls through with readError
                            // set, so the stream still goes to bh.b_2.g below.
                            if (readError == null && outcome == suspended) {
                                return suspended
                            }
                        }

                        // Resumed during the second read: the stream is recovered from captured1,
                        // and a failed resume is recorded as readError rather than thrown at once.
                        2 -> {
                            stream = captured1 as FileInputStream
                            try {
                                kotlin.a_2.c(result)
                            } catch (t: Throwable) {
                                readError = t
                            }
                        }

                        else -> {
                            hk.b_2.v("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    // The stream and the error are passed to bh.b_2.g, then the error is thrown.
                    // An Exception, whether readError itself or one thrown by bh.b_2.g, goes
                    // through the same FileNotFoundException conversion as above. A Throwable that
                    // is not an Exception passes this catch untouched.
                    if (readError != null) {
                        try {
                            bh.b_2.g(stream, readError)
                            throw readError
                        } catch (e: Exception) {
                            throw if (e is FileNotFoundException) yq.a_2.B(scope.a.parent, e) else e
                        }
                    }
                    // Success on the second attempt: the stream goes to bh.b_2.g with null, with
                    // the same conversion for a FileNotFoundException, and the value read is
                    // returned.
                    try {
                        bh.b_2.g(stream, null)
                    } catch (e: Exception) {
                        throw if (e is FileNotFoundException) yq.a_2.B(scope.a.parent, e) else e
                    }
                    outcome
                }
            }
        } catch (undeclared: Throwable) {
            // Every error, including ones already converted by a body, leaves invokeSuspend as the
            // same object.
            throw rethrow(undeclared)
        }
    }

    /**
     * Declared as Nothing, so the caller can write throw rethrow(...) while the throwable itself
     * is thrown here unchanged.
     */
    private fun rethrow(thrown: Throwable): Nothing {
        throw thrown
    }
}
