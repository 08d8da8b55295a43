package app.widget.compat;

import app.di.AppComponent;
import app.di.ServiceFactory;
import injection.Provider2;

/** Providers for AppComponent's unscoped bindings. */
public final class StringJoiner {
    /**
     * A provider for the binding numbered index that keeps nothing: each get() builds anew through
     * ServiceFactory.
     */
    public static Provider2 provider(AppComponent component, int index) {
        ServiceFactory factory = new ServiceFactory(component, index);
        return factory::get;
    }
}
