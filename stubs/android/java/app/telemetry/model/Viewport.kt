// Adapter: app.telemetry.model.Viewport is Datadog RUM's ViewEvent.Viewport (the Display's part).
package app.telemetry.model

typealias Viewport = com.datadog.android.rum.model.ViewEvent.Viewport
