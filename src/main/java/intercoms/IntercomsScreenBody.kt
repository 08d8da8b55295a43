/*
 * Draws the intercoms tab and routes its one-off events. IntercomsScreenBody collects the event
 * flow for as long as it stays in composition and turns each talk-down event into an outgoing
 * call. It then hands the model to IntercomsContent with a remembered list state. IntercomsList
 * builds the handler bundle from the model's callbacks and composes one row per intercom in the
 * current state.
 */
package intercoms

import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.background.IntercomCallbacks
import app.background.OnTalkdownClick
import app.datastore.flow.IntercomManager
import com.meltelin.passapp.PassApplication
import app.background.OnSearchValueChange
import app.expandable.UnlockStatus
import app.ui.login.LoginScreenLambda
import ef.IntercomsContent
import ef.VerticalLazyList
import functions.Action
import functions.ErrorHandlerFunction
import functions.Function1
import kotlinx.coroutines.flow.Flow
import runtime.GroupComposer
import androidx.compose.foundation.lazy.LazyListState

/**
 * The intercoms tab's body: the list over the tab's state, and the view model's one-offs: a talk-down
 * tap starts the outgoing call through the app's IntercomManager.
 */
@Composable
fun IntercomsScreenBody(viewModel: IntercomsViewModel, events: Flow<Any?>, modifier: Modifier, model: IntercomsScreenModel) {
    // The cast throws if the context's application is not a PassApplication.
    val application = LocalContext.current.applicationContext as PassApplication
    // Keyed on the flow, so a new events instance cancels the old collection and starts a new one;
    // events other than talk-down taps are ignored.
    LaunchedEffect(events) {
        events.collect { event ->
            if (event is OnTalkdownClick) {
                (application.intercomCallingManager as IntercomManager).startTalkdown(event.intercomId, event.name, event.hasCamera)
            }
        }
    }
    IntercomsContent(model, modifier, rememberLazyListState())
}

/**
 * One row per intercom: LoginScreenLambda's intercom row (kind 2, PassScreens.ProgressChip) with its
 * unlock (IntercomSelector kind 1 → onSelect) and talk-down (onUpdate) handlers.
 */
@Composable
fun IntercomsList(model: IntercomsScreenModel, modifier: Modifier, screenState: LazyListState) {
    // Rebuilt only when the model instance changes, so the rows always call handlers bound to the
    // current model.
    val callbacks = remember(model) {
        IntercomCallbacks(
            model.state,
            Function1 { id -> model.onUnlockClick(id as String) },
            ErrorHandlerFunction { id, name, hasCamera -> model.onTalkdownClick(id as String, name as String, hasCamera as Boolean) },
            Action { model.onAllowMicClick() },
            Action { model.onRefresh() },
            Function1 { value -> model.onSearchValueChange((value as OnSearchValueChange).searchValue) },
        )
    }
    // Remembered with no key, so the rows' unlock states outlive a change of model or callbacks.
    val unlockStates = remember { SnapshotStateMap<String, UnlockStatus>() }
    val row = remember(callbacks) { LoginScreenLambda(callbacks, 2, unlockStates) }
    val intercoms = model.state.intercoms.intercoms
    VerticalLazyList(modifier, screenState) {
        // The row count is the intercom list's size at this composition, and each row receives its
        // index.
        items(intercoms.size) { index -> row.invoke(this, index, GroupComposer.of(currentComposer), 0) }
    }
}
