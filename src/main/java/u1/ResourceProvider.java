package u1;

import app.callbacks.ResultCallback;

/** Wraps the graph's result callback (binding 122) for the issue report's view model (ServiceProvider case 18). */
public final class ResourceProvider {
    public final ResultCallback source;

    public ResourceProvider(ResultCallback resultCallback) {
        this.source = resultCallback;
    }
}
