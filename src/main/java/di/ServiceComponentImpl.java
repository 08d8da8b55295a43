package di;

import android.app.Service;

import app.di.AppComponent;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

import com.meltelin.android.library.intercom.calling.TelecomConnectionService;

import intercom.TelecomConnectionServiceInjector;
import voicefcm.VoiceFirebaseMessagingServiceInjector;

/**
 * The service component of the app's object graph, one per service: Hilt's ServiceComponentManager
 * builds it through the application's AppComponent (its serviceComponentBuilder), and a service
 * reads its objects from singletonComponent (PassNfcCardService). The calling services reach it
 * through their injector types (TelecomConnectionService, VoiceFirebaseMessagingService).
 */
public final class ServiceComponentImpl implements ServiceComponent, TelecomConnectionServiceInjector, VoiceFirebaseMessagingServiceInjector {
    public final AppComponent singletonComponent;
    public final Service service;

    public ServiceComponentImpl(AppComponent singletonComponent, Service service) {
        this.singletonComponent = singletonComponent;
        this.service = service;
    }

    /** TelecomConnectionService has no injected fields. */
    @Override
    public void injectTelecomConnectionService(TelecomConnectionService service) {
    }

    /** What AppComponent hands to ServiceComponentManager: takes the service, then builds its component. */
    public static final class Builder implements ServiceComponentBuilder {
        public final AppComponent singletonComponent;
        public Service service;

        public Builder(AppComponent singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

        @Override
        public ServiceComponentBuilder service(Service service) {
            this.service = service;
            return this;
        }

        @Override
        public ServiceComponent build() {
            return new ServiceComponentImpl(singletonComponent, service);
        }
    }
}
