/*
 * Acts as a login redirect activity. After creation it hands g_2(this, null, 19) to
 * CoroutineUtils.launch and leaves the rest to that launched work. Its ActivityComponentManager is
 * made on first use under a lock, provides the component object, and is notified when the activity
 * is created and destroyed. Default ViewModels use a factory wrapped by ActivityComponent.
 */
package com.meltelin.android.library.auth;

import android.os.Bundle;

import androidx.compose.foundation.g_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.v0_2;

import components.ActivityComponentManager;

import androidx.activity.ComponentActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import app.di.ActivityInjector;

import concurrency.CoroutineUtils;

import app.config3.EnvironmentFlows;

import app.auth.reset.AuthRepository;

import app.di.ActivityComponent;

public final class SupportTokenLoginRedirectActivity extends ComponentActivity implements GeneratedComponentManagerHolder {

    public boolean injected;

    /**
     * The field is read without the lock first, so volatile is needed to see a safely published
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock;
    public EnvironmentFlows environmentFlows;
    public AuthRepository authRepository;

    public SupportTokenLoginRedirectActivity() {
        // The lock is assigned before the listener is registered, so it exists before anything can
        // reach componentManager.
        this.componentManagerLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new ActivityInjector(this, 5));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ActivityComponent.createInjectedStore(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        injectOnCreate(bundle);
        // injectOnCreate has already called super.onCreate, so the component manager knows of
        // creation before this launch.
        CoroutineUtils.launch(v0_2.f(this), null, null, new g_2(this, null, 19), 3);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The manager is told of destruction only after super.onDestroy has finished.
        componentManager().onActivityDestroyed();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void injectOnCreate(Bundle bundle) {
        super.onCreate(bundle);
        componentManager().onActivityCreated();
    }
}
