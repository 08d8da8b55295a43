/*
 * Acts as a login redirect activity. After creation it passes g_2(this, null, 18) to
 * CoroutineUtils.launch and does no other work itself. A single ActivityComponentManager, built on
 * first use, hands out the component object and is told of creation and destruction. Default
 * ViewModels come from a factory wrapped by ActivityComponent.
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

public final class MagicLinkLoginRedirectActivity extends ComponentActivity implements GeneratedComponentManagerHolder {

    public boolean injected;

    /**
     * Volatile, paired with the lock below, so that a manager built on one thread is seen whole by
     * the others.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock;
    /**
     * Public fields the constructor never sets; they stay null until something outside the class
     * assigns them.
     */
    public EnvironmentFlows environmentFlows;
    public AuthRepository authRepository;

    public MagicLinkLoginRedirectActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // Runs when ComponentActivity makes the context available during onCreate, so before the
        // launch in this class's onCreate.
        addOnContextAvailableListener(new ActivityInjector(this, 2));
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
        CoroutineUtils.launch(v0_2.f(this), null, null, new g_2(this, null, 18), 3);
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
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void injectOnCreate(Bundle bundle) {
        // super.onCreate runs first, so context listeners have fired before the manager hears of
        // creation.
        super.onCreate(bundle);
        componentManager().onActivityCreated();
    }
}
