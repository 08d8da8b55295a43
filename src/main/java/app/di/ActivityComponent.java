package app.di;

import app.login3.ExternalLoginInjector;
import app.login3.LaunchHandle;
import app.login3.MagicLinkLoginInjector;
import app.login3.OidcSsoLoginInjector;
import app.login3.SamlSsoLoginInjector;
import calling.IntercomCallInjector;

/**
 * The component of one activity. ActivityInjector reaches the app's graph through its appComponent;
 * it implements the injector interface of each activity kind it serves.
 */
public final class ActivityComponent implements TaskRunner, ExternalLoginInjector, MagicLinkLoginInjector, OidcSsoLoginInjector, SamlSsoLoginInjector, LaunchHandle, IntercomCallInjector {
    public final AppComponent appComponent;

    public ActivityComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
