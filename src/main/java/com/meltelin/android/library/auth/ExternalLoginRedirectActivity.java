/*
 * Acts as a login redirect screen. Once created, it launches a LoginRedirectCoroutine for this
 * activity through CoroutineUtils.launch and does no other work itself. An
 * ActivityComponentManager, built lazily and at most once, supplies the component object and is
 * told when the activity is created and destroyed. Default ViewModels come from a factory wrapped
 * by ActivityComponent.
 */
package com.meltelin.android.library.auth;

import android.os.Bundle;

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

import app.login3.LoginRedirectCoroutine;

public final class ExternalLoginRedirectActivity extends ComponentActivity implements GeneratedComponentManagerHolder {

    public boolean injected;

    /**
     * Volatile so the unlocked check in componentManager sees a manager fully published by another
     * thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock;
    /**
     * These are public and the constructor leaves them null, so only an assignment from outside
     * the class fills them.
     */
    public EnvironmentFlows environmentFlows;
    public AuthRepository authRepository;

    public ExternalLoginRedirectActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // ComponentActivity fires context-available listeners inside its onCreate, so this one
        // runs within injectOnCreate, before the coroutine is launched.
        addOnContextAvailableListener(new ActivityInjector(this, 1));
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
        CoroutineUtils.launch(v0_2.f(this), null, null, new LoginRedirectCoroutine(this, null, 0), 3);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        componentManager().onActivityDestroyed();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Rechecked under the lock so that two racing threads never build two managers.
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
