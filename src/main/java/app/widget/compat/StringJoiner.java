package app.widget.compat;

import app.di.AppComponent;
import app.di.ServiceFactory;
import injection.DoubleCheck;
import injection.Provider2;

/**
 * Providers for AppComponent's scoped bindings (its unscoped ones are a bare ServiceFactory, as
 * binding 35 is).
 */
public final class StringJoiner {
    /** A provider for the binding numbered index that builds it once, through ServiceFactory. */
    public static Provider2 provider(AppComponent component, int index) {
        return DoubleCheck.of(new ServiceFactory(component, index));
    }
}
