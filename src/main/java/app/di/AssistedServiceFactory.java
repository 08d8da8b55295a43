package app.di;

/**
 * Binding 78 of the graph (AppComponent.retryPolicy, kept once by a SingleProvider): the assisted
 * factory over the graph's switching provider. Nothing in the tree asks it to build anything.
 */
public final class AssistedServiceFactory {
    public final ServiceFactory factory;

    public AssistedServiceFactory(ServiceFactory serviceFactory) {
        this.factory = serviceFactory;
    }
}
