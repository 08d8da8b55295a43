package app.login3;

/**
 * MagicLinkLoginRedirectActivity's injector: the activity component implements it, and ActivityInjector reaches the app's
 * graph through it.
 */
public interface MagicLinkLoginInjector {
}
