// Adapter: rum.Position is Datadog RUM's ActionEvent.Position.
package rum

import com.datadog.android.rum.model.ActionEvent

typealias Position = ActionEvent.Position
