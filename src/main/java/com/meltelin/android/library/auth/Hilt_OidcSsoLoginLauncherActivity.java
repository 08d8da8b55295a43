package com.meltelin.android.library.auth;

import androidx.activity.ComponentActivity;

import app.di.ActivityComponent;
import app.di.ActivityInjector;
import app.di.AppComponent;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * The part of Hilt's generated base class that OidcSsoLoginLauncherActivity needs: its fields are injected
 * from the app's object graph (ActivityInjector kind 3) as soon as a context is available.
 */
public abstract class Hilt_OidcSsoLoginLauncherActivity extends ComponentActivity implements GeneratedComponentManager<Object> {
    public boolean injected;
    public volatile ActivityComponent component;
    public final Object componentLock = new Object();

    public Hilt_OidcSsoLoginLauncherActivity() {
        this.injected = false;
        addOnContextAvailableListener(new ActivityInjector(this, 3));
    }

    /** This activity's component, made once over the application's graph. */
    @Override
    public final Object generatedComponent() {
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new ActivityComponent((AppComponent) ((GeneratedComponentManagerHolder) getApplication()).generatedComponent());
                }
            }
        }
        return this.component;
    }
}
