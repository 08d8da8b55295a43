package state

/** Emitted by NativeLibraryHolder.collectTranslated's flow once the entries are written. */
object DatabaseWriteIdle
