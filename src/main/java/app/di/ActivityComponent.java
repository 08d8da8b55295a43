package app.di;

/**
 * The component of one activity. ActivityInjector reaches the app's graph through its appComponent;
 * it implements the injector interface of each activity kind it serves.
 */
public final class ActivityComponent implements TaskRunner {
    public final AppComponent appComponent;

    public ActivityComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
