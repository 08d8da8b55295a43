package scope;

/**
 * The view-model component's entry point: ScopedProviders implements it, and HiltViewModelFactory
 * looks the 24 view-model providers up through it.
 */
public interface ScopedComponent {
}
