package com.meltelin.passapp;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.di.ActivityComponent;
import app.di.ActivityInjector;
import app.di.AppComponent;
import app.di.HiltKeysHolder;
import app.viewmodel.HiltViewModelFactory;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The part of Hilt's generated base class that PassActivity needs. Its fields are injected from the
 * app's object graph (ActivityInjector kind 0) as soon as a context is available, before onCreate
 * runs, and its view models are built by the graph's factory (HiltViewModelFactory over the
 * activity's retained component) when the graph makes their class, else by the default factory.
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
        ActivityComponent activityComponent = (ActivityComponent) generatedComponent();
        ViewModelProvider.Factory hiltFactory = new HiltViewModelFactory(2, new HiltKeysHolder(activityComponent.appComponent, activityComponent.retainedComponent));
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                return activityComponent.keys().contains(modelClass.getName())
                        ? hiltFactory.create(modelClass, extras)
                        : defaultFactory.create(modelClass, extras);
            }
        };
    }
}
