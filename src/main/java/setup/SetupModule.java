package setup;

/**
 * Module instance that AppComponent's constructor takes. Its bindings need no state, so it has no
 * members.
 */
public final class SetupModule {
}
