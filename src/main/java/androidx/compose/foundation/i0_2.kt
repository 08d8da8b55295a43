/*
 * Holds thirty coroutine bodies in one suspend lambda class: caseIndex, fixed at construction,
 * picks the body that run dispatches to, and receiver is cast to the type that body needs. A
 * caller builds an instance, and invoke then makes a fresh copy through create and starts it with
 * invokeSuspend, which hands the raw result to run. Each body with a label check is a small state
 * machine over resumeLabel. It stores the next label before each suspending call, returns
 * COROUTINE_SUSPENDED if that call suspends, and on resumption uses the label to jump to the code
 * after the call. Cases 10 and 11 never suspend and reuse resumeLabel as an item index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package androidx.compose.foundation

import android.content.Context
import app.ble2.UnlockService
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalViewConfiguration
import app.tasks.SuspendTask
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.lifecycle.LifecycleDestroyedException
import com.meltelin.android.library.startup.DatadogSdkInitializer
import com.meltelin.android.identity.IdentityRefreshWorker
import com.meltelin.android.library.auth.OidcSsoLoginLauncherActivity
import com.meltelin.android.library.auth.SamlSsoLoginLauncherActivity
import com.meltelin.android.library.credentials.data.database.CredentialsDatabaseEncryption
import com.meltelin.android.library.credentials.data.database.CredentialsDatabaseEncryptionImpl
import com.meltelin.passapp.ble.BleService
import intrinsics.SuspendMarker
import java.io.File
import app.credentials2.shardQuery
import app.database.credentials.CredentialWithShard
import app.database.entities.AccessPointDatabaseModel
import app.datastore.flow.StateSwitchCollector
import app.db.query.DatabaseQueryFunction
import app.auth.reset.OidcCancelledResult
import app.auth.reset.SamlCancelledResult
import app.auth.reset.SsoLoginRepository
import ble.BleLogger
import ble.unlock.BleUnlockScanner
import net.zetetic.database.sqlcipher.SQLiteDatabase
import okhttp3.OkHttpClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.transformLatest

/**
 * Suspend lambda shared by several callers; [caseIndex] selects the body that runs on [receiver].
 */
class i0_2 : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Chooses the body in run and the constructor in create. Values 0 to 28 select their own case,
     * and any other value falls through to case 29.
     */
    @JvmField
    val caseIndex: Int

    /**
     * The object each body works on. run casts it to that body's own type, so a receiver that does
     * not match caseIndex fails at that cast as soon as the body starts.
     */
    @JvmField
    val receiver: Any?

    /** Resume point of the running body; cases 10 and 11 hold the target item index here instead. */
    @JvmField
    var resumeLabel: Int = 0

    /**
     * Used for cases 10 and 11. Because index is stored in resumeLabel, those bodies read it as
     * the item to jump or scroll to, not as a resume point.
     */
    constructor(
        target: Any?,
        index: Int,
        completion: Continuation<Any?>?,
        caseIndex: Int,
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        receiver = target
        // The label therefore starts non-zero here. Only runCase10 and runCase11 read it, and
        // neither treats it as a state.
        resumeLabel = index
    }

    /**
     * General constructor. resumeLabel stays 0, which every body with a label check reads as its
     * first run.
     */
    constructor(receiver: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.receiver = receiver
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val completion = completion as Continuation<Any?>
        return when (caseIndex) {
            // Cases 10 and 11 carry their index into the copy. Without passing resumeLabel, the
            // copy would start at label 0 and jump to item 0.
            10 -> i0_2(receiver as lazylist.ListState, resumeLabel, completion, 10)
            11 -> i0_2(receiver as lazygrid.GridState, resumeLabel, completion, 11)
            in 0..28 -> i0_2(receiver, completion, caseIndex)
            else -> i0_2(receiver, completion, 29)
        } as Continuation<Unit>
    }

    /**
     * Starts the copied body at once on the caller's thread, with a successful Unit as its first
     * input. Cases 3 and 20 always report COROUTINE_SUSPENDED here, and cases 10 and 11 always
     * report Unit. Every other case returns whatever the first step of its body returned:
     * COROUTINE_SUSPENDED, Unit, null or a loaded value.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val lambda = create(scope, completion as Continuation<*>) as i0_2
        return when (caseIndex) {
            // Every way out of the loops in bodies 3 and 20 ends with COROUTINE_SUSPENDED, and
            // this branch returns the marker whatever the body gave.
            3, 20 -> {
                lambda.invokeSuspend(Result.success(Unit))
                SuspendMarker.COROUTINE_SUSPENDED
            }
            10, 11 -> {
                lambda.invokeSuspend(Result.success(Unit))
                Unit
            }
            else -> lambda.invokeSuspend(Result.success(Unit))
        }
    }

    // The bodies take the raw result (a value or a failure), as `kotlin.a_2.c` expects it.
    override fun invokeSuspend(result: Result<Any?>): Any? = run(result.value)

    /**
     * Calls a suspending function with this lambda as its continuation, as the bodies' direct calls
     * do: the result is COROUTINE_SUSPENDED (this lambda is resumed with the value later) or the value.
     */
    private fun suspending(block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(this)

    /**
     * Dispatches on caseIndex. Each body gets the receiver cast to its own type and the raw input
     * of the latest start or resume, and its return value goes straight back as this lambda's
     * result.
     */
    private fun run(input: Any?): Any? {
        return when (caseIndex) {
            0 -> runCase0(receiver as k0_2, input)
            1 -> runCase1(receiver as m0_2, input)
            2 -> runCase2(receiver as s0_2, input)
            3 -> runCase3(receiver as i1_2, input)
            4 -> runCase4(receiver as events.EventViewModel, input)
            5 -> runCase5(receiver as controls.AnimatedHolder, input)
            6 -> runCase6(receiver as suspend () -> Unit, input)
            7 -> runCase7(receiver as CredentialsDatabaseEncryption, input)
            8 -> runCase8(receiver as CredentialsDatabaseEncryptionImpl, input)
            9 -> runCase9(receiver as UnlockService, input)
            10 -> runCase10(receiver as lazylist.ListState, input)
            11 -> runCase11(receiver as lazygrid.GridState, input)
            12 -> runCase12(receiver as datasources.DataSourceOwner, input)
            13 -> runCase13(receiver as models.AnimationHolder, input)
            14 -> runCase14(receiver as app.text.font.AsyncFontListLoader, input)
            15 -> runCase15(receiver as actions.ActionViewModel, input)
            16 -> runCase16(receiver as BleService, input)
            17 -> runCase17(receiver as BleUnlockScanner, input)
            18 -> runCase18(receiver as OidcSsoLoginLauncherActivity, input)
            19 -> runCase19(receiver as SamlSsoLoginLauncherActivity, input)
            20 -> runCase20(receiver as channel.Queue, input)
            21 -> runCase21(receiver as refresh.RefreshViewModel, input)
            22 -> runCase22(receiver as network.HttpClientCache, input)
            23 -> runCase23(receiver as sessions.Session, input)
            24 -> runCase24(receiver as interactions.InteractionTracker, input)
            25 -> runCase25(receiver as pointer.PointerHandlerNode, input)
            26 -> runCase26(receiver as DatadogSdkInitializer, input)
            27 -> runCase27(receiver as Context, input)
            28 -> runCase28(receiver as holders.Holder, input)
            else -> runCase29(receiver as signals.SignalViewModel, input)
        }
    }

    /**
     * Waits one long-press timeout and then runs z0 if it is set. Label 0 is the first run and
     * label 1 is the resume after the pause. If the pause does not suspend, the first run falls
     * through to the same final step.
     */
    private fun runCase0(node: k0_2, input: Any?): Any? {
        val label = resumeLabel
        if (label != 0) {
            if (label != 1) {
                errors.Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Resumed after the pause. No local state needs restoring, because the final step only
            // uses node.
            kotlin.a_2.c(input)
        } else {
            kotlin.a_2.c(input)
            // The wait length is the long-press timeout of the node's current ViewConfiguration, read
            // when the body first runs.
            val delayMs = node.currentValueOf(LocalViewConfiguration).longPressTimeoutMillis
            // Set before pausing so that the resume takes the label-1 branch. If it were set
            // afterwards, a suspended body would come back at label 0 and start the wait again.
            resumeLabel = 1
            if (coroutines.CoroutineCalls.pause(delayMs, this) === SuspendMarker.COROUTINE_SUSPENDED) {
                return SuspendMarker.COROUTINE_SUSPENDED
            }
        }
        // z0 is invoked only when it is not null, and the body then completes with Unit.
        node.z0?.invoke()
        return Unit
    }

    /**
     * Collects the flow returned by node.c0.a() into an l0_2 sink, which is given three fresh c0_2
     * objects and the node. Label 1 means the collection has returned, so the resume just
     * completes with Unit.
     */
    private fun runCase1(node: m0_2, input: Any?): Any? {
        val label = resumeLabel
        if (label != 0) {
            if (label == 1) {
                kotlin.a_2.c(input)
                return Unit
            }
            errors.Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        kotlin.a_2.c(input)
        // These objects are created on every start, so two runs of this lambda never share them.
        val firstRef = kotlin.jvm.internal.c0_2()
        val secondRef = kotlin.jvm.internal.c0_2()
        val thirdRef = kotlin.jvm.internal.c0_2()
        val flow = node.c0.a()
        val sink = l0_2(firstRef, secondRef, thirdRef, node, 0)
        resumeLabel = 1
        if (suspending { flow.collect(sink) } === SuspendMarker.COROUTINE_SUSPENDED) {
            return SuspendMarker.COROUTINE_SUSPENDED
        }
        return Unit
    }

    /**
     * Makes one support.NodeRequests.request call for the node, with a null second argument and
     * this lambda as the continuation, then completes with Unit.
     */
    private fun runCase2(node: s0_2, input: Any?): Any? {
        val label = resumeLabel
        if (label != 0) {
            if (label == 1) {
                kotlin.a_2.c(input)
                return Unit
            }
            errors.Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        kotlin.a_2.c(input)
        resumeLabel = 1
        if (support.NodeRequests.request(node, null, this) === SuspendMarker.COROUTINE_SUSPENDED) {
            return SuspendMarker.COROUTINE_SUSPENDED
        }
        return Unit
    }

    /**
     * Alternates between waiting for the next frame while h0 is set and receiving from the queue
     * in m0 while that is set. Label 1 means a receive has just finished. Label 2 means a frame
     * has just passed, so d() is called on h0 before the queue is tried again. The body never
     * returns Unit: it leaves through suspension or through the illegal-state branch.
     */
    private fun runCase3(node: i1_2, input: Any?): Any? {
        val label = resumeLabel
        if (label == 1) {
            kotlin.a_2.c(input)
        } else {
            if (label == 0) {
                kotlin.a_2.c(input)
            } else {
                if (label != 2) {
                    errors.Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                kotlin.a_2.c(input)
                // Resumed after a frame wait. The call that would have followed withFrameMillis in
                // the loop was skipped by the suspension, so it is made here.
                node.h0?.let { (it as u1_2).d() }
            }
            val queue = node.m0
            if (queue != null) {
                resumeLabel = 1
                if (suspending { queue.receive() } === SuspendMarker.COROUTINE_SUSPENDED) {
                    return SuspendMarker.COROUTINE_SUSPENDED
                }
            }
        }
        // The loop only breaks when one of its two calls suspends. Each call sets resumeLabel
        // first, so the resume re-enters at the matching branch above. Calls that complete at once
        // go straight on to the next step.
        while (true) {
            if (node.h0 != null) {
                resumeLabel = 2
                // An empty frame callback: the body only waits for the next frame of the context's clock.
                if (suspending { withFrameMillis { } } === SuspendMarker.COROUTINE_SUSPENDED) {
                    break
                }
                // Reached when the frame wait did not suspend. This is the same call as on the
                // label-2 resume.
                node.h0?.let { (it as u1_2).d() }
            }
            val queue = node.m0
            if (queue != null) {
                resumeLabel = 1
                if (suspending { queue.receive() } === SuspendMarker.COROUTINE_SUSPENDED) break
            }
        }
        // Only reached through a break, that is, after a suspension.
        return SuspendMarker.COROUTINE_SUSPENDED
    }

    /**
     * Emits the single events.EventItem into viewModel.events and then completes. If emit
     * suspends, the label-1 resume just finishes with Unit.
     */
    private fun runCase4(viewModel: events.EventViewModel, input: Any?): Any? {
        val label = resumeLabel
        if (label != 0) {
            if (label == 1) {
                kotlin.a_2.c(input)
                return Unit
            }
            errors.Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        kotlin.a_2.c(input)
        resumeLabel = 1
        if (suspending { viewModel.events.emit(events.EventItem) } === SuspendMarker.COROUTINE_SUSPENDED) {
            return SuspendMarker.COROUTINE_SUSPENDED
        }
        return Unit
    }

    /**
     * Animates holder.animatedValue to 0.0 and completes with Unit once animateTo returns, either
     * directly or on the label-1 resume.
     */
    private fun runCase5(holder: controls.AnimatedHolder, input: Any?): Any? {
        val label = resumeLabel
        if (label != 0) {
            if (label == 1) {
                kotlin.a_2.c(input)
                return Unit
            }
            errors.Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        kotlin.a_2.c(input)
        // Read before suspending, so the animation targets the object the holder held when the
        // body started.
        val animatedValue = holder.animatedValue
        resumeLabel = 1
        if (suspending { animatedValue.animateTo(0.0f) } === SuspendMarker.COROUTINE_SUSPENDED) {
            return SuspendMarker.COROUTINE_SUSPENDED
        }
        return Unit
    }

    /**
     * Runs the stored suspend function once, with this lambda as its continuation. A case-6
     * receiver must be a suspend () -> Unit, or the cast in run fails.
     */
    private fun runCase6(action: suspend () -> Unit, input: Any?): Any? {
        val label = resumeLabel
        if (label != 0) {
            if (label == 1) {
                kotlin.a_2.c(input)
                return Unit
            }
            errors.Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        kotlin.a_2.c(input)
        resumeLabel = 1
        if (suspending { action() } === SuspendMarker.COROUTINE_SUSPENDED) {
            return SuspendMarker.COROUTINE_SUSPENDED
        }
        return Unit
    }

    /**
     * Runs the case-8 migration on impl.dispatcher through coroutines.CoroutineCalls.runOn and
     * waits for it to finish. The receiver must be a CredentialsDatabaseEncryptionImpl, because
     * the nested body reads its dispatcher, context and key provider.
     */
    private fun runCase7(encryption: CredentialsDatabaseEncryption, input: Any?): Any? {
        val label = resumeLabel
        if (label != 0) {
            if (label == 1) {
                kotlin.a_2.c(input)
                return Unit
            }
            errors.Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        kotlin.a_2.c(input)
        resumeLabel = 1
        val impl = encryption as CredentialsDatabaseEncryptionImpl
        // A new case-8 lambda is built with a null completion. runOn gets this lambda as the
        // continuation to resume when the migration is done.
        if (coroutines.CoroutineCalls.runOn(impl.dispatcher, i0_2(impl, null, 8), this) ===
            SuspendMarker.COROUTINE_SUSPENDED
        ) {
            return SuspendMarker.COROUTINE_SUSPENDED
        }
        return Unit
    }

    /** Copies the plain credentials database into an encrypted one and puts it in the old file's place. */
    private fun runCase8(encryption: CredentialsDatabaseEncryptionImpl, input: Any?): Any? {
        val context: Context = encryption.context
        val label = resumeLabel
        val ready: Any?
        if (label != 0) {
            if (label != 1) {
                errors.Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            kotlin.a_2.c(input)
            ready = input
        } else {
            kotlin.a_2.c(input)
            // With no plain database file there is nothing to migrate, so the body completes
            // without touching the key or the encrypted path.
            if (!context.getDatabasePath("CredentialsDatabase").exists()) return Unit
            resumeLabel = 1
            // A SuspendTask with case 1 runs on the same dispatcher, and its result becomes ready.
            // It arrives either directly or as the input of the label-1 resume.
            ready = coroutines.CoroutineCalls.runOn(encryption.dispatcher, SuspendTask(encryption, null, 1), this)
            if (ready === SuspendMarker.COROUTINE_SUSPENDED) return SuspendMarker.COROUTINE_SUSPENDED
        }
        // A false answer stops the migration and leaves the plain file as it is.
        if (!(ready as Boolean)) return Unit
        // A null key also ends the body early, before any file is opened.
        val key = encryption.keyProvider.getKey() ?: return Unit
        val databasePath: File = context.getDatabasePath("CredentialsDatabase")
        val encryptedDatabasePath: File = context.getDatabasePath("EncryptedCredentialsDatabase.db")
        try {
            // The version read below is written to the encrypted file after the copy. The source
            // must stay open until that value has been read.
            val database = SQLiteDatabase.openDatabase(databasePath.getAbsolutePath(), ByteArray(0), null, 1, null, null)
            val version = try {
                database.version
            } catch (e: Throwable) {
                // Closes the source with the read failure attached, then rethrows so that the
                // finally block still runs.
                support.Closeables.closeAfterFailure(database, e)
                throw e
            }
            database.close()
            val encryptedDatabase =
                SQLiteDatabase.openDatabase(encryptedDatabasePath.getAbsolutePath(), key, null, 268435456, null, null)
            try {
                encryptedDatabase.execSQL(
                    "ATTACH DATABASE '" + databasePath.getAbsolutePath() + "' AS CredentialsDatabase KEY ''",
                )
                // SQLCipher's export copies the plain database's schema and rows into the encrypted one.
                encryptedDatabase.rawExecSQL("SELECT sqlcipher_export('main', 'CredentialsDatabase')")
                encryptedDatabase.execSQL("DETACH DATABASE CredentialsDatabase")
                encryptedDatabase.version = version
            } catch (e: Throwable) {
                // Any failure in ATTACH, copy, DETACH or the version write closes the encrypted file
                // and rethrows. The plain file is not deleted in that case.
                support.Closeables.closeAfterFailure(encryptedDatabase, e)
                throw e
            }
            // The order matters. The encrypted file is closed before the plain file is deleted and
            // the encrypted one is renamed onto its path, so the plain file is only removed after
            // the copy and the version write have succeeded.
            encryptedDatabase.close()
            databasePath.delete()
            encryptedDatabasePath.renameTo(databasePath)
        } finally {
            // Runs on success and failure alike. After a successful rename nothing is left under
            // this name, and after a failure the partly written encrypted file is removed.
            encryptedDatabasePath.delete()
        }
        return Unit
    }

    /**
     * Returns the value of getActiveCredentialsUseCase.load() as this lambda's result. It comes
     * back directly if load does not suspend, or as the input passed in on the label-1 resume.
     */
    private fun runCase9(service: UnlockService, input: Any?): Any? {
        val label = resumeLabel
        if (label != 0) {
            if (label == 1) {
                kotlin.a_2.c(input)
                return input
            }
            errors.Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        kotlin.a_2.c(input)
        val useCase = service.getActiveCredentialsUseCase
        resumeLabel = 1
        return suspending { useCase.load() }
    }

    /**
     * Jumps the list to the item index stored in resumeLabel, without suspending and without any
     * label check.
     */
    private fun runCase10(listState: lazylist.ListState, input: Any?): Any? {
        kotlin.a_2.c(input)
        listState.jumpToItem(resumeLabel)
        return Unit
    }

    /**
     * Scrolls the grid to the stored index with offset 0, at once and without suspending. Example:
     * if the grid is at index 5 with offset 0 and the target is 5, layoutHelper is left alone. At
     * index 3, or at index 5 with offset 12, d() is called on layoutHelper and its b is set to
     * null first.
     */
    private fun runCase11(gridState: lazygrid.GridState, input: Any?): Any? {
        kotlin.a_2.c(input)
        val index = resumeLabel
        val position = gridState.scrollPosition
        if (position.index.current() != index || position.scrollOffset.current() != 0) {
            val layoutHelper = gridState.layoutHelper
            layoutHelper.d()
            layoutHelper.b = null
        }
        // The position is updated in both cases, and lastKey is cleared after every update. A
        // remeasure is then requested only if the grid has a remeasurement attached.
        position.update(index, 0)
        position.lastKey = null
        gridState.remeasurement?.remeasure()
        return Unit
    }

    /**
     * Same shape as case 9, returning the value of owner.source.load() directly or through the
     * label-1 resume.
     */
    private fun runCase12(owner: datasources.DataSourceOwner, input: Any?): Any? {
        val label = resumeLabel
        if (label != 0) {
            if (label == 1) {
                kotlin.a_2.c(input)
                return input
            }
            errors.Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        kotlin.a_2.c(input)
        val source = owner.source
        resumeLabel = 1
        return suspending { source.load() }
    }

    /**
     * Animates the holder's state to 0.0 with the spec from animation.Animations.springSpec. The
     * cast requires holder.state to be an AnimationState of Float with a one-dimensional vector.
     */
    private fun runCase13(holder: models.AnimationHolder, input: Any?): Any? {
        val label = resumeLabel
        if (label != 0) {
            if (label == 1) {
                kotlin.a_2.c(input)
                return Unit
            }
            errors.Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        kotlin.a_2.c(input)
        val target = holder.state as androidx.compose.animation.core.AnimationState<Float, androidx.compose.animation.core.AnimationVector1D>
        val spec = animation.Animations.springSpec(0.0f, 400.0f, 0.5f, 1)
        resumeLabel = 1
        if (animation.Animations.animate(target, 0.0f, spec, true, null, this, 8) === SuspendMarker.COROUTINE_SUSPENDED) {
            return SuspendMarker.COROUTINE_SUSPENDED
        }
        return Unit
    }

    /**
     * Runs loader.load() once and completes with Unit, dropping any value it produced.
     */
    private fun runCase14(loader: app.text.font.AsyncFontListLoader, input: Any?): Any? {
        val label = resumeLabel
        if (label != 0) {
            if (label == 1) {
                kotlin.a_2.c(input)
                return Unit
            }
            errors.Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        kotlin.a_2.c(input)
        resumeLabel = 1
        if (suspending { loader.load() } === SuspendMarker.COROUTINE_SUSPENDED) {
            return SuspendMarker.COROUTINE_SUSPENDED
        }
        return Unit
    }

    /**
     * Same shape as case 4, emitting actions.ActionItem into viewModel.actions.
     */
    private fun runCase15(viewModel: actions.ActionViewModel, input: Any?): Any? {
        val label = resumeLabel
        if (label != 0) {
            if (label == 1) {
                kotlin.a_2.c(input)
                return Unit
            }
            errors.Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        kotlin.a_2.c(input)
        resumeLabel = 1
        if (suspending { viewModel.actions.emit(actions.ActionItem) } === SuspendMarker.COROUTINE_SUSPENDED) {
            return SuspendMarker.COROUTINE_SUSPENDED
        }
        return Unit
    }

    /**
     * Builds the readers stream for the BLE service and collects it with collectLatest into
     * androidx.lifecycle.q(service, null, 5). Label 1 resumes with the built flow as input, and
     * label 2 means the collection has ended. Example: a reader with organization X and userId 7
     * is kept only if the shard query for X yields a credential whose userId is 7. A null query
     * result drops the reader.
     */
    private fun runCase16(service: BleService, input: Any?): Any? {
        val label = resumeLabel
        val flow: Any?
        if (label != 0) {
            if (label != 1) {
                if (label == 2) {
                    kotlin.a_2.c(input)
                    return Unit
                }
                errors.Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            kotlin.a_2.c(input)
            flow = input
        } else {
            kotlin.a_2.c(input)
            val useCase = service.getReadersFlowUseCase
            resumeLabel = 1
            val repository = useCase.repository
            // The readers are the Unlockables rows of the repository's holder DAO, read again on each change.
            val readers = mt.k0_2.l(repository.holderDao.database, false, arrayOf("Unlockables"), DatabaseQueryFunction(16))
            // The readers stream is mapped (empty lists are dropped) and then re-transformed through
            // the repository (readers of a user no longer signed in to their organization are dropped),
            // with the latest value winning.
            flow = StateSwitchCollector(readers, 2).transformLatest { stored ->
                emit((stored as List<AccessPointDatabaseModel>).filter { reader ->
                    (shardQuery(repository.session, reader.organizationId, 0) as CredentialWithShard?)?.credential?.userId == reader.userId
                })
            }
            if (flow === SuspendMarker.COROUTINE_SUSPENDED) return SuspendMarker.COROUTINE_SUSPENDED
        }
        // With collectLatest, the collector's work for one list is cancelled when a newer list
        // arrives.
        val collector = androidx.lifecycle.q(service, null, 5)
        resumeLabel = 2
        if (suspending { (flow as Flow<Any?>).collectLatest(collector as suspend (Any?) -> Unit) } === SuspendMarker.COROUTINE_SUSPENDED) {
            return SuspendMarker.COROUTINE_SUSPENDED
        }
        return Unit
    }

    /**
     * Waits out the scanner's retry delay and then restarts continuous scanning on central. Label
     * 1 is the resume after the delay.
     */
    private fun runCase17(central: BleUnlockScanner, input: Any?): Any? {
        val label = resumeLabel
        if (label != 0 && label != 1) {
            errors.Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        if (label == 0) kotlin.a_2.c(input)
        try {
            if (label == 1) {
                kotlin.a_2.c(input)
            } else {
                val scanner = central.scanState
                resumeLabel = 1
                // The backoff delay must finish before the scan is retried.
                if (scanner.awaitRetryDelay(this) === SuspendMarker.COROUTINE_SUSPENDED) {
                    return SuspendMarker.COROUTINE_SUSPENDED
                }
            }
            // Reached both when the delay completed at once and after a resumed delay.
            BleUnlockScanner.startContinuousScan(central)
        } catch (e: Exception) {
            // Any Exception from the delay or the retry is logged, and the coroutine still
            // completes normally. Errors that are not Exceptions still propagate.
            BleLogger.logError(central.logger, "BLE-unlock-central", "Failed to retry scan: " + e.message)
        }
        return Unit
    }

    /**
     * Sends OidcCancelledResult into the repository's oidcResultChannel on the repository's
     * dispatcher, and only then finishes the activity. The activity therefore stays open until the
     * result has been handed over.
     */
    private fun runCase18(activity: OidcSsoLoginLauncherActivity, input: Any?): Any? {
        val label = resumeLabel
        if (label != 0) {
            if (label != 1) {
                errors.Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            kotlin.a_2.c(input)
        } else {
            kotlin.a_2.c(input)
            val repository = activity.preferences
            resumeLabel = 1
            // activity.preferences must be an SsoLoginRepository, or this cast fails before
            // anything is sent.
            val repositoryImpl = repository as SsoLoginRepository
            // The browser tab came back without a redirect: the waiting loginWithOidc gets the cancelled result.
            val cancel: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { repositoryImpl.oidcResultChannel.emit(OidcCancelledResult) }
            if (coroutines.CoroutineCalls.runOn(
                    repositoryImpl.dispatcher,
                    cancel as Function2<Any?, Any?, Any?>,
                    this,
                ) === SuspendMarker.COROUTINE_SUSPENDED
            ) {
                return SuspendMarker.COROUTINE_SUSPENDED
            }
        }
        activity.finish()
        return Unit
    }

    /**
     * Same flow as case 18 for SAML: SamlCancelledResult goes into samlResultChannel on the
     * repository's dispatcher, then the activity finishes.
     */
    private fun runCase19(activity: SamlSsoLoginLauncherActivity, input: Any?): Any? {
        val label = resumeLabel
        if (label != 0) {
            if (label != 1) {
                errors.Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            kotlin.a_2.c(input)
        } else {
            kotlin.a_2.c(input)
            val repository = activity.preferences
            resumeLabel = 1
            val repositoryImpl = repository as SsoLoginRepository
            val cancel: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { repositoryImpl.samlResultChannel.emit(SamlCancelledResult) }
            if (coroutines.CoroutineCalls.runOn(repositoryImpl.dispatcher, cancel as Function2<Any?, Any?, Any?>, this) ===
                SuspendMarker.COROUTINE_SUSPENDED
            ) {
                return SuspendMarker.COROUTINE_SUSPENDED
            }
        }
        activity.finish()
        return Unit
    }

    /**
     * Receives from the queue in a loop and drops each element, until a receive suspends. Labels 0
     * and 1 both enter the loop, so each resume carries on receiving. The body never completes
     * with Unit.
     */
    private fun runCase20(queue: channel.Queue, input: Any?): Any? {
        val label = resumeLabel
        if (label != 0 && label != 1) {
            errors.Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        kotlin.a_2.c(input)
        do {
            resumeLabel = 1
        } while (suspending { queue.receive() } !== SuspendMarker.COROUTINE_SUSPENDED)
        return SuspendMarker.COROUTINE_SUSPENDED
    }

    /**
     * Runs operation.execute() and completes with Unit for both outcome kinds. A result that is
     * not an outcomes.Outcome fails the cast.
     */
    private fun runCase21(viewModel: refresh.RefreshViewModel, input: Any?): Any? {
        val label = resumeLabel
        val result: Any?
        if (label != 0) {
            if (label != 1) {
                errors.Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            kotlin.a_2.c(input)
            result = input
        } else {
            kotlin.a_2.c(input)
            val operation = viewModel.operation
            resumeLabel = 1
            result = suspending { operation.execute() }
            if (result === SuspendMarker.COROUTINE_SUSPENDED) return SuspendMarker.COROUTINE_SUSPENDED
        }
        return when (result as outcomes.Outcome) {
            is outcomes.OutcomeWithData, outcomes.OutcomeEmpty -> Unit
        }
    }

    /**
     * Waits for the cache's Job to finish. Then, whether or not the wait failed, it evicts every
     * connection and shuts down the dispatcher executor of each cached OkHttpClient. A failure
     * from the join or the resume input is kept and rethrown only after all clients have been shut
     * down.
     */
    private fun runCase22(cache: network.HttpClientCache, input: Any?): Any? {
        // Read on every entry into the body, so the cleanup uses cache.clients as it is after the
        // wait.
        val clients: Map<*, *> = cache.clients
        val label = resumeLabel
        var failure: Throwable? = null
        if (label != 0) {
            if (label != 1) {
                errors.Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            try {
                kotlin.a_2.c(input)
            } catch (e: Throwable) {
                failure = e
            }
        } else {
            kotlin.a_2.c(input)
            try {
                // If the context has no Job under coroutines.JobKeys.key, this cast fails. That
                // failure is also caught and rethrown only after the cleanup.
                val job = cache.coroutineContext.get(coroutines.JobKeys.key) as kotlinx.coroutines.Job
                resumeLabel = 1
                if (suspending { job.join() } === SuspendMarker.COROUTINE_SUSPENDED) {
                    return SuspendMarker.COROUTINE_SUSPENDED
                }
            } catch (e: Throwable) {
                failure = e
            }
        }
        // Each map value must be an OkHttpClient. A value of another type fails the cast partway
        // through the loop.
        for (entry in clients.entries) {
            val value = entry.value as OkHttpClient
            value.connectionPool.evictAll()
            value.dispatcher.executorService.shutdown()
        }
        if (failure != null) throw failure
        return Unit
    }

    /**
     * Runs androidx.lifecycle.q(session, null, 15) through coroutines.CoroutineCalls.runScoped and
     * completes with Unit when it returns.
     */
    private fun runCase23(session: sessions.Session, input: Any?): Any? {
        val label = resumeLabel
        if (label != 0) {
            if (label == 1) {
                kotlin.a_2.c(input)
                return Unit
            }
            errors.Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        kotlin.a_2.c(input)
        resumeLabel = 1
        if (coroutines.CoroutineCalls.runScoped(androidx.lifecycle.q(session, null, 15), this) ===
            SuspendMarker.COROUTINE_SUSPENDED
        ) {
            return SuspendMarker.COROUTINE_SUSPENDED
        }
        return Unit
    }

    /**
     * Collects the tracker's interaction stream into a collectors.TrackingCollector that holds a
     * fresh items list. The list is new for each run, so interactions from an earlier run are not
     * carried over.
     */
    private fun runCase24(tracker: interactions.InteractionTracker, input: Any?): Any? {
        val label = resumeLabel
        if (label != 0) {
            if (label == 1) {
                kotlin.a_2.c(input)
                return Unit
            }
            errors.Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        kotlin.a_2.c(input)
        resumeLabel = 1
        val items = ArrayList<androidx.compose.foundation.interaction.Interaction>()
        if (suspending { tracker.source.interactions.collect(collectors.TrackingCollector(items, 4, tracker)) } ===
            SuspendMarker.COROUTINE_SUSPENDED
        ) {
            return SuspendMarker.COROUTINE_SUSPENDED
        }
        return Unit
    }

    /**
     * Runs the node's PointerInputEventHandler with the node as its receiver. Label 2 is set
     * before the call, and a resume with label 1 or 2 completes with Unit.
     */
    private fun runCase25(node: pointer.PointerHandlerNode, input: Any?): Any? {
        val label = resumeLabel
        if (label != 0) {
            if (label == 1 || label == 2) {
                kotlin.a_2.c(input)
                return Unit
            }
            errors.Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        kotlin.a_2.c(input)
        val handler: PointerInputEventHandler = node.handler
        resumeLabel = 2
        if (suspending { with(handler) { node.invoke() } } === SuspendMarker.COROUTINE_SUSPENDED) {
            return SuspendMarker.COROUTINE_SUSPENDED
        }
        return Unit
    }

    /**
     * Calls the active-credentials use case once per run to get its flow, passes the flow through
     * flow.Streams.distinct, and collects it into an InitializerCollector for the initializer.
     */
    private fun runCase26(initializer: DatadogSdkInitializer, input: Any?): Any? {
        val label = resumeLabel
        if (label != 0) {
            if (label == 1) {
                kotlin.a_2.c(input)
                return Unit
            }
            errors.Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        kotlin.a_2.c(input)
        val useCase = initializer.getActiveCredentialsFlowUseCase
        val flow = flow.Streams.distinct(useCase())
        val collector = handlers.InitializerCollector(5, initializer)
        resumeLabel = 1
        if (suspending { flow.collect(collector) } === SuspendMarker.COROUTINE_SUSPENDED) {
            return SuspendMarker.COROUTINE_SUSPENDED
        }
        return Unit
    }

    /** Enqueues the identity refresh once the process lifecycle is at least started. */
    private fun runCase27(context: Context, input: Any?): Any? {
        val label = resumeLabel
        if (label != 0) {
            if (label == 1) {
                kotlin.a_2.c(input)
                return Unit
            }
            errors.Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        kotlin.a_2.c(input)
        // This lifecycle is the one whose state is checked and observed below.
        val lifecycle: androidx.lifecycle.y_2 = androidx.lifecycle.l0_2.W.T
        coroutines.Dispatching.defaultDispatcher
        val mainDispatcher = mainthread.MainDispatchers.main.immediate
        // When the immediate main dispatcher needs no dispatch, this body is already on the main
        // thread. The state is then checked at once, and the work may be enqueued without
        // suspending.
        val dispatchNeeded = mainDispatcher.isDispatchNeeded(this.context)
        if (!dispatchNeeded) {
            val state = lifecycle.S
            // A destroyed lifecycle can never reach STARTED, so the body fails here instead of
            // waiting.
            if (state == androidx.lifecycle.p_2.DESTROYED) {
                throw LifecycleDestroyedException()
            }
            // Example: with the state at RESUMED, which compares above STARTED, the work is
            // enqueued now. At CREATED the body falls through and waits through the observer.
            if (state.compareTo(androidx.lifecycle.p_2.STARTED) >= 0) {
                val workScheduler = workmanager.WorkScheduler.getInstance(context)
                // The request is tagged Identity and marked expedited, and if expedited quota runs
                // out it runs as ordinary work. It is enqueued as unique work under the name
                // IdentityRefreshWorker.
                val builder = holders.Holder(IdentityRefreshWorker::class.java)
                (builder.second as MutableSet<String>).add("Identity")
                val spec = builder.first as androidx.work.impl.model.WorkSpec
                spec.expedited = true
                spec.outOfQuotaPolicy = androidx.work.OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST
                workScheduler.enqueueUniqueWork("IdentityRefreshWorker", 2, builder.build())
                return Unit
            }
        }
        // Slow path: the k1_2 observer gets the lifecycle, a cancellable continuation that resumes
        // the intercepted form of this lambda, and a block built from context.
        val block = runtime.ContextBlock(1, context)
        resumeLabel = 1
        val continuation = coroutines.CancellableResume(1, interception.Interception.intercepted(this))
        continuation.setup()
        val observer = androidx.lifecycle.k1_2(lifecycle, continuation, block)
        // The observer goes to lifecycle.g0 directly when no dispatch is needed. Otherwise it is
        // handed over through i1_2 on the main dispatcher.
        if (dispatchNeeded) {
            mainDispatcher.dispatch(continuations.EmptyContext.empty, androidx.lifecycle.i1_2(lifecycle, observer, 0))
        } else {
            lifecycle.g0(observer)
        }
        // If the continuation is cancelled, j1_2 is run with the dispatcher, the lifecycle and the
        // observer.
        continuation.onCancel(androidx.lifecycle.j1_2(mainDispatcher, lifecycle, observer, 0))
        // If the continuation has already settled, the body completes here with Unit. Otherwise it
        // resumes later at label 1.
        if (continuation.result() === SuspendMarker.COROUTINE_SUSPENDED) {
            return SuspendMarker.COROUTINE_SUSPENDED
        }
        return Unit
    }

    /**
     * Same shape as case 9 for the ValueProvider in holder.second. The cast fails if second holds
     * another type.
     */
    private fun runCase28(holder: holders.Holder, input: Any?): Any? {
        val label = resumeLabel
        if (label != 0) {
            if (label == 1) {
                kotlin.a_2.c(input)
                return input
            }
            errors.Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        kotlin.a_2.c(input)
        val provider = holder.second as providers.ValueProvider
        resumeLabel = 1
        return suspending { provider.get() }
    }

    /**
     * Same shape as case 4, emitting signals.SignalItem into viewModel.signals. Any caseIndex
     * outside 0 to 28 runs this body.
     */
    private fun runCase29(viewModel: signals.SignalViewModel, input: Any?): Any? {
        val label = resumeLabel
        if (label != 0) {
            if (label == 1) {
                kotlin.a_2.c(input)
                return Unit
            }
            errors.Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        kotlin.a_2.c(input)
        resumeLabel = 1
        if (suspending { viewModel.signals.emit(signals.SignalItem) } === SuspendMarker.COROUTINE_SUSPENDED) {
            return SuspendMarker.COROUTINE_SUSPENDED
        }
        return Unit
    }
}
