/*
 * One zero-argument lambda class that serves many unrelated callbacks: the constructor fixes an
 * integer kind and a single target object, and each invocation runs the branch for that kind after
 * casting the target to the type the branch expects. The branches cover file moving and deletion,
 * invalidating and remeasuring UI nodes, reflective copying of renderer options, log-message
 * building, process start-time estimation and generating override members for a class scope. No
 * state is shared between instances. A branch changes only its own target or objects reachable
 * from it, and any kind not matched explicitly falls to the override-generation branch.
 */
package app.sdk.internal

import android.os.Process
import android.os.SystemClock
import androidx.work.Worker
import animation.VisibilityPhase
import annotations.Argument
import builtins.BuiltInsHolder
import builtins.BuiltInsSettings
import callbacks.FileCallback
import com.datadog.android.rum.DdRumContentProvider
import compose.ValueFormats
import coroutines.ScopeCalls
import declarations.ClassData
import declarations.FunctionBase
import descriptors.CallableMember
import descriptors.FunctionMember
import descriptors.ScopeOwner
import device.SdkVersionInfo
import files.FileExt
import functions.Action
import functions.Mapper
import input.InputNode
import java.io.File
import java.util.Locale
import java.util.concurrent.TimeUnit
import jobs.FileJob
import kotlin.jvm.internal.Lambda
import layout.Provider2
import layout.SubcomposeStateHolder
import locals.LocalKey
import locals.LocalManager
import logging.LogTarget
import logging.SdkInstance
import logs.LoggerCalls
import lookup.LookupEntry
import messages.FileMessage
import modifier.ModifierNode
import ndk.CrashReportStore
import node.Coordinator
import node.LocalConsumerNode
import node.UiNode
import providers.ContextProvider
import queue.PressuredQueue
import refine.DefaultRefiner
import rendering.OptionProperty
import rendering.RenderOptions
import rendering.Renderer
import resolution.ResolutionScopes
import resolve.OverrideResolver
import scopes.ClassScope
import scopes.OverrideCollector
import scopes.TypeScope
import sdk.SdkVersionSource
import snapshots.ContextSnapshot
import storage.FileMover
import support.CommonNames
import app.tasks2.MultiTaskRunnable
import telemetry.EventIdentity
import text.StringJoins
import tracking.ActivityTracker
import transition.VisibilityTransition
import types.Projection
import types.TypeModel
import ui.ScopedHost
import app.flow.ListUtils
import values.ArgumentValue
import vector.ObjectVector
import vector.VectorList
import window.PopupHost

/**
 * A kind whose target is not of the type its branch casts to fails with a ClassCastException when
 * invoked, so each kind and target must be paired at construction.
 */
class DispatchLambda(val kind: Int, val target: Any?) : Lambda<Any?>(0), Action {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
            // Each upper bound of the target's type parameter becomes one serializer with a null
            // second argument, in the same order as the bounds.
            val upperBounds = (target as NullWrappedEncryptionKeySerializer).typeParameter.upperBounds
            return upperBounds.map { NullNullBodyMetadataSerializer(it, null) }
            }
            1 -> return (target as Worker).c()
            2 -> {
            // Moves each file of the source directory into the destination directory.
            val multiTaskRunnable = target as MultiTaskRunnable
            val mover = multiTaskRunnable.third as FileMover
            val file = multiTaskRunnable.first as File
            val file2 = multiTaskRunnable.second as File
            // A missing source is logged to the maintainer target alone, while the later failures
            // go to both maintainer and telemetry.
            val maintainer = LogTarget.MAINTAINER
            if (!FileExt.existsSafe(file, mover.logger)) {
                LoggerCalls.log(mover.logger, 3, maintainer, FileMessage(file, 7), null, false, 56)
                return false
            }
            val telemetry = LogTarget.TELEMETRY
            if (!FileExt.isDirectorySafe(file, mover.logger)) {
                LoggerCalls.logAll(mover.logger, 5, listOf(maintainer, telemetry), FileMessage(file, 8), null, 56)
                return false
            }
            // A missing destination is created with its parents, and an existing destination that
            // is not a directory stops the move before any file is touched.
            if (!FileExt.existsSafe(file2, mover.logger)) {
                if (!FileExt.mkdirsSafe(file2, mover.logger)) {
                    LoggerCalls.logAll(mover.logger, 5, listOf(maintainer, telemetry), FileMessage(file2, 9), null, 56)
                    return false
                }
            } else if (!FileExt.isDirectorySafe(file2, mover.logger)) {
                LoggerCalls.logAll(mover.logger, 5, listOf(maintainer, telemetry), FileMessage(file2, 10), null, 56)
                return false
            }
            // A null listing is treated as an empty directory, so the branch then returns true
            // without moving anything.
            val files = FileExt.listFilesSafe(file, mover.logger) ?: arrayOf<File>()
            for (file3 in files) {
                val file4 = File(file2, file3.name)
                // The per-entry work is delegated to FileCallback with the same-named path under
                // the destination, and safeCall falls back to false. The first false result
                // returns at once, so entries already handled stay where they went and the rest
                // stay in the source.
                if (!(FileExt.safeCall(file3, false, mover.logger, FileCallback(27, file4)) as Boolean)) {
                    return false
                }
            }
            return true
            }
            3 -> {
            val job = target as FileJob
            return (job.mover as FileMover).delete(job.file as File)
            }
            4 -> {
            val provider = target as Provider2
            // The composition is deactivated only while the provider's active flag is false, and a
            // null composition is skipped.
            if (!(provider.active.value as Boolean)) {
                provider.composition?.deactivate()
            }
            return Unit
            }
            5 -> {
            val state = (target as SubcomposeStateHolder).state()
            val root = state.root
            val childCount = ((root.childList() as VectorList).vector as ObjectVector).size
            // Flagging happens only when the current index differs from the root's child count.
            // Otherwise the branch returns Unit without touching any node state.
            if (state.currentIndex != childCount) {
                // Flags every stored node state for recomposition.
                val nodeStates = state.nodeStates
                val values = nodeStates.values
                val metadata = nodeStates.metadata
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        // Each metadata word covers a group of eight slots. A word for which this
                        // masked expression equals the mask is skipped as a whole, and any other
                        // word is scanned one byte at a time from its lowest byte.
                        if ((slot.inv() shl 7 and slot and -9187201950435737472L) != -9187201950435737472L) {
                            // For every group before the last one, count is 8. For i == lastIndex,
                            // (0).inv() ushr 31 is 1, so count is 7. For example, with lastIndex
                            // 2, groups 0 and 1 scan eight bytes and group 2 scans seven and then
                            // breaks.
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                // A byte below 128 selects the value at index i*8+j. The shift
                                // right by 8 then brings the next slot's byte into the low
                                // position.
                                if ((0xffL and slot) < 128L) {
                                    (values[(i shl 3) + j] as Provider2).forceRecompose = true
                                }
                                slot = slot shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (i == lastIndex) {
                            break
                        }
                        i++
                    }
                }
                // Under a lookahead root, the lookahead remeasure is requested instead of the
                // plain one. Either request is skipped when that kind of measure is already
                // pending.
                if (root.lookaheadRoot != null) {
                    if (!root.layoutDelegate.lookaheadMeasurePending) {
                        UiNode.requestLookaheadRemeasure(root, false, 7)
                    }
                } else if (!root.isMeasurePending()) {
                    UiNode.requestRemeasure(root, false, 7)
                }
            }
            return Unit
            }
            6 -> return StringJoins.join("Unable to clear the NDK crash report file: ", ((target as CrashReportStore).reportFile as File).absolutePath)
            7 -> {
            val holder = target as BuiltInsHolder
            val initializer = holder.initializer
            val settings: BuiltInsSettings?
            if (initializer != null) {
                settings = initializer.invoke() as BuiltInsSettings
                holder.initializer = null
            } else {
                error("JvmBuiltins instance has not been initialized properly")
            }
            return settings
            }
            8 -> {
            val manager = target as LocalManager
            val consumerKeys = manager.consumerKeys
            val consumerNodes = manager.consumerNodes
            val layoutNodeKeys = manager.layoutNodeKeys
            // The flag is cleared before the pending lists are processed.
            manager.invalidated = false
            // A set is used so that a consumer reached through several keys or nodes has
            // updateLocals called only once.
            val consumers = HashSet<LocalConsumerNode>()
            val layoutNodes = manager.layoutNodes
            val layoutContent = layoutNodes.content
            val layoutCount = layoutNodes.size
            for (i in 0 until layoutCount) {
                val node = layoutContent[i] as UiNode
                // The layout node list and the key list are parallel and read at the same index,
                // so they must always be appended to together.
                val key = layoutNodeKeys.content[i] as LocalKey
                val head = node.nodes.head as ModifierNode
                // Detached heads are skipped, but their entries are still removed by the clear
                // calls below.
                if (head.attached) {
                    LocalManager.invalidateConsumers(head, key, consumers)
                }
            }
            // Both pending lists are emptied only after the whole pass, so each pending entry is
            // handled once per invocation.
            layoutNodes.clear()
            layoutNodeKeys.clear()
            val consumerContent = consumerNodes.content
            val consumerCount = consumerNodes.size
            for (i in 0 until consumerCount) {
                val consumer: ModifierNode = consumerContent[i] as LocalConsumerNode
                val key = consumerKeys.content[i] as LocalKey
                if (consumer.attached) {
                    LocalManager.invalidateConsumers(consumer, key, consumers)
                }
            }
            consumerNodes.clear()
            consumerKeys.clear()
            for (consumer in consumers) {
                consumer.updateLocals()
            }
            return Unit
            }
            // The result holds one null slot for each argument, so an empty argument array gives
            // an empty result.
            9 -> return arrayOfNulls<ArgumentValue>((target as Array<Argument>).size)
            // The owner's scope factory is applied to the shared default refiner, and the result
            // must be a TypeScope.
            10 -> return ((target as ScopeOwner).scopeFactory as Mapper).invoke(DefaultRefiner.instance) as TypeScope
            11 -> {
            // Copies every delegated option into a new options instance, which is then locked.
            val options = (target as Renderer).options
            val copy = RenderOptions()
            for (field in RenderOptions::class.java.declaredFields) {
                // A modifier bit of 8 is java.lang.reflect.Modifier.STATIC, so only instance
                // fields are copied.
                if ((field.modifiers and 8) == 0) {
                    field.isAccessible = true
                    val property = field.get(options) as? OptionProperty
                    if (property != null) {
                        field.name.startsWith("is", false)
                        val kClass = RenderOptions::class
                        val name = field.name
                        var name2 = field.name
                        // For example, a field named "verbose" yields "Verbose", and the getter
                        // name built from it is "getVerbose".
                        if (name2.length > 0) {
                            name2 = Character.toUpperCase(name2[0]).toString() + name2.substring(1)
                        }
                        kotlin.jvm.internal.x_2(kClass, name, "get" + name2)
                        // The copied property keeps the original value but is bound to the new
                        // instance rather than the source options.
                        field.set(copy, OptionProperty(property.value, copy))
                    }
                }
            }
            // The two common excluded names are appended to whatever exclusions were copied, so
            // duplicates are not removed.
            copy.setExcludedAnnotations(copy.excludedAnnotations() + listOf(CommonNames.primaryExcluded, CommonNames.secondaryExcluded))
            // Locking comes only after every setter call above, because those writes happen while
            // the copy is still unlocked.
            copy.locked = true
            return Renderer(copy)
            }
            12 -> {
            val delegate = (target as UiNode).layoutDelegate
            // The measure delegate is always marked dirty, while the lookahead delegate exists
            // only for some nodes and is marked only when present.
            delegate.measurePassDelegate.childDelegatesDirty = true
            val lookahead = delegate.lookaheadPassDelegate
            if (lookahead != null) {
                lookahead.childDelegatesDirty = true
            }
            return Unit
            }
            13 -> {
            val block = target as Mapper
            val scope = Coordinator.layerScope
            // The block runs first so that the outline below is built from the shape, size, layout
            // direction and density it has just set on the shared scope.
            block.invoke(scope)
            scope.outline = scope.shape.createOutline(scope.size, scope.layoutDirection, scope.density)
            return Unit
            }
            14 -> return String.format(Locale.US, "No RumMonitor for the SDK instance with name %s found, returning no-op implementation.", (target as SdkInstance).name)
            15 -> return (target as ActivityTracker).sdkCore().newExecutor("rum-activity-tracking")
            16 -> {
            val entry = target as LookupEntry
            return entry.table.lookup(entry.key).resolve()
            }
            17 -> {
            ScopeCalls.cancel((target as ScopedHost).scope, null)
            return Unit
            }
            18 -> return Unit
            19 -> {
            val popup = target as PopupHost
            // Coordinates that exist but are detached are treated as absent.
            var coordinates = PopupHost.parentCoordinates(popup)
            if (coordinates != null) {
                coordinates = if (coordinates.isAttached()) coordinates else null
            }
            // The result is true only when attached parent coordinates exist and the popup content
            // size is known.
            return coordinates != null && popup.getPopupContentSize_bOM6tXw() != null
            }
            20 -> return ValueFormats.withPrefix((target as PressuredQueue).capacity, "BackPressuredBlockingQueue reached capacity:")
            21 -> return "Dropped scheduled item in LoggingScheduledThreadPoolExecutor queue: " + (target as Runnable)
            22 -> return String.format(Locale.US, "Already seen telemetry event with identity=%s, rejecting.", target as EventIdentity)
            23 -> return (target as Projection).resolvedType()
            24 -> {
            val time: Long
            val versionInfo = (target as SdkVersionSource) as SdkVersionInfo
            if (versionInfo.sdkVersion >= 24) {
                // Process.getStartElapsedRealtime is available from API 24. For example, 1500 ms
                // since process start subtracts 1,500,000,000 ns from the current nanoTime, giving
                // the process start on the nanoTime clock.
                val elapsed = SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime()
                time = System.nanoTime() - TimeUnit.MILLISECONDS.toNanos(elapsed)
            } else {
                time = DdRumContentProvider.P
            }
            return time
            }
            25 -> return (target as ClassData).members.value as List<*>
            26 -> {
            val visibility = target as VisibilityTransition
            val current = visibility.transition.currentState()
            val postExit = VisibilityPhase.PostExit
            // The result is true only when both the current and the target state are PostExit, so
            // an exit still running returns false.
            return current == postExit && visibility.targetState.value == postExit
            }
            27 -> return ContextSnapshot((target as ContextProvider).source.read())
            28 -> {
            (target as InputNode).invalidateNode()
            return Unit
            }
            else -> {
            val scope = target as ClassScope
            val declared = scope.declaredFunctions()
            val generated = ArrayList<Any?>(3)
            val owner = scope.owner
            val supertypes = owner.typeConstructor().supertypes()
            // The contributed descriptors of every supertype's member scope are merged into one
            // list, in supertype order.
            val descriptors = (supertypes as Iterable<*>).flatMap {
                ResolutionScopes.contributedDescriptors((it as TypeModel).memberScope(), null, 3) as Iterable<Any?>
            }
            val callables = descriptors.filterIsInstance<CallableMember>()
            val byName = callables.groupBy { it.name }
            for ((key, value) in byName) {
                // Within one name, functions and non-functions are resolved separately, because
                // the two groups are passed different existing-member lists.
                val byKind = value.groupBy { it is FunctionMember }
                for ((booleanValue, members) in byKind) {
                    val resolver = OverrideResolver.defaultResolver
                    // Only declared functions with the same name are passed as existing members.
                    // Non-function groups get an empty list.
                    val existing: Collection<Any?> = if (booleanValue) {
                        declared.filter { (it as FunctionMember as FunctionBase).name == key }
                    } else {
                        emptyList()
                    }
                    // The collector appends every generated override to generated, which is filled
                    // across all names and kinds before it is used.
                    resolver.generateOverrides(key, members, existing, owner, OverrideCollector(generated, scope))
                }
            }
            // The declared functions come first, followed by the compacted generated overrides.
            return declared + ListUtils.compact(generated)
            }
        }
    }
}
