// Stand-in for a Compose foundation internal: one scroll event, the distance to scroll in pixels.
package app.reports

class ScrollEvent(@JvmField val delta: Float)
