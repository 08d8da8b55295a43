// Adapter: rum.Cellular is Datadog RUM's ActionEvent.Cellular.
package rum

import com.datadog.android.rum.model.ActionEvent

typealias Cellular = ActionEvent.Cellular
