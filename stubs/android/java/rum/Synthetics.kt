// Adapter: rum.Synthetics is Datadog RUM's ActionEvent.Synthetics.
package rum

import com.datadog.android.rum.model.ActionEvent

typealias Synthetics = ActionEvent.Synthetics
