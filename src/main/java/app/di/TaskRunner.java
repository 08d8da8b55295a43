package app.di;

/**
 * PassActivity's injector: the activity component that PassActivity.generatedComponent() returns
 * implements it, and ActivityInjector kind 0 reaches AppComponent through it.
 */
public interface TaskRunner {
}
