package flags

/** The feature flags; PassActivity refreshes them on every start. */
interface FeatureFlags {
    suspend fun refresh()
}
