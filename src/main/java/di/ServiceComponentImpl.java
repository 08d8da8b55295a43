package di;

import android.app.Service;

import app.di.AppComponent;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

import com.meltelin.android.library.intercom.calling.TelecomConnectionService;
import com.meltelin.passapp.ble.BleService;
import com.meltelin.passapp.ble.BleServiceInjector;
import com.meltelin.passapp.ble.BleServiceKt;
import app.camera.UserProfileStore;
import app.credentials2.CredentialRepository;
import app.sync3.SettingsStore;
import messaging.token.BleAppContextUseCase;

import access.AccessPointMonitor;
import app.sync3.AccessPointRepository;
import app.sync3.BleNfcKeyManager;
import app.sync4.ClientHolder;
import app.sync4.ShardHolder;
import app.sync4.ShardIdHolder;
import ble.BleLogger;
import ble.unlock.BleUnlockScanner;
import bleunlock.UnlockRequestHandler;
import bleunlock.UnlockResponseHandler;
import bleunlock.UnlockStateMonitor;
import config.BleConfig;
import credentials.CredentialSyncer;
import keys.PublicBleKeyUseCase;

import intercom.TelecomConnectionServiceInjector;
import voicefcm.VoiceFirebaseMessagingServiceInjector;

/**
 * The service component of the app's object graph, one per service: Hilt's ServiceComponentManager
 * builds it through the application's AppComponent (its serviceComponentBuilder), and a service
 * reads its objects from singletonComponent (PassNfcCardService). The calling services reach it
 * through their injector types (TelecomConnectionService, VoiceFirebaseMessagingService, BleService).
 */
public final class ServiceComponentImpl implements ServiceComponent, dagger.hilt.internal.GeneratedComponent, TelecomConnectionServiceInjector, VoiceFirebaseMessagingServiceInjector, BleServiceInjector {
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

    /**
     * BleService's fields and those of its base UnlockService, from the singleton graph; the BLE-app
     * context use case reads the app's Bluetooth setting (SettingsStore) and the signed-in user's
     * accounts with their org configs.
     */
    @Override
    public void injectBleService(BleService bleService) {
        AppComponent graph = this.singletonComponent;
        BleLogger logger = (BleLogger) graph.bleLogger.get();
        BleNfcKeyManager keyManager = (BleNfcKeyManager) graph.bleNfcKeyManager.get();
        bleService.setUnlockStateMonitor(new UnlockStateMonitor(logger));
        bleService.setCredentialSyncer(new CredentialSyncer());
        bleService.setGetReadersFlowUseCase(new AccessPointMonitor((AccessPointRepository) graph.apiHost.get()));
        bleService.setUnlockRequestHandler(new UnlockRequestHandler());
        bleService.setUnlockResponseHandler(new UnlockResponseHandler());
        bleService.setBleCentral(new BleUnlockScanner(graph.application.context, new BleConfig(), new ClientHolder(keyManager, 0),
                new ShardIdHolder(graph.createDeviceHost()), logger));
        bleService.setGetRestoreDismissedNotificationPreferenceUseCase(new ShardHolder(graph.createDeviceHost()));
        bleService.setGetPublicBleKeyUseCase(new PublicBleKeyUseCase(keyManager));
        bleService.setGetBleAuthTagUseCase(new ClientHolder(keyManager, 0));
        bleService.setGetActiveCredentialsUseCase(graph.createRepository());
        bleService.setLogger(logger);
        bleService.setGetBleAppContextUseCase(new BleAppContextUseCase(graph.application.context,
                ((SettingsStore) graph.settingsStore.get()).settings,
                BleServiceKt.activeAccountsWithOrgConfigs((CredentialRepository) graph.userSessionProvider.get(), (UserProfileStore) graph.imageCache.get())));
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
