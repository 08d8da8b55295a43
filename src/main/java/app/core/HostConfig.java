package app.core;

import dagger.hilt.internal.GeneratedComponentManager;

/** Looks an entry point up on a component, or on the component that a component manager holds. */
public final class HostConfig {
    private HostConfig() {
    }

    public static Object getEntryPoint(Object component, Class<?> entryPoint) {
        if (component instanceof GeneratedComponentManager) {
            component = ((GeneratedComponentManager<?>) component).generatedComponent();
        }
        return entryPoint.cast(component);
    }
}
