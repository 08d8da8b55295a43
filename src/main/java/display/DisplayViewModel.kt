package display

import androidx.lifecycle.ViewModel
import app.sync4.ResourceWrapper
import app.sync4.ShardHolder
import app.sync4.StringSetStore
import command.CommandHandler

/**
 * The view model the object graph builds as its number 20 (ServiceProvider case 20): two
 * preference writers, four preference observers, the organization repository's handler and the
 * user-profile use case. Only its constructor is in the tree; no screen in the tree asks for it.
 */
class DisplayViewModel(
    val writer: StringSetStore,
    val observer: ShardHolder,
    val observer2: ShardHolder,
    val writer2: StringSetStore,
    val observer3: ShardHolder,
    val observer4: ShardHolder,
    val deviceClientHandler: CommandHandler,
    val deviceSyncUseCase: ResourceWrapper,
) : ViewModel()
