package state

/** Emitted by DeviceSyncHolder.loadAll once the user profiles are loaded. */
object KeyStoreReady
