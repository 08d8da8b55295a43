package app.di;

/**
 * The activity-retained component: it lives as long as an activity's view models and reaches the
 * app's graph through appComponent. ScopedProviders is made over it for each view model.
 */
public final class RetainedComponent {
    public final AppComponent appComponent;

    public RetainedComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
