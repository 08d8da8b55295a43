package actions

import kotlinx.coroutines.flow.MutableSharedFlow

/** A view model whose one-shot actions go out through [actions]; case 15 of i0_2 sends [ActionItem] there. */
interface ActionViewModel {
    val actions: MutableSharedFlow<Any>
}

/** The action that case 15 of androidx.compose.foundation.i0_2 sends through ActionViewModel.actions. */
data object ActionItem
