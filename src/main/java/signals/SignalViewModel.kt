package signals

import kotlinx.coroutines.flow.MutableSharedFlow

/** A view model that i0_2 case 29 tells, through [signals], that its event happened. */
interface SignalViewModel {
    val signals: MutableSharedFlow<SignalItem>
}

/** The one signal a [SignalViewModel] receives. */
data object SignalItem
