// Adapter: rum.Viewport is Datadog RUM's ActionEvent.Viewport.
package rum

import com.datadog.android.rum.model.ActionEvent

typealias Viewport = ActionEvent.Viewport
