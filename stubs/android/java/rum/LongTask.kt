// Adapter: rum.LongTask is Datadog RUM's ActionEvent.LongTask.
package rum

import com.datadog.android.rum.model.ActionEvent

typealias LongTask = ActionEvent.LongTask
