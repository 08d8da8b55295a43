/*
 * Bundles many unrelated roles into one object, chosen by the integer kind. Each constructor fixes
 * kind and stores two payloads in first and second, and each method casts them back to the types
 * it expects, so calling a method on a holder of a different kind usually ends in a
 * ClassCastException. The roles include a Room preference store with insert-or-update helpers, a
 * token registry guarded by a lock, a block counter, AES-SIV parameter building, fragment
 * lifecycle fan-out up the parent chain, an RPC resend continuation, settings caching, method
 * signature recording, resource string lookup and flow-based loaders. first and second are public
 * and mutable, so any write after construction changes what later calls see.
 */
package app.config2

import android.content.Context
import android.content.res.Resources
import android.database.Cursor
import android.database.SQLException
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowInsetsAnimation
import androidx.compose.foundation.MutatePriority
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.core.graphics.Insets
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.m0_2
import androidx.room.RoomDatabase
import androidx.work.impl.WorkDatabase
import app.cacheio.CachedSettingsIo
import app.crashmodel.Settings
import app.crashmodel.SettingsRequest
import app.crashparse.SettingsJsonParser
import app.crashsettings.SettingsController
import app.crashutil.CommonUtils
import app.crashutil.SettingsCallable
import app.crashworkers.CrashlyticsWorkers
import app.crypto.AesSivParameters
import app.crypto.AesSivVariant
import app.executors.ExecutorCalls
import app.factories.FactoryRegistry
import app.failures.SecurityFailures
import app.flowutil.FlowWrapper
import app.formstate.FieldState
import app.fragments.CallbacksHolder
import app.fragments.FragmentRegistry
import app.fragments.HostedFragment
import app.gate.GateOwner
import app.inserts.InsertAdapter
import app.keypool.KeyPool
import app.load.LoadBlock
import app.logcalls.LoggerCalls
import com.datadog.android.api.InternalLogger
import com.datadog.android.api.InternalLogger.Target as LogTarget
import app.media.MediaSource
import app.messaging.BundleContinuations
import app.messaging.RpcClient
import app.messaging.RpcExecutors
import app.naming.ViewNames
import app.registry.ItemSink
import app.registry.KeyResolver
import app.registry.RegisteredItem
import app.reports.ReportsBlock
import app.reports.ScrollEvent
import app.room.QueryRunner
import app.room.SqlQuery
import app.room.UpdateAdapter
import app.scroll.ScrollAction
import app.scroll.ScrollBlock
import app.scrolling.ScrollEventHandler
import app.signatureformat.TypeNameFormatter
import app.signatures.EnhancementInfo
import app.signatures.FunctionBuilder
import app.signatures.SignatureBuilder
import app.signatures.TypeQualifiers
import androidx.sqlite.SQLiteConnection as SqlConnection
import app.store.IndexedStore
import app.tasks.DeferredTask
import app.textutil.StringJoins
import androidx.work.impl.StartStopToken
import androidx.work.impl.model.Preference
import androidx.work.impl.model.WorkGenerationalId
import app.credentials2.CredentialRepository
import app.sync2.SyncCoordinator
import app.sync3.AccessPointRepository
import app.sync3.AccessRepository
import app.sync3.DeviceSyncSource
import app.sync3.ReportIssueRepository
import app.sync4.ErrorEmitLambda
import app.sync4.SaveTimestampLambda
import androidx.compose.foundation.gestures.ScrollableState as ScrollTarget
import app.tokens.TokenRegistry
import app.trackingmsg.TrackingMessages
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.meltelin.MeltelinPass.R
import java.io.File
import java.io.FileWriter
import java.security.InvalidAlgorithmParameterException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutionException
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import org.json.JSONException
import org.json.JSONObject

/**
 * Holder whose behaviour depends on [kind]; [first] and [second] carry the state of that kind.
 */
class TaggedHolder(
    @JvmField val kind: Int,
    @JvmField var first: Any?,
    @JvmField var second: Any?,
    flag: Boolean
) : ScrollEventHandler, SuccessContinuation<Void?, Void?>, OffsetMapping, Continuation<Bundle, Any?>, ItemSink, storage.SessionManager {

    /**
     * Allocates default payloads from kind alone. Kind 5 gets two counters, kind 6 a key pool and
     * a store sized 16, kind 9 keeps both null, and every other kind gets two empty
     * insertion-ordered maps. For example, kind 7 ends with first and second each holding an empty
     * LinkedHashMap.
     */
    constructor(kind: Int) : this(kind, null, null, false) {
        when (kind) {
            5 -> {
                first = AtomicInteger()
                second = AtomicInteger()
            }
            6 -> {
                first = KeyPool()
                second = IndexedStore(16)
            }
            9 -> {
            }
            else -> {
                first = LinkedHashMap<Any?, Any?>()
                second = LinkedHashMap<Any?, Any?>()
            }
        }
    }

    /**
     * The argument order differs from the primary constructor: second comes first and first comes
     * last, so TaggedHolder(a, 7, b) stores b in first and a in second.
     */
    constructor(second: Any?, kind: Int, first: Any?) : this(kind, first, second, false)

    /**
     * Kinds 27, 14, 28 and 16 all keep the dispatcher in first, which load and loadFirst cast back
     * for flowOn or for the stateIn scope. The repository-like object goes in second.
     */
    constructor(dispatcher: CoroutineDispatcher, repository: ReportIssueRepository) : this(27, dispatcher, repository, false)

    constructor(dispatcher: CoroutineDispatcher, source: AccessPointRepository) : this(14, dispatcher, source, false)

    constructor(dispatcher: CoroutineDispatcher, settings: SyncCoordinator) : this(28, dispatcher, settings, false)

    /**
     * Kind 16 is the case load handles separately: its flow runs on the dispatcher in first and
     * yields only its first value.
     */
    constructor(dispatcher: CoroutineDispatcher, repository: CredentialRepository) : this(16, dispatcher, repository, false)

    /** Kind 29: the user's access repository and profile source together (ServiceProvider case 18). */
    constructor(access: AccessRepository, profiles: DeviceSyncSource) : this(29, access, profiles, false)

    /**
     * Kind 0 pairs the work database with an insert adapter built on that same database.
     * insertPreference and getLongValue depend on this layout, since both cast first to
     * RoomDatabase.
     */
    constructor(database: WorkDatabase) : this(0, database, PreferenceInsertAdapter(database), false)

    /**
     * Kind 25 caches the Resources and the package name that owns a known string resource, so
     * getString looks up names in that package. Any other kind just keeps the context in first and
     * leaves second null.
     */
    constructor(context: Context, kind: Int) : this(kind, null, null, false) {
        when (kind) {
            25 -> {
                Preconditions.checkNotNull(context)
                val resources = context.resources
                first = resources
                // The package name is taken from an existing resource id, so it names whichever
                // package that id resolves to at runtime.
                second = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue)
            }
            else -> {
                first = context
                second = null
            }
        }
    }

    /**
     * Kind 18 starts with a count of zero and the AtomicBoolean false, the state in which tryBlock
     * succeeds.
     */
    constructor(owner: GateOwner) : this(18, AtomicInteger(0), AtomicBoolean(false), false)

    /**
     * Kind 10 keeps callback holders in a copy-on-write list, so every dispatch loop below
     * iterates a snapshot that registrations made during iteration do not alter. second is the
     * registry whose parent fragment is notified before this level's holders.
     */
    constructor(registry: FragmentRegistry) : this(10, CopyOnWriteArrayList<CallbacksHolder>(), registry, false)

    /**
     * Kind 26 maps the key the resolver produces for each item to that item, in a concurrent map.
     */
    constructor(resolver: KeyResolver) : this(26, ConcurrentHashMap<Any, RegisteredItem>(), resolver, false)

    /**
     * Kind 12 pairs the token registry with a fresh object that serves as the monitor for the
     * synchronized blocks in removeAll, remove, tokenFor and contains.
     */
    constructor(registry: TokenRegistry) : this(12, registry, Any(), false)

    constructor(factories: FactoryRegistry, entries: HashMap<*, *>, extras: HashMap<*, *>) : this(8, factories, entries, false)

    /**
     * Copies two parallel lists into primitive arrays sized by colors. Each offsets element must
     * be a Float, and offsets must be at least as long as colors, or a cast or index throws. For
     * example, colors [red, blue] with offsets [0f, 1f] give an IntArray of two colours and the
     * FloatArray [0.0, 1.0].
     */
    constructor(colors: ArrayList<*>, offsets: ArrayList<*>) : this(4, null, null, false) {
        val size = colors.size
        first = IntArray(size)
        second = FloatArray(size)
        for (i in 0 until size) {
            (first as IntArray)[i] = colors[i] as Int
            (second as FloatArray)[i] = offsets[i] as Float
        }
    }

    /**
     * Two-stop form of kind 4: offsets 0 and 1 put the colours at the two ends.
     */
    constructor(startColor: Int, endColor: Int) : this(4, intArrayOf(startColor, endColor), floatArrayOf(0.0f, 1.0f), false)

    /**
     * Kind 15 converts the platform bounds into compat Insets, lower in first and upper in second;
     * toString prints both.
     */
    constructor(bounds: WindowInsetsAnimation.Bounds) : this(
        15,
        Insets.toCompatInsets(bounds.lowerBound),
        Insets.toCompatInsets(bounds.upperBound),
        false
    )

    /**
     * Three-stop form, with the centre colour at offset 0.5.
     */
    constructor(startColor: Int, centerColor: Int, endColor: Int) : this(
        4,
        intArrayOf(startColor, centerColor, endColor),
        floatArrayOf(0.0f, 0.5f, 1.0f),
        false
    )

    /**
     * first holds a ScrollAction built on the same target that handle later scrolls.
     */
    constructor(target: ScrollTarget) : this(3, null, target, false) {
        first = ScrollAction(0, target)
    }

    constructor(source: MediaSource) : this(20, null, source, false)

    /**
     * Runs the insert inside an explicit transaction. setTransactionSuccessful is reached only if
     * insert returns normally, so an exception leaves the transaction unmarked and endTransaction
     * in finally rolls it back. assertNotSuspendingTransaction rejects calls to this blocking path
     * from within a suspending transaction.
     */
    fun insertPreference(preference: Preference) {
        val database = first as RoomDatabase
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            (second as PreferenceInsertAdapter).insert(preference)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /** Refresh after an app upgrade (AppComponent.createAccountRepository's holder): hands on to load. */
    override suspend fun refresh() {
        // Calls load and discards its result. For kind 16 this still runs the flow to its first
        // value. Other kinds only build a StateFlow, which under WhileSubscribed does no upstream
        // work until something subscribes.
        load()
    }

    suspend fun load(): Any? {
        when (kind) {
            16 -> {
                val block = LoadBlock(this, null, 4)
                // The flow is collected on the dispatcher in first. Errors go through
                // ErrorEmitLambda in catch, and first() cancels the flow once one value arrives.
                return flow(block).catch(ErrorEmitLambda(3, null, 6)).flowOn(first as CoroutineDispatcher).first()
            }
            else -> {
                val repository = second as ReportIssueRepository
                val reportsFlow = FlowWrapper(repository.reportFlow(), 3)
                val updatesFlow = FlowWrapper(flow(ReportsBlock(repository, null, 1)), 3)
                // combine emits only after both wrapped sources have emitted at least once,
                // passing the latest pair to SaveTimestampLambda. stateIn then shares the result
                // in a new scope on the dispatcher in first: it starts at null, drops consecutive
                // equal values, and keeps upstream alive for 5000 ms after the last subscriber
                // leaves, so a quick resubscribe reuses it.
                return combine(reportsFlow, updatesFlow, SaveTimestampLambda(this))
                    .distinctUntilChanged()
                    .stateIn(CoroutineScope(first as CoroutineDispatcher), SharingStarted.WhileSubscribed(5000L), null)
            }
        }
    }

    /**
     * The four registry calls lock on second rather than on this. They exclude one another but not
     * tryBlock or unblock, which lock on the holder itself.
     */
    fun removeAll(workSpecId: String): List<StartStopToken> {
        synchronized(second as Any) {
            return (first as TokenRegistry).removeAll(workSpecId)
        }
    }

    fun remove(id: WorkGenerationalId): StartStopToken? {
        synchronized(second as Any) {
            return (first as TokenRegistry).remove(id)
        }
    }

    /**
     * Accepts only 32, 48 or 64 and stores the size in first, where build reads it. Any other
     * value, such as 16, throws before first changes, so an earlier valid size is kept.
     */
    @Throws(InvalidAlgorithmParameterException::class)
    fun setKeySize(size: Int) {
        if (size != 32 && size != 48 && size != 64) {
            throw InvalidAlgorithmParameterException(
                String.format(
                    "Invalid key size %d; only 32-byte, 48-byte and 64-byte AES-SIV keys are supported",
                    size
                )
            )
        }
        first = size
    }

    /**
     * tokenFor runs under the same monitor as removal, so it cannot interleave with removeAll or
     * remove on this registry.
     */
    fun tokenFor(id: WorkGenerationalId): StartStopToken {
        synchronized(second as Any) {
            return (first as TokenRegistry).tokenFor(id)
        }
    }

    /**
     * Each successful tryBlock must be matched by one unblock. With the count at 0, a call
     * decrements it to -1 and then throws IllegalStateException.
     */
    fun unblock() {
        synchronized(this) {
            (first as AtomicInteger).decrementAndGet()
            if ((first as AtomicInteger).get() < 0) {
                throw IllegalStateException("Unbalanced call to unblock() detected.")
            }
        }
    }

    /**
     * Tries an insert for each entity and falls back to update only when the SQLException passes
     * rethrowUnlessUniqueConflict. Any other error propagates and stops the loop. A null iterable
     * does nothing.
     */
    fun upsertAll(connection: SqlConnection, entities: Iterable<*>?) {
        if (entities != null) {
            for (entity in entities) {
                try {
                    (first as InsertAdapter).insert(connection, entity)
                } catch (e: SQLException) {
                    // This must come before update: it throws for errors that are not key
                    // conflicts, so update is attempted only for conflict failures.
                    rethrowUnlessUniqueConflict(e)
                    (second as UpdateAdapter).update(connection, entity)
                }
            }
        }
    }

    /**
     * Single-entity form of upsertAll, with the same insert-then-update-on-conflict rule.
     */
    fun upsert(connection: SqlConnection, entity: Any?) {
        try {
            (first as InsertAdapter).insert(connection, entity)
        } catch (e: SQLException) {
            rethrowUnlessUniqueConflict(e)
            (second as UpdateAdapter).update(connection, entity)
        }
    }

    /**
     * Because keys come from the resolver, two items with the same key leave only the later one in
     * the map.
     */
    @Suppress("UNCHECKED_CAST")
    override fun register(item: RegisteredItem) {
        (first as ConcurrentHashMap<Any, RegisteredItem>).put((second as KeyResolver).keyOf(item), item)
    }

    /**
     * Increments first only while the flag in second is false, and returns true in that case. Both
     * steps happen under the holder's monitor, so the check and the increment cannot interleave
     * with unblock. Otherwise it returns false and leaves the count unchanged.
     */
    fun tryBlock(): Boolean {
        synchronized(this) {
            if (!(second as AtomicBoolean).get()) {
                (first as AtomicInteger).incrementAndGet()
                return true
            }
        }
        return false
    }

    /**
     * Runs ScrollBlock inside a scroll at user-input priority. This cancels a scroll already
     * running at the same or lower priority, and throws CancellationException if a higher-priority
     * mutation holds the target.
     */
    override suspend fun handle(event: ScrollEvent) {
        val target = second as ScrollTarget
        target.scroll(MutatePriority.UserInput, ScrollBlock(this, event, null, 0))
    }

    /**
     * Needs a key size in first, set by setKeySize, and a variant in second. The key size is
     * checked first, and whichever is missing is named in the SecurityFailures.raise message. null
     * is returned only if raise returns normally.
     */
    fun build(): AesSivParameters? {
        val keySize = first as Int?
        if (keySize != null) {
            if (second as AesSivVariant? != null) {
                return AesSivParameters(keySize, second as AesSivVariant)
            }
            SecurityFailures.raise("Variant is not set")
        } else {
            SecurityFailures.raise("Key size is not set")
        }
        return null
    }

    /**
     * Reads the tokens map directly, under the same monitor as the mutating registry calls.
     */
    fun contains(id: WorkGenerationalId): Boolean {
        synchronized(second as Any) {
            return (first as TokenRegistry).tokens.containsKey(id)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun dispatchOnFragmentPreCreated(onlyRecursive: Boolean) {
        val parent = (second as FragmentRegistry).parentFragment
        // Each dispatch first forwards the event to the parent fragment's registry with true, so
        // it climbs the full chain of ancestors before this level's holders are visited.
        if (parent != null) {
            parent.parentRegistry().lifecycleCallbacks.dispatchOnFragmentPreCreated(true)
        }
        for (holder in first as CopyOnWriteArrayList<CallbacksHolder>) {
            // the registered callbacks do not handle this event
            holder.callbacks
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun dispatchOnFragmentPreAttached(onlyRecursive: Boolean) {
        val registry = second as FragmentRegistry
        val activity = registry.host.activity
        val parent = registry.parentFragment
        if (parent != null) {
            parent.parentRegistry().lifecycleCallbacks.dispatchOnFragmentPreAttached(true)
        }
        for (holder in first as CopyOnWriteArrayList<CallbacksHolder>) {
            // the registered callbacks do not handle this event
            holder.callbacks
        }
    }

    /**
     * Maps every offset to the end of the annotated text, so a text of length 5 gives 5 for offset
     * 0 and for offset 3 alike.
     */
    override fun originalToTransformed(offset: Int): Int {
        return (second as AnnotatedString).text.length
    }

    @Suppress("UNCHECKED_CAST")
    fun dispatchOnFragmentCreated(onlyRecursive: Boolean) {
        val parent = (second as FragmentRegistry).parentFragment
        if (parent != null) {
            parent.parentRegistry().lifecycleCallbacks.dispatchOnFragmentCreated(true)
        }
        for (holder in first as CopyOnWriteArrayList<CallbacksHolder>) {
            // the registered callbacks do not handle this event
            holder.callbacks
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun dispatchOnFragmentActivityCreated(onlyRecursive: Boolean) {
        val parent = (second as FragmentRegistry).parentFragment
        if (parent != null) {
            parent.parentRegistry().lifecycleCallbacks.dispatchOnFragmentActivityCreated(true)
        }
        for (holder in first as CopyOnWriteArrayList<CallbacksHolder>) {
            // the registered callbacks do not handle this event
            holder.callbacks
        }
    }

    /**
     * A failed task is returned unchanged. On success, if the response Bundle has a
     * google.messenger key, the request in second is sent again through the client in first, and
     * the reply is unwrapped on a direct executor. A null result or a missing key passes the
     * original task through.
     */
    override fun then(task: Task<Bundle>): Any? {
        val rpc = first as RpcClient
        val request = second as Bundle
        if (!task.isSuccessful) {
            return task
        }
        val response = task.result
        return if (response != null && response.containsKey("google.messenger")) {
            rpc.send(request).onSuccessTask(RpcExecutors.direct, BundleContinuations.unwrap)
        } else {
            task
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun dispatchOnFragmentStarted(onlyRecursive: Boolean) {
        val parent = (second as FragmentRegistry).parentFragment
        if (parent != null) {
            parent.parentRegistry().lifecycleCallbacks.dispatchOnFragmentStarted(true)
        }
        for (holder in first as CopyOnWriteArrayList<CallbacksHolder>) {
            // the registered callbacks do not handle this event
            holder.callbacks
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun dispatchOnFragmentStopped(onlyRecursive: Boolean) {
        val parent = (second as FragmentRegistry).parentFragment
        if (parent != null) {
            parent.parentRegistry().lifecycleCallbacks.dispatchOnFragmentStopped(true)
        }
        for (holder in first as CopyOnWriteArrayList<CallbacksHolder>) {
            // the registered callbacks do not handle this event
            holder.callbacks
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun dispatchOnFragmentAttached(onlyRecursive: Boolean) {
        val registry = second as FragmentRegistry
        val activity = registry.host.activity
        val parent = registry.parentFragment
        if (parent != null) {
            parent.parentRegistry().lifecycleCallbacks.dispatchOnFragmentAttached(true)
        }
        for (holder in first as CopyOnWriteArrayList<CallbacksHolder>) {
            // the registered callbacks do not handle this event
            holder.callbacks
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun dispatchOnFragmentSaveInstanceState(onlyRecursive: Boolean) {
        val parent = (second as FragmentRegistry).parentFragment
        if (parent != null) {
            parent.parentRegistry().lifecycleCallbacks.dispatchOnFragmentSaveInstanceState(true)
        }
        for (holder in first as CopyOnWriteArrayList<CallbacksHolder>) {
            // the registered callbacks do not handle this event
            holder.callbacks
        }
    }

    /**
     * Maps every offset back to the length of the field's current value, or to 0 when that value
     * is null.
     */
    override fun transformedToOriginal(offset: Int): Int {
        val value = (first as FieldState).value
        if (value != null) {
            return value.length
        }
        return 0
    }

    @Suppress("UNCHECKED_CAST")
    fun dispatchOnFragmentResumed(fragment: HostedFragment, onlyRecursive: Boolean) {
        val parent = (second as FragmentRegistry).parentFragment
        if (parent != null) {
            parent.parentRegistry().lifecycleCallbacks.dispatchOnFragmentResumed(fragment, true)
        }
        for (holder in first as CopyOnWriteArrayList<CallbacksHolder>) {
            val callbacks = holder.callbacks
            val predicate = callbacks.componentPredicate
            val sdkCore = callbacks.sdkCore
            // Without an SDK core, failures below are logged to InternalLogger.UNBOUND instead.
            val logger: InternalLogger = if (sdkCore != null) {
                sdkCore.internalLogger
            } else {
                InternalLogger.UNBOUND
            }
            // Fragments the predicate rejects are skipped before prepare, so no view is started
            // for them.
            if (!predicate.accept(fragment)) {
                continue
            }
            // Any exception from prepare, name resolution or startView is logged to the maintainer
            // and telemetry targets rather than thrown, so the remaining holders are still
            // visited.
            try {
                predicate.prepare(fragment)
                val viewName = ViewNames.resolve(fragment)
                // The arguments provider's result is cast to Map. A non-map result throws
                // ClassCastException, which the catch below logs.
                callbacks.rumMonitor.startView(fragment, viewName, callbacks.argumentsProvider.invoke(fragment) as Map<*, *>)
            } catch (e: Exception) {
                LoggerCalls.log(
                    logger,
                    5,
                    listOf(LogTarget.MAINTAINER, LogTarget.TELEMETRY),
                    TrackingMessages.startViewFailed,
                    e,
                    48
                )
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun dispatchOnFragmentViewDestroyed(onlyRecursive: Boolean) {
        val parent = (second as FragmentRegistry).parentFragment
        if (parent != null) {
            parent.parentRegistry().lifecycleCallbacks.dispatchOnFragmentViewDestroyed(true)
        }
        for (holder in first as CopyOnWriteArrayList<CallbacksHolder>) {
            // the registered callbacks do not handle this event
            holder.callbacks
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Throws(InterruptedException::class, ExecutionException::class, JSONException::class)
    override fun then(result: Void?): Task<Void?> {
        val controller = second as SettingsController
        // Blocks the calling thread until the network executor returns the settings JSON. A null
        // JSON skips every step below, and the method still completes with a null result.
        val settingsJson = (first as CrashlyticsWorkers).network.executor.submit(SettingsCallable(3, this)).get() as JSONObject?
        var writer: FileWriter? = null
        if (settingsJson != null) {
            val settings: Settings = (controller.settingsJsonParser as SettingsJsonParser).parseSettingsJson(settingsJson)
            val cachedSettingsIo = controller.cachedSettingsIo as CachedSettingsIo
            val expiresAtMillis = settings.expiresAtMillis
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null)
            }
            try {
                // expires_at is added to the JSON before it is written, so the cached file carries
                // the expiry the parser computed.
                settingsJson.put("expires_at", expiresAtMillis)
                writer = FileWriter(cachedSettingsIo.file as File)
                writer.write(settingsJson.toString())
                writer.flush()
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Failed to cache settings", e)
            } finally {
                CommonUtils.closeOrLog(writer, "Failed to close settings writer.")
            }
            SettingsController.logSettings(settingsJson, "Loaded settings: ")
            val instanceIdentifier = (controller.settingsRequest as SettingsRequest).instanceIdentifier
            val editor = (controller.context as Context)
                .getSharedPreferences("com.google.firebase.crashlytics", 0).edit()
            editor.putString("existing_instance_identifier", instanceIdentifier)
            // apply writes the preference asynchronously. The next steps store the parsed settings
            // and complete the pending settings task; trySetResult leaves a task that already has
            // a result unchanged.
            editor.apply()
            (controller.settings as AtomicReference<Settings>).set(settings)
            (controller.settingsTask as AtomicReference<TaskCompletionSource<Settings>>).get().trySetResult(settings)
        }
        return Tasks.forResult(null)
    }

    @Suppress("UNCHECKED_CAST")
    fun dispatchOnFragmentDestroyed(onlyRecursive: Boolean) {
        val parent = (second as FragmentRegistry).parentFragment
        if (parent != null) {
            parent.parentRegistry().lifecycleCallbacks.dispatchOnFragmentDestroyed(true)
        }
        for (holder in first as CopyOnWriteArrayList<CallbacksHolder>) {
            // the registered callbacks do not handle this event
            holder.callbacks
        }
    }

    override fun toString(): String {
        return when (kind) {
            // For kind 15 this prints, for example, Bounds{lower=... upper=...} using the two
            // Insets' own toString.
            15 -> "Bounds{lower=" + (first as Insets) + " upper=" + (second as Insets) + "}"
            else -> super.toString()
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun dispatchOnFragmentPaused(fragment: HostedFragment, onlyRecursive: Boolean) {
        val parent = (second as FragmentRegistry).parentFragment
        if (parent != null) {
            parent.parentRegistry().lifecycleCallbacks.dispatchOnFragmentPaused(fragment, true)
        }
        for (holder in first as CopyOnWriteArrayList<CallbacksHolder>) {
            val callbacks = holder.callbacks
            // The executor comes from a lazily held value on the callbacks.
            val executor = callbacks.executorService.value as ScheduledExecutorService
            // A missing SDK core throws here, before anything is scheduled, which ends the loop
            // for the remaining holders.
            val sdkCore = callbacks.sdkCore
                ?: throw UninitializedPropertyAccessException("lateinit property sdkCore has not been initialized")
            // The view stop is not performed now. It is scheduled through scheduleSafe to run 200
            // ms later on that executor, with DeferredTask carrying the callbacks and the
            // fragment.
            ExecutorCalls.scheduleSafe(
                executor,
                "Delayed view stop",
                200L,
                sdkCore.internalLogger,
                DeferredTask(callbacks, 19, fragment)
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun dispatchOnFragmentViewCreated(fragment: HostedFragment, view: View, onlyRecursive: Boolean) {
        val parent = (second as FragmentRegistry).parentFragment
        if (parent != null) {
            parent.parentRegistry().lifecycleCallbacks.dispatchOnFragmentViewCreated(fragment, view, true)
        }
        for (holder in first as CopyOnWriteArrayList<CallbacksHolder>) {
            val callbacks = holder.callbacks
            val context = fragment.context()
            // Gesture tracking starts only for dialog fragments that have a context and an SDK
            // core; all other fragments are skipped.
            if (context == null || fragment !is DialogFragment || callbacks.sdkCore == null) {
                continue
            }
            val gesturesTracker = callbacks.rumFeature.actionTrackingStrategy.gesturesTracker()
            val dialog = fragment.dialog
            // The window is null when the dialog is null or has no window, and it is passed on as
            // is.
            val window = dialog?.window
            val sdkCore = callbacks.sdkCore
                ?: throw UninitializedPropertyAccessException("lateinit property sdkCore has not been initialized")
            gesturesTracker.startTracking(window, context, sdkCore)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun dispatchOnFragmentDetached(onlyRecursive: Boolean) {
        val parent = (second as FragmentRegistry).parentFragment
        if (parent != null) {
            parent.parentRegistry().lifecycleCallbacks.dispatchOnFragmentDetached(true)
        }
        for (holder in first as CopyOnWriteArrayList<CallbacksHolder>) {
            // the registered callbacks do not handle this event
            holder.callbacks
        }
    }

    /**
     * Records one method signature under the class name held in first. The block fills the
     * builder's parameters and return type, each a pair of type name and qualifiers.
     */
    fun function(name: String, block: (FunctionBuilder) -> Unit) {
        val signatures = (second as SignatureBuilder).signatures
        val builder = FunctionBuilder(this, name)
        block.invoke(builder)
        val className = first as String
        val parameters = builder.parameters
        val parameterTypes = parameters.map { it.first as String }
        val returnType = builder.returnType.first as String
        // The key has the form className.name(params)return. A return type longer than one
        // character goes through StringJoins.wrap with ';' and "L", while a one-character type is
        // appended as is. For example, class "java/util/List", name "size", no parameters and
        // return "I" give "java/util/List.size()I".
        val signature = className + "." + StringBuilder().append(name).append('(')
            .append(parameterTypes.joinToString("", transform = TypeNameFormatter)).append(')')
            .append(if (returnType.length > 1) StringJoins.wrap(';', "L", returnType) else returnType).toString()
        val returnQualifiers = builder.returnType.second as TypeQualifiers
        val parameterQualifiers = parameters.map { it.second as TypeQualifiers }
        // put replaces any earlier entry for the same signature. Parameter qualifiers are kept in
        // parameter order.
        signatures.put(signature, EnhancementInfo(returnQualifiers, parameterQualifiers))
    }

    fun getLongValue(key: String): Long? {
        // The single placeholder is bound at index 1, since SQL bindings count from 1.
        val query = SqlQuery.acquire(1, "SELECT long_value FROM Preference where `key`=?")
        query.bindString(1, key)
        val database = first as RoomDatabase
        database.assertNotSuspendingTransaction()
        val cursor: Cursor = QueryRunner.query(database, query)
        try {
            // Returns null both when no row matches the key and when long_value is NULL. The
            // cursor and query are released in finally even if reading throws.
            return if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else null
        } finally {
            cursor.close()
            query.release()
        }
    }

    fun getString(name: String): String? {
        val packageName = second as String?
        val resources = first as Resources
        val identifier = resources.getIdentifier(name, "string", packageName)
        // getIdentifier returns 0 for an unknown name, so a name absent from the package in second
        // yields null rather than a Resources.NotFoundException.
        if (identifier == 0) {
            return null
        }
        return resources.getString(identifier)
    }

    companion object {
        @JvmStatic
        suspend fun loadFirst(holder: TaggedHolder, key: String, value: String): Any? {
            // Same pattern as the kind 16 branch of load: it builds an m0_2 block from the holder,
            // key and value, runs it on the holder's dispatcher, routes errors through
            // ErrorEmitLambda and returns only the first value.
            val block = m0_2(holder, key, value, null, 15)
            return flow<Any?>(block).catch(ErrorEmitLambda(3, null, 7)).flowOn(holder.first as CoroutineDispatcher).first()
        }

        /** Rethrows [e] unless it reports a unique or primary key constraint violation. */
        @JvmStatic
        fun rethrowUnlessUniqueConflict(e: SQLException) {
            // An exception with no message cannot be classified, so it is rethrown.
            val message = e.message ?: throw e
            // A conflict is recognised from the message text alone: "unique" in any case, or the
            // substrings 2067 or 1555. For example, "UNIQUE constraint failed" is accepted, while
            // "NOT NULL constraint failed" is rethrown.
            if (!message.contains("unique", ignoreCase = true) && !message.contains("2067") && !message.contains("1555")) {
                throw e
            }
        }
    }
}
