package com.meltelin.passapp;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.di.ActivityComponent;
import app.di.ActivityInjector;
import app.di.AppComponent;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The part of Hilt's generated base class that PassActivity needs. Its fields are injected from the
 * app's object graph (ActivityInjector kind 0) as soon as a context is available, before onCreate
 * runs, and its view models are built by the graph's factory when the graph makes their class, else
 * by the default factory (ActivityComponent.createInjectedStore).
 */
public abstract class Hilt_PassActivity extends ComponentActivity implements GeneratedComponentManager<Object> {
    public boolean injected;
    public volatile ActivityComponent component;
    public final Object componentLock = new Object();

    public Hilt_PassActivity() {
        this.injected = false;
        addOnContextAvailableListener(new ActivityInjector(this, 0));
    }

    /** This activity's component, made once over the application's graph. */
    @Override
    public final Object generatedComponent() {
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new ActivityComponent((AppComponent) ((Hilt_PassApplication) getApplication()).generatedComponent());
                }
            }
        }
        return this.component;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ActivityComponent.createInjectedStore(this, super.getDefaultViewModelProviderFactory());
    }
}
