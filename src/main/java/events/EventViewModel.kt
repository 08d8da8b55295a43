package events

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

/** A view model whose one-shot events go out through [events]; case 4 of i0_2 sends [EventItem] there. */
open class EventViewModel : ViewModel() {
    val events = MutableSharedFlow<Any>()
}
