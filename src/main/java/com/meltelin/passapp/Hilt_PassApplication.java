package com.meltelin.passapp;

import android.app.Application;

import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import java.util.Collections;
import java.util.Map;

import app.datastore.flow.IntercomManager;
import app.di.AppComponent;
import data.DataModule;
import setup.SetupModule;
import storage.StorageModule;
import tornebex.TorneBexProvider;

/**
 * The part of Hilt's generated base class that PassApplication needs: it makes the app's object
 * graph once for the process, keeps it, and fills PassApplication's injected fields from it during
 * super.onCreate.
 */
public abstract class Hilt_PassApplication extends Application implements GeneratedComponentManagerHolder {
    public boolean injected;
    public volatile AppComponent component;
    public final Object componentLock = new Object();

    @Override
    public final GeneratedComponentManager<?> componentManager() {
        return this;
    }

    /** The app's object graph; activities and entry points reach their bindings through it. */
    @Override
    public final Object generatedComponent() {
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new AppComponent(new TorneBexProvider(this), new SetupModule(), new StorageModule(), new DataModule());
                }
            }
        }
        return this.component;
    }

    @Override
    public void onCreate() {
        if (!this.injected) {
            this.injected = true;
            AppComponent appComponent = (AppComponent) generatedComponent();
            PassApplication passApplication = (PassApplication) this;
            // The workers built through Hilt, by class name: the identity refresh worker's assisted
            // factory is binding 78.
            passApplication.workManager = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(
                    (Map) Collections.singletonMap("com.meltelin.android.identity.IdentityRefreshWorker", appComponent.retryPolicy));
            // The same binding as PassActivity's callManager.
            passApplication.intercomCallingManager = (IntercomManager) appComponent.pushSubscriber.get();
        }
        super.onCreate();
    }
}
