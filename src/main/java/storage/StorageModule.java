package storage;

/**
 * Module instance that AppComponent keeps in its storage field. Its bindings need no state, so it
 * has no members.
 */
public final class StorageModule {
}
