package app.sync2

/**
 * The identity repository: keeps the signed-in user's identity (user and organizations) stored.
 * SyncCoordinator is the one implementation.
 */
interface AnalyticsTracker
