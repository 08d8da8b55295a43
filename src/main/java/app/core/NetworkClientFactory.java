package app.core;

import android.app.Application;
import android.content.Context;

import dagger.hilt.android.internal.Contexts;

/** The Application behind a context, whose component manager holds the app's graph. */
public final class NetworkClientFactory {
    private NetworkClientFactory() {
    }

    public static Application createNetworkClient(Context context) {
        return Contexts.getApplication(context);
    }
}
