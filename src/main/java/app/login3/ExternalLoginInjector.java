package app.login3;

/**
 * ExternalLoginRedirectActivity's injector: the activity component implements it, and ActivityInjector reaches the app's
 * graph through it.
 */
public interface ExternalLoginInjector {
}
