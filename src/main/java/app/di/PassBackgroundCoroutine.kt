/*
 * Bundles ten small tasks into one class, choosing the work by caseIndex and casting the three
 * untyped slots to whatever types that case needs. A caller builds an instance with the fixed
 * arguments, then calls invoke with a receiver. create makes a fresh copy, putting the receiver
 * into state for the cases that use it, and invokeSuspend runs the chosen branch. The tasks
 * include launching startup coroutines, editing preferences, queuing permission requests and
 * lazily decoding a JSON byte stream. Every case returns Unit from invoke except case 4 and any
 * index outside 0..9.
 */
package app.di

import android.graphics.drawable.AnimatedImageDrawable
import android.os.Build
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import auth.AuthChallenges
import authstore.AuthChallengesStore
import com.meltelin.android.library.auth.data.model.AuthChallengesDataStoreModel
import com.meltelin.passapp.PassActivity
import config.PassSettings
import dialogs.DialogScreenNavigator
import events.ActivityEventAction
import home.HomeViewModel
import image.AnimationCallbackAdapter
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.toInputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeToSequence
import nav.BackStackEntry
import node.InputNode
import permissions.PermissionRequester
import player.StreamController
import player.StreamMode
import serializers.SerializerLookup
import snapshot.SnapshotEntryList
import source.StreamSource
import startup.StartupEvent
import startup.StartupTarget
import state.ObservableState
import state.StateHolder
import typeinfo.ValueTypeInfo
import typeutil.TypeInfoFunctions
import ui.UiState
import ui.UiStateJob

/**
 * create replaces state with its receiver for cases 0, 1, 2, 4, 5, 6 and 8. Each branch casts the
 * slots to the types it expects, so a slot of the wrong type fails with ClassCastException at run
 * time.
 */
class PassBackgroundCoroutine(
    private var state: Any?,
    private val second: Any?,
    private val third: Any?,
    private val caseIndex: Int,
) {
    /**
     * Leaves state null, and create fills it right after construction.
     */
    constructor(second: Any?, third: Any?, caseIndex: Int) : this(null, second, third, caseIndex)

    /**
     * Cases 3, 7 and 9 keep the stored state and ignore receiver. Any index outside 0..9 becomes
     * 10, which runs the JSON decoding branch. For example, caseIndex 5 with a MutablePreferences
     * receiver gives a new instance whose state is those preferences.
     */
    fun create(receiver: Any?): PassBackgroundCoroutine = when (caseIndex) {
        3, 7, 9 -> PassBackgroundCoroutine(state, second, third, caseIndex)
        0, 1, 2, 4, 5, 6, 8 -> PassBackgroundCoroutine(second, third, caseIndex).also { it.state = receiver }
        else -> PassBackgroundCoroutine(state, second, third, 10)
    }

    /**
     * Runs the branch on a fresh copy, so this instance's state never changes. Case 4 returns the
     * Job of its second launch, and indices outside 0..9 return the decoded sequence. All other
     * cases return Unit.
     */
    suspend fun invoke(receiver: Any?): Any? {
        val result = create(receiver).invokeSuspend()
        return when (caseIndex) {
            4 -> result
            in 0..9 -> Unit
            else -> result
        }
    }

    private fun invokeSuspend(): Any? {
        return when (caseIndex) {
            0 -> {
                val scope = state as CoroutineScope
                val activity = second as PassActivity
                // Starts three sibling coroutines in the receiver scope. Index 3 repeats the
                // device-state observer and index 5 the NFC-state collector while the activity is
                // at least STARTED.
                scope.launch { StartupTasksCoroutine(activity, 3).invoke() }
                scope.launch { StartupTasksCoroutine(activity, 5).invoke() }
                scope.launch(block = androidx.compose.foundation.g_2(activity, third as PassActivityState, null, 14))
                Unit
            }
            1 -> {
                val scope = state as CoroutineScope
                val activity = second as PassActivity
                val permissions = activity.getViewModel().permissions
                // Each emitted value goes to ActivityEventAction along with the scope and the
                // StateHolder, and collection runs for as long as scope does.
                permissions
                    .onEach(ActivityEventAction(activity, scope, third as StateHolder, null, 1))
                    .launchIn(scope)
                Unit
            }
            2 -> {
                val settings = state as PassSettings
                val bluetoothEnabled = settings.bluetoothEnabled
                val microphoneEnabled = settings.microphoneEnabled
                val additionalFeatureEnabled = settings.additionalFeatureEnabled
                val viewModel = second as HomeViewModel
                val target = third as StartupTarget
                // StartupEvent takes the flags in the order bluetooth, target, additional feature,
                // microphone, which differs from the order in which they are read above.
                viewModel.dispatch(StartupEvent(bluetoothEnabled, target, additionalFeatureEnabled, microphoneEnabled))
                Unit
            }
            3 -> {
                val transitions = (state as ObservableState<Set<BackStackEntry>>).value
                val navigator = second as DialogScreenNavigator
                val entriesToDispose = third as SnapshotEntryList
                // Completes transitions of entries that are neither on the back stack nor pending disposal.
                for (entry in transitions) {
                    if (!(navigator.navigatorState.backStack.source.value as List<*>).contains(entry) &&
                        !entriesToDispose.contains(entry)
                    ) {
                        navigator.navigatorState.markTransitionComplete(entry)
                    }
                }
                Unit
            }
            4 -> {
                val scope = state as CoroutineScope
                val node = second as InputNode
                val uiState = third as UiState
                // With UNDISPATCHED, each job runs on the current thread until its first
                // suspension before launch returns, so the two jobs start in this order. The Job
                // of the second launch is this case's result.
                scope.launch(start = CoroutineStart.UNDISPATCHED, block = UiStateJob(node, uiState, null, 1))
                scope.launch(start = CoroutineStart.UNDISPATCHED, block = UiStateJob(node, uiState, null, 2))
            }
            5 -> {
                val preferences = state as MutablePreferences
                val challenges = second as AuthChallenges?
                if (challenges == null) {
                    // A null value deletes the stored key instead of writing anything.
                    preferences.remove(AuthChallengesStore.CHALLENGES_KEY)
                } else {
                    val json = (third as AuthChallengesStore).json
                    preferences[AuthChallengesStore.CHALLENGES_KEY] =
                        json.encodeToString(AuthChallengesDataStoreModel(challenges))
                }
                Unit
            }
            // Writes the Long under the key supplied by the caller, overwriting any existing
            // value.
            6 -> {
                (state as MutablePreferences)[second as Preferences.Key<Long>] = third as Long
                Unit
            }
            7 -> {
                val controller = state as StreamController
                val currentSourceId = controller.currentSourceId
                val source = second as StreamSource
                // Reloads only when a different source is chosen, and the flag is set to false
                // before load is called.
                if (currentSourceId != source.id) {
                    (third as ObservableState<Boolean>).value = false
                    controller.load(StreamMode.LIVE_STANDARD, source.id)
                }
                Unit
            }
            8 -> {
                val settings = state as PassSettings
                val requester = second as PermissionRequester
                val preference = requester.askedPermissions.preference
                // Permission groups that were already requested are skipped.
                var askedGroups: Set<String> = emptySet()
                // The empty set is passed as the default, and the null check keeps askedGroups
                // non-null if null still comes back.
                val storedGroups = preference.sharedPreferences.getStringSet(preference.key, askedGroups)
                if (storedGroups != null) {
                    askedGroups = storedGroups
                }
                val bluetoothEnabled = settings.bluetoothEnabled
                requester.bluetoothEnabled = bluetoothEnabled
                val sdk = Build.VERSION.SDK_INT
                // Below API 31 the Bluetooth state store mirrors the setting directly, and the
                // BLUETOOTH group is never queued, because those runtime Bluetooth permissions
                // exist only from API 31.
                if (sdk < 31) {
                    requester.bluetoothState.store.state.value = bluetoothEnabled
                }
                val viewModel = third as HomeViewModel
                val currentState = viewModel.currentState()
                // Insertion order is kept. Example: on API 33 with Bluetooth on, microphone and
                // location off, and nothing asked yet, the map gets BLUETOOTH, NOTIFICATION and
                // LOCATION in that order, since enabled Bluetooth also queues location.
                val map = LinkedHashMap<String, List<String>>()
                if (requester.bluetoothEnabled && !askedGroups.contains("BLUETOOTH") && sdk >= 31) {
                    map["BLUETOOTH"] = listOf(
                        "android.permission.BLUETOOTH_CONNECT",
                        "android.permission.BLUETOOTH_SCAN",
                        "android.permission.BLUETOOTH_ADVERTISE",
                    )
                }
                if (!askedGroups.contains("NOTIFICATION") && sdk >= 33) {
                    map["NOTIFICATION"] = listOf("android.permission.POST_NOTIFICATIONS")
                }
                if (settings.microphoneEnabled && !askedGroups.contains("MICROPHONE")) {
                    map["MICROPHONE"] = listOf("android.permission.RECORD_AUDIO")
                }
                if ((settings.locationEnabled || requester.bluetoothEnabled) && !askedGroups.contains("LOCATION")) {
                    map["LOCATION"] = listOf("android.permission.ACCESS_FINE_LOCATION")
                }
                // Replaces the whole pending map in a copy of the current state, so groups queued
                // by an earlier run but skipped now are dropped.
                viewModel.setState(currentState.copy(permissionsToRequest = map))
                Unit
            }
            9 -> {
                val drawable = state as AnimatedImageDrawable
                val onStart = second as () -> Unit
                val onEnd = third as () -> Unit
                // Passes both lambdas to AnimationCallbackAdapter, which the drawable keeps as a
                // registered animation callback.
                drawable.registerAnimationCallback(AnimationCallbackAdapter(onStart, onEnd))
                Unit
            }
            else -> {
                val channel = state as ByteReadChannel
                val inputStream = channel.toInputStream()
                // The serializer is looked up for the element type taken from second, not for
                // second itself, because each item in the sequence is one element.
                val elementType = TypeInfoFunctions.elementTypeInfo(second as ValueTypeInfo)
                val json = third as Json
                // decodeToSequence reads lazily, so the channel is consumed only as the returned
                // sequence is iterated, and that sequence can be iterated only once.
                json.decodeToSequence(
                    inputStream,
                    SerializerLookup.serializerFor(json.serializersModule, elementType) as DeserializationStrategy<Any?>,
                )
            }
        }
    }
}
