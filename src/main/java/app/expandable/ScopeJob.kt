package app.expandable

/**
 * Kind of event a banner reports (BannerState.eventType).
 */
sealed class ScopeJob

/**
 * The kind a BannerState has when none is given.
 */
object FeatureFlag : ScopeJob()
