/*
 * Works as a javax.inject.Provider for one view model type, picked by the index given at
 * construction: get() switches on that index, gathers the dependencies for that case and returns
 * the finished object as an Object. Dependencies come from two AppComponent references, the
 * appComponent field and holder.parent. A case either calls get() on a component's provider fields
 * and casts the result, calls a component's create methods, or calls the ScopedProviders holder's
 * create methods; the holder also supplies the SavedStateHandle. Many wrappers differ only by a
 * trailing int variant, so the position of each argument decides which object a parameter
 * receives. A few cases set members or call start() after the constructor, so such a view model is
 * complete only when get() returns it.
 */
package app.di;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.meltelin.passapp.network.api.UserProfileApi;

import home.HomeViewModel;

import kotlinx.serialization.json.Json;

import app.sync3.UnlockListener;
import app.sync3.AccessPointRepository;
import app.sync3.DeviceSyncSource;

import app.sync4.ServiceSyncHolder;
import app.sync4.QueryHolder;

/** Builds the view model selected by {@code index} from the scoped and application providers. */
public final class ServiceProvider implements javax.inject.Provider {
    /**
     * Application component. Cases read providers such as bleLogger, pendingLoginStore and
     * settingsStore from it, and call its createUserSession, createSessionStore, createRepository
     * and createDeviceHost factories. It is a separate reference from holder.parent, though both
     * have the AppComponent type, and the cases choose between the two line by line.
     */
    public final AppComponent appComponent;
    /**
     * Scoped providers for one view model owner. get() reads savedStateHandle and parent from it
     * and calls its create methods, such as createLoginRepository, createTokenStore,
     * createSyncRepository and createDeviceRepository, so the objects those methods return come
     * from this holder and not from the application component.
     */
    public final ScopedProviders holder;
    /**
     * Chooses the switch case in get(). Indices 0 to 25 each build one view model type. The field
     * is final, so one provider instance builds the same type on every call.
     */
    public final int index;

    /**
     * Stores its arguments without checking them. A null appComponent or holder is not caught
     * here; it fails with a NullPointerException only when the selected case dereferences it. Case
     * 22, for one, never touches appComponent.
     */
    public ServiceProvider(AppComponent appComponent, ScopedProviders holder, int i) {
        this.appComponent = appComponent;
        this.holder = holder;
        this.index = i;
    }

    /**
     * Builds a new object on every call, because no case caches its result: two calls with the
     * same index return two distinct view models, each with its own wrapper objects. Whether the
     * repositories inside those wrappers are shared between calls depends on how each component
     * provider is scoped, which this method does not decide.
     */
    @Override
    public final Object get() {
        // The three fields are copied into locals before the switch, and each case works only from
        // these locals and the objects reachable from them. Every case ends in a return or in the
        // default throw, so control never falls through from one case into the next.
        AppComponent appComponent = this.appComponent;
        ScopedProviders holder = this.holder;
        int i = this.index;
        switch (i) {
            case 0:
                {
                    // parent and parentComponent are both set from holder.parent, so they refer to
                    // one object, and reading a provider through either reaches the same provider.
                    // Cases 1, 7, 8, 14, 17, 18 and 20 use the same pairing.
                    AppComponent parent = holder.parent;
                    AppComponent parentComponent = holder.parent;
                    // Each provider get() returns Object and is cast to the type the next
                    // constructor needs. If a provider yields an object of another type, the cast
                    // throws ClassCastException and get() ends there without producing a
                    // HomeViewModel; the objects already built in this case are dropped.
                    app.sync3.FeatureFlagsRepository featureFlagsRepository = (app.sync3.FeatureFlagsRepository) parent.featureFlagsRepository.get();
                    command.CommandHandler commandHandler = new command.CommandHandler(featureFlagsRepository);
                    app.sync3.SettingsStore settingsStore = (app.sync3.SettingsStore) parentComponent.settingsStore.get();
                    // DomainWrapper takes variant 0 here. Case 14 builds one over the same
                    // settingsStore provider with variant 1, and the trailing int is all that
                    // separates the two.
                    app.sync4.DomainWrapper domainWrapper = new app.sync4.DomainWrapper(settingsStore, 0);
                    // The sessionFactory provider is cast to DeviceClient here and in case 20, but
                    // to OrganizationRepository in cases 2 and 18. The object it yields therefore
                    // has to pass both casts for all four cases to run.
                    app.sync3.DeviceClient deviceClient = (app.sync3.DeviceClient) parentComponent.sessionFactory.get();
                    usecase.RepositoryUseCase deviceAdapter = new usecase.RepositoryUseCase(deviceClient);
                    // The user session comes from appComponent's factory rather than from
                    // holder.parent. Cases 1, 14 and 16 make their own call to the same factory,
                    // so each view model gets whatever that factory returns on its own call.
                    usecase.RepositoryUseCase userSession = appComponent.createUserSession();
                    // Cases 2, 6, 7 and 16 also call createSessionStore() on appComponent for
                    // their FlowSource argument, one call per case.
                    auth.flow.FlowSource sessionStore = appComponent.createSessionStore();
                    // The dispatcher is read from the context provider once per consumer, nine
                    // separate get() calls in this case, instead of through one shared local. Each
                    // holder built below receives the object returned by its own call.
                    kotlinx.coroutines.CoroutineDispatcher dispatcherHolder = (kotlinx.coroutines.CoroutineDispatcher) parentComponent.context.get();
                    AccessPointRepository accessPointRepository = (AccessPointRepository) parentComponent.apiHost.get();
                    // ServiceHolder takes variant 1 here. Case 7 builds one over the same
                    // dispatcher and apiHost providers with variant 0.
                    app.sync4.ServiceHolder serviceHolder = new app.sync4.ServiceHolder(dispatcherHolder, accessPointRepository, 1);
                    AccessPointRepository accessPointRepository2 = (AccessPointRepository) parentComponent.apiHost.get();
                    // apiHost is cast to AccessPointRepository six times in this case, and each
                    // fetch feeds a different consumer. This one goes into a RepositoryUseCase,
                    // the same type that already wraps the DeviceClient above.
                    usecase.RepositoryUseCase accessPointAdapter = new usecase.RepositoryUseCase(accessPointRepository2);
                    kotlinx.coroutines.CoroutineDispatcher dispatcherHolder2 = (kotlinx.coroutines.CoroutineDispatcher) parentComponent.context.get();
                    // The userSessionProvider object is cast to CredentialRepository and read five
                    // times in this case: for accessPointOperation, passHelper,
                    // credentialManagerHolder and the two ServiceSyncHolder objects.
                    app.credentials2.CredentialRepository credentialRepository = (app.credentials2.CredentialRepository) parentComponent.userSessionProvider.get();
                    AccessPointRepository accessPointRepository3 = (AccessPointRepository) parentComponent.apiHost.get();
                    // NativeLibraryHolder has several constructors in use. This one takes a
                    // dispatcher with credential and access point repositories, and
                    // credentialManagerHolder below swaps the access point repository for the
                    // unlock listener.
                    app.config4.NativeLibraryHolder accessPointOperation = new app.config4.NativeLibraryHolder(dispatcherHolder2, credentialRepository, accessPointRepository3);
                    // Case 16 builds its PassHelper from a dispatcher and an access point
                    // repository, so the helper HomeViewModel receives and the one
                    // CardSessionManager receives come from different constructors.
                    app.credentials2.CredentialRepository credentialRepository2 = (app.credentials2.CredentialRepository) parentComponent.userSessionProvider.get();
                    AccessPointRepository accessPointRepository4 = (AccessPointRepository) parentComponent.apiHost.get();
                    // PassHelper is built here from a credential and an access point repository,
                    // with no dispatcher.
                    pass.PassHelper passHelper = new pass.PassHelper(credentialRepository2, accessPointRepository4);
                    kotlinx.coroutines.CoroutineDispatcher dispatcherHolder3 = (kotlinx.coroutines.CoroutineDispatcher) parentComponent.context.get();
                    // The Json instance is read from the sdkConfig provider and passed straight
                    // into the sync holders. Cases 7, 8 and 13 read the same provider for their
                    // own holders.
                    Json json = (Json) parentComponent.sdkConfig.get();
                    AccessPointRepository accessPointRepository5 = (AccessPointRepository) parentComponent.apiHost.get();
                    // syncRepositoryHolder and updateRepositoryHolder are built from the same
                    // three providers and differ only in their trailing variant, 0 and 1.
                    // HomeViewModel also receives them in that order.
                    app.sync4.SyncRepositoryHolder syncRepositoryHolder = new app.sync4.SyncRepositoryHolder(dispatcherHolder3, json, accessPointRepository5, 0);
                    kotlinx.coroutines.CoroutineDispatcher dispatcherHolder4 = (kotlinx.coroutines.CoroutineDispatcher) parentComponent.context.get();
                    Json json2 = (Json) parentComponent.sdkConfig.get();
                    AccessPointRepository accessPointRepository6 = (AccessPointRepository) parentComponent.apiHost.get();
                    app.sync4.SyncRepositoryHolder updateRepositoryHolder = new app.sync4.SyncRepositoryHolder(dispatcherHolder4, json2, accessPointRepository6, 1);
                    // ConfigHolder2 wraps the flagHolder provider's object with variant 1. Case 25
                    // builds the same combination and hands it to BuildingViewModel through a
                    // setter.
                    app.sync3.FlagHolder flagHolder = (app.sync3.FlagHolder) parentComponent.flagHolder.get();
                    app.sync4.ConfigHolder2 flagConfigHolder = new app.sync4.ConfigHolder2(flagHolder, 1);
                    // The deepLinkRouter provider is cast to BeaconScanner and read three times,
                    // each result feeding a different wrapper: a RepositoryUseCase, a
                    // CommandHandler and a BeaconObserver. Case 25 reads the same provider and
                    // passes the scanner to its view model without a wrapper.
                    app.sync3.BeaconScanner beaconScanner = (app.sync3.BeaconScanner) parentComponent.deepLinkRouter.get();
                    usecase.RepositoryUseCase beaconAdapter = new usecase.RepositoryUseCase(beaconScanner);
                    app.sync3.BeaconScanner beaconScanner2 = (app.sync3.BeaconScanner) parentComponent.deepLinkRouter.get();
                    command.CommandHandler commandHandler2 = new command.CommandHandler(beaconScanner2);
                    app.sync3.BeaconScanner beaconScanner3 = (app.sync3.BeaconScanner) parentComponent.deepLinkRouter.get();
                    app.sync3.BeaconObserver beaconScannerHolder = new app.sync3.BeaconObserver(beaconScanner3);
                    kotlinx.coroutines.CoroutineDispatcher dispatcherHolder5 = (kotlinx.coroutines.CoroutineDispatcher) parentComponent.context.get();
                    // biometricGate is cast to LockdownRepository. Case 16 reads it twice, once
                    // for a NativeLibraryHolder and once for its variant 1 ProvisioningHolder.
                    app.coroutine2.LockdownRepository lockdownRepository = (app.coroutine2.LockdownRepository) parentComponent.biometricGate.get();
                    app.config2.ProvisioningBridge deviceStateRunner = parentComponent.createRequestHandler();
                    // ProvisioningHolder variant 0 is used here and variant 1 in case 16. Both
                    // take a ProvisioningBridge made fresh by createRequestHandler() rather than
                    // through a provider get().
                    app.sync4.ProvisioningHolder provisioningHolder = new app.sync4.ProvisioningHolder(dispatcherHolder5, lockdownRepository, deviceStateRunner, 0);
                    kotlinx.coroutines.CoroutineDispatcher dispatcherHolder6 = (kotlinx.coroutines.CoroutineDispatcher) parentComponent.context.get();
                    app.credentials2.CredentialRepository credentialRepository3 = (app.credentials2.CredentialRepository) parentComponent.userSessionProvider.get();
                    // unlockListener is cast to UnlockListener here and in cases 8 and 16, but
                    // case 25 casts the same provider to DoorStatusSocket, so the object it yields
                    // must pass both casts.
                    UnlockListener unlockListener = (UnlockListener) parentComponent.unlockListener.get();
                    app.config4.NativeLibraryHolder credentialManagerHolder = new app.config4.NativeLibraryHolder(dispatcherHolder6, credentialRepository3, unlockListener);
                    kotlinx.coroutines.CoroutineDispatcher dispatcherHolder7 = (kotlinx.coroutines.CoroutineDispatcher) parentComponent.context.get();
                    UnlockListener unlockListener2 = (UnlockListener) parentComponent.unlockListener.get();
                    // SessionHolder is built here over the unlock listener. Case 7 uses the same
                    // two-argument shape with an IntercomRepository in that position.
                    app.sync4.SessionHolder unlockHandler = new app.sync4.SessionHolder(dispatcherHolder7, unlockListener2);
                    kotlinx.coroutines.CoroutineDispatcher dispatcherHolder8 = (kotlinx.coroutines.CoroutineDispatcher) parentComponent.context.get();
                    app.sync3.BleNfcKeyManager bleNfcKeyManager = (app.sync3.BleNfcKeyManager) parentComponent.bleNfcKeyManager.get();
                    app.credentials2.CredentialRepository credentialRepository4 = (app.credentials2.CredentialRepository) parentComponent.userSessionProvider.get();
                    // The two ServiceSyncHolder objects take the same three providers and differ
                    // only in variant, 0 then 1. They are passed to HomeViewModel side by side in
                    // that order.
                    ServiceSyncHolder serviceSyncHolder = new ServiceSyncHolder(dispatcherHolder8, bleNfcKeyManager, credentialRepository4, 0);
                    kotlinx.coroutines.CoroutineDispatcher dispatcherHolder9 = (kotlinx.coroutines.CoroutineDispatcher) parentComponent.context.get();
                    app.sync3.BleNfcKeyManager bleNfcKeyManager2 = (app.sync3.BleNfcKeyManager) parentComponent.bleNfcKeyManager.get();
                    app.credentials2.CredentialRepository credentialRepository5 = (app.credentials2.CredentialRepository) parentComponent.userSessionProvider.get();
                    ServiceSyncHolder serviceSyncHolder2 = new ServiceSyncHolder(dispatcherHolder9, bleNfcKeyManager2, credentialRepository5, 1);
                    // The videoRepository provider is cast to ReportIssueRepository nine times,
                    // and each result is wrapped by one of three controller types with a variant
                    // number. Creation order and argument order match: Nfc 3, Nfc 0, Bluetooth 0,
                    // Location 0, Bluetooth 1, Location 1, Bluetooth 2, Nfc 4, Location 3.
                    app.sync3.ReportIssueRepository reportIssueRepository = (app.sync3.ReportIssueRepository) parentComponent.videoRepository.get();
                    app.sync4.NfcSettingsController shardHolder = new app.sync4.NfcSettingsController(reportIssueRepository, 3);
                    app.sync3.ReportIssueRepository reportIssueRepository2 = (app.sync3.ReportIssueRepository) parentComponent.videoRepository.get();
                    app.sync4.NfcSettingsController shardHolder2 = new app.sync4.NfcSettingsController(reportIssueRepository2, 0);
                    app.sync3.ReportIssueRepository reportIssueRepository3 = (app.sync3.ReportIssueRepository) parentComponent.videoRepository.get();
                    app.sync4.BluetoothEnableController configWrapper = new app.sync4.BluetoothEnableController(reportIssueRepository3, 0);
                    app.sync3.ReportIssueRepository reportIssueRepository4 = (app.sync3.ReportIssueRepository) parentComponent.videoRepository.get();
                    app.sync4.LocationSettingsController reportIssueAction = new app.sync4.LocationSettingsController(reportIssueRepository4, 0);
                    app.sync3.ReportIssueRepository reportIssueRepository5 = (app.sync3.ReportIssueRepository) parentComponent.videoRepository.get();
                    app.sync4.BluetoothEnableController configWrapper2 = new app.sync4.BluetoothEnableController(reportIssueRepository5, 1);
                    app.sync3.ReportIssueRepository reportIssueRepository6 = (app.sync3.ReportIssueRepository) parentComponent.videoRepository.get();
                    app.sync4.LocationSettingsController reportIssueAction2 = new app.sync4.LocationSettingsController(reportIssueRepository6, 1);
                    app.sync3.ReportIssueRepository reportIssueRepository7 = (app.sync3.ReportIssueRepository) parentComponent.videoRepository.get();
                    app.sync4.BluetoothEnableController configWrapper3 = new app.sync4.BluetoothEnableController(reportIssueRepository7, 2);
                    app.sync3.ReportIssueRepository reportIssueRepository8 = (app.sync3.ReportIssueRepository) parentComponent.videoRepository.get();
                    app.sync4.NfcSettingsController shardHolder3 = new app.sync4.NfcSettingsController(reportIssueRepository8, 4);
                    app.sync3.ReportIssueRepository reportIssueRepository9 = (app.sync3.ReportIssueRepository) parentComponent.videoRepository.get();
                    app.sync4.LocationSettingsController reportIssueAction3 = new app.sync4.LocationSettingsController(reportIssueRepository9, 3);
                    // eventTracker comes from appComponent's bleLogger provider. The logger
                    // assigned after construction reads the bleLogger provider on holder.parent
                    // instead, so the two may or may not be the same object.
                    ble.BleLogger eventTracker = (ble.BleLogger) appComponent.bleLogger.get();
                    // These four objects come from the holder's create methods and close
                    // HomeViewModel's argument list in the order flowCombiner, sessionUseCase,
                    // signOutUseCase, taskRunner. Cases 7 and 8 build and pass the same four in
                    // the same order; case 16 builds them too but passes them in another order.
                    app.core.TypedHolder flowCombiner = holder.createDeviceRepository();
                    app.sync4.FetchAllHolder sessionUseCase = holder.createEventSource();
                    app.config2.ApiCallHolder signOutUseCase = holder.createNetworkRequests();
                    app.sync4.DeviceSyncHolder taskRunner = holder.createUserRepository();
                    // HomeViewModel takes 34 arguments by position, and many share a type: four
                    // RepositoryUseCase, two CommandHandler, two NativeLibraryHolder, two
                    // SyncRepositoryHolder, two ServiceSyncHolder, three NfcSettingsController, three
                    // BluetoothEnableController and three LocationSettingsController. Swapping two arguments of the
                    // same type still compiles but hands the wrong variant to that parameter, so
                    // keep this order in step with the constructor.
                    HomeViewModel viewModel = new HomeViewModel(commandHandler, domainWrapper, deviceAdapter, userSession, sessionStore,
                            serviceHolder, accessPointAdapter, accessPointOperation, passHelper, syncRepositoryHolder, updateRepositoryHolder,
                            flagConfigHolder, beaconAdapter, commandHandler2, beaconScannerHolder, provisioningHolder, credentialManagerHolder,
                            unlockHandler, serviceSyncHolder, serviceSyncHolder2, shardHolder, shardHolder2, configWrapper, reportIssueAction,
                            configWrapper2, reportIssueAction2, configWrapper3, shardHolder3, reportIssueAction3, eventTracker, flowCombiner,
                            sessionUseCase, signOutUseCase, taskRunner);
                    // The holder.parent bleLogger provider is cast to logging.Logger here, while
                    // case 17 casts the same provider to ble.BleLogger, so its object has to pass
                    // both casts. The field is written after the constructor has run, so code
                    // inside the constructor sees it unset.
                    viewModel.logger = (logging.Logger) parentComponent.bleLogger.get();
                    return viewModel;
                }
            case 1:
                {
                    // AppStatusViewModel is built only from controllers over the videoRepository
                    // provider plus appComponent's user session. Those are all the arguments this
                    // case passes.
                    AppComponent parent = holder.parent;
                    AppComponent parentComponent = holder.parent;
                    // Ten separate get() calls on videoRepository feed ten controllers, one fetch
                    // per controller, so in this case no two controllers receive the repository
                    // from a single call.
                    app.sync3.ReportIssueRepository reportIssueRepository = (app.sync3.ReportIssueRepository) parent.videoRepository.get();
                    app.sync4.NfcSettingsController shardHolder = new app.sync4.NfcSettingsController(reportIssueRepository, 3);
                    app.sync3.ReportIssueRepository reportIssueRepository2 = (app.sync3.ReportIssueRepository) parentComponent.videoRepository.get();
                    app.sync4.BluetoothEnableController configWrapper = new app.sync4.BluetoothEnableController(reportIssueRepository2, 2);
                    app.sync3.ReportIssueRepository reportIssueRepository3 = (app.sync3.ReportIssueRepository) parentComponent.videoRepository.get();
                    app.sync4.NfcSettingsController shardHolder2 = new app.sync4.NfcSettingsController(reportIssueRepository3, 4);
                    app.sync3.ReportIssueRepository reportIssueRepository4 = (app.sync3.ReportIssueRepository) parentComponent.videoRepository.get();
                    app.sync4.LocationSettingsController reportIssueAction = new app.sync4.LocationSettingsController(reportIssueRepository4, 3);
                    // The user session is fetched in the middle of the controller sequence and
                    // passed fifth: after the Location variant 3 controller and before the Nfc
                    // variant 0 and 1 pair.
                    usecase.RepositoryUseCase userSession = appComponent.createUserSession();
                    app.sync3.ReportIssueRepository reportIssueRepository5 = (app.sync3.ReportIssueRepository) parentComponent.videoRepository.get();
                    app.sync4.NfcSettingsController shardHolder3 = new app.sync4.NfcSettingsController(reportIssueRepository5, 0);
                    app.sync3.ReportIssueRepository reportIssueRepository6 = (app.sync3.ReportIssueRepository) parentComponent.videoRepository.get();
                    app.sync4.NfcSettingsController shardHolder4 = new app.sync4.NfcSettingsController(reportIssueRepository6, 1);
                    app.sync3.ReportIssueRepository reportIssueRepository7 = (app.sync3.ReportIssueRepository) parentComponent.videoRepository.get();
                    app.sync4.BluetoothEnableController configWrapper2 = new app.sync4.BluetoothEnableController(reportIssueRepository7, 0);
                    app.sync3.ReportIssueRepository reportIssueRepository8 = (app.sync3.ReportIssueRepository) parentComponent.videoRepository.get();
                    app.sync4.LocationSettingsController reportIssueAction2 = new app.sync4.LocationSettingsController(reportIssueRepository8, 0);
                    app.sync3.ReportIssueRepository reportIssueRepository9 = (app.sync3.ReportIssueRepository) parentComponent.videoRepository.get();
                    app.sync4.BluetoothEnableController configWrapper3 = new app.sync4.BluetoothEnableController(reportIssueRepository9, 1);
                    app.sync3.ReportIssueRepository reportIssueRepository10 = (app.sync3.ReportIssueRepository) parentComponent.videoRepository.get();
                    app.sync4.LocationSettingsController reportIssueAction3 = new app.sync4.LocationSettingsController(reportIssueRepository10, 1);
                    // The NfcSettingsController arguments go in as variants 3, 4, 0, 1, the
                    // BluetoothEnableController ones as 2, 0, 1 and the LocationSettingsController
                    // ones as 3, 0, 1, with userSession
                    // between them. The type alone does not tell these apart, so the order is what
                    // matches each variant to its parameter.
                    return new app.player.state.AppStatusViewModel(shardHolder, configWrapper, shardHolder2, reportIssueAction, userSession,
                            shardHolder3, shardHolder4, configWrapper2, reportIssueAction2, configWrapper3, reportIssueAction3);
                }
            case 2:
                {
                    // The SavedStateHandle comes from the holder, so the view model sees that
                    // scope's saved state. Apart from one preference store and the session store,
                    // both taken from appComponent, every other dependency comes from
                    // holder.parent.
                    SavedStateHandle savedStateHandle = holder.savedStateHandle;
                    AppComponent parent = holder.parent;
                    ee.DismissPreference preferenceStore = parent.createDeviceHost();
                    // ShardIdHolder, StringSetStore and ShardHolder each wrap one
                    // DismissPreference. SettingsViewModel receives five readers, four writers and
                    // one observer, interleaved in an order that matches creation order here; the
                    // type alone does not say which preference a parameter gets.
                    app.sync4.ShardIdHolder reader = new app.sync4.ShardIdHolder(preferenceStore);
                    // reader2 is the only reader in this case whose store comes from appComponent.
                    // The other readers, writers and the observer use holder.parent, and each one
                    // gets its own createDeviceHost() call.
                    ee.DismissPreference preferenceStore2 = appComponent.createDeviceHost();
                    app.sync4.ShardIdHolder reader2 = new app.sync4.ShardIdHolder(preferenceStore2);
                    ee.DismissPreference preferenceStore3 = parent.createDeviceHost();
                    app.sync4.ShardIdHolder reader3 = new app.sync4.ShardIdHolder(preferenceStore3);
                    ee.DismissPreference preferenceStore4 = parent.createDeviceHost();
                    app.sync4.StringSetStore writer = new app.sync4.StringSetStore(preferenceStore4);
                    ee.DismissPreference preferenceStore5 = parent.createDeviceHost();
                    app.sync4.StringSetStore writer2 = new app.sync4.StringSetStore(preferenceStore5);
                    ee.DismissPreference preferenceStore6 = parent.createDeviceHost();
                    app.sync4.StringSetStore writer3 = new app.sync4.StringSetStore(preferenceStore6);
                    ee.DismissPreference preferenceStore7 = parent.createDeviceHost();
                    app.sync4.ShardHolder observer = new app.sync4.ShardHolder(preferenceStore7);
                    ee.DismissPreference preferenceStore8 = parent.createDeviceHost();
                    app.sync4.ShardIdHolder reader4 = new app.sync4.ShardIdHolder(preferenceStore8);
                    // cameraLinkCleaner is cast to CameraLinkCleaner and wrapped in a
                    // CommandHandler. Case 3 wraps the same provider the same way.
                    app.camera.CameraLinkCleaner remoteConfigSource = (app.camera.CameraLinkCleaner) parent.cameraLinkCleaner.get();
                    command.CommandHandler remoteConfigHandler = new command.CommandHandler(remoteConfigSource);
                    ee.DismissPreference preferenceStore9 = parent.createDeviceHost();
                    app.sync4.ShardIdHolder reader5 = new app.sync4.ShardIdHolder(preferenceStore9);
                    ee.DismissPreference preferenceStore10 = parent.createDeviceHost();
                    app.sync4.StringSetStore writer4 = new app.sync4.StringSetStore(preferenceStore10);
                    // environmentFlows is wrapped in a CommandHandler in this case and in cases 3,
                    // 10 and 14, one get() call each.
                    app.config3.EnvironmentFlows networkMonitor = (app.config3.EnvironmentFlows) parent.environmentFlows.get();
                    command.CommandHandler networkHandler = new command.CommandHandler(networkMonitor);
                    auth.flow.FlowSource sessionStore = appComponent.createSessionStore();
                    repository.OrganizationRepository organizationRepository = (repository.OrganizationRepository) parent.sessionFactory.get();
                    // ReportsAPI variant 0 over the sessionFactory object, cast as
                    // OrganizationRepository. Case 18 builds the same combination.
                    app.sync4.ReportsAPI organizationUseCase = new app.sync4.ReportsAPI(organizationRepository, 0);
                    // createSyncRepository() on the holder yields a DeviceStateRunner. Cases 3, 10
                    // and 17 make the same call, each with its own call.
                    device.DeviceStateRunner navigator = holder.createSyncRepository();
                    // The debug menu's view model (DebugScreen asks the graph for it): the backend
                    // environment through EnvironmentFlows, engineering access through
                    // observeEngineeringAccess, the toggles through the preference readers and writers.
                    return new app.debug.SettingsViewModel(savedStateHandle, reader, reader2, reader3, writer, writer2, writer3, observer,
                            reader4, remoteConfigHandler, reader5, writer4, networkHandler, sessionStore, organizationUseCase, navigator);
                }
            case 3:
                {
                    SavedStateHandle savedStateHandle = holder.savedStateHandle;
                    AppComponent parent = holder.parent;
                    // pendingLoginStore is read from appComponent here and in every other case
                    // that uses it. No case reads it through holder.parent.
                    app.settings.PendingLoginStore resourceProvider = (app.settings.PendingLoginStore) appComponent.pendingLoginStore.get();
                    // The Android Context comes from holder.parent's application. Case 6 reads it
                    // from appComponent's application and passes it to its view model directly
                    // rather than through an ApiCallHolder.
                    Context context = parent.application.context;
                    // This context-only ApiCallHolder reaches EnterEmailViewModel2 only inside the
                    // ApiCallWrapper built next; the holder itself is not an argument.
                    app.config2.ApiCallHolder taskRunner = new app.config2.ApiCallHolder(context);
                    app.sync4.ApiCallWrapper apiCallWrapper = new app.sync4.ApiCallWrapper(taskRunner);
                    // createTokenStore() yields a StoredFlagReader. Cases 4, 5, 10, 11 and 19 make
                    // the same call, one call each.
                    app.sync4.StoredFlagReader validationUseCase = holder.createTokenStore();
                    app.config3.EnvironmentFlows networkMonitor = (app.config3.EnvironmentFlows) parent.environmentFlows.get();
                    command.CommandHandler networkHandler = new command.CommandHandler(networkMonitor);
                    ee.DismissPreference preferenceStore = parent.createDeviceHost();
                    app.sync4.StringSetStore writer = new app.sync4.StringSetStore(preferenceStore);
                    // createLoginRepository() on the holder supplies the login state. The same
                    // call appears in cases 4, 5, 10, 11, 17, 19, 21 and 24.
                    login.LoginRepository loginStateHolder = holder.createLoginRepository();
                    device.DeviceStateRunner navigator = holder.createSyncRepository();
                    app.camera.CameraLinkCleaner remoteConfigSource = (app.camera.CameraLinkCleaner) parent.cameraLinkCleaner.get();
                    command.CommandHandler remoteConfigHandler = new command.CommandHandler(remoteConfigSource);
                    ble.BleLogger eventTracker = (ble.BleLogger) appComponent.bleLogger.get();
                    // Ten arguments by position. networkHandler and remoteConfigHandler are both
                    // CommandHandler, so their order here is what matches each one to its
                    // parameter.
                    return new app.login.EnterEmailViewModel2(savedStateHandle, resourceProvider, apiCallWrapper, validationUseCase, networkHandler,
                            writer, loginStateHolder, navigator, remoteConfigHandler, eventTracker);
                }
            case 4:
                {
                    SavedStateHandle savedStateHandle = holder.savedStateHandle;
                    app.settings.PendingLoginStore resourceProvider = (app.settings.PendingLoginStore) appComponent.pendingLoginStore.get();
                    app.sync4.StoredFlagReader validationUseCase = holder.createTokenStore();
                    AppComponent parent = holder.parent;
                    kotlinx.coroutines.CoroutineDispatcher dispatcherHolder = (kotlinx.coroutines.CoroutineDispatcher) parent.context.get();
                    // The timeoutPolicy provider is cast to app.sync3.AuthRepository. That is a
                    // different type from the app.auth.reset.AuthRepository that the eventBus
                    // provider yields in cases 9, 19 and 24.
                    app.sync3.AuthRepository authRepository = (app.sync3.AuthRepository) parent.timeoutPolicy.get();
                    // ActionRunner uses variant 0 here and variant 1 in case 15, over the same
                    // dispatcher and auth repository.
                    app.config2.ActionRunner loginAction = new app.config2.ActionRunner(dispatcherHolder, authRepository, 0);
                    // Cases 15 and 21 build a variant 1 ActionRunner over the same two providers;
                    // this case is the one that uses variant 0.
                    login.LoginRepository loginStateHolder = holder.createLoginRepository();
                    ble.BleLogger eventTracker = (ble.BleLogger) appComponent.bleLogger.get();
                    // MagicLinkViewModel here is the class in app.magiclink2. Case 15 returns a
                    // view model from app.magiclink.
                    return new app.magiclink2.MagicLinkViewModel(savedStateHandle, resourceProvider, validationUseCase, loginAction,
                            loginStateHolder, eventTracker);
                }
            case 5:
                {
                    SavedStateHandle savedStateHandle = holder.savedStateHandle;
                    app.settings.PendingLoginStore resourceProvider = (app.settings.PendingLoginStore) appComponent.pendingLoginStore.get();
                    app.sync4.StoredFlagReader validationUseCase = holder.createTokenStore();
                    login.LoginRepository loginStateHolder = holder.createLoginRepository();
                    AppComponent parent = holder.parent;
                    kotlinx.coroutines.CoroutineDispatcher dispatcherHolder = (kotlinx.coroutines.CoroutineDispatcher) parent.context.get();
                    // routeTable is cast to SyncCoordinator here and in cases 11, 12, 17 and 23.
                    // Case 17 passes it to PrefsKeys through a setter instead of a constructor.
                    app.sync2.SyncCoordinator identityRepository = (app.sync2.SyncCoordinator) parent.routeTable.get();
                    // This ApiCallHolder is built from a dispatcher and the identity repository,
                    // unlike the context-based one in cases 3 and 10. Case 23 builds it the same
                    // way as here.
                    app.config2.ApiCallHolder taskRunner = new app.config2.ApiCallHolder(dispatcherHolder, identityRepository);
                    ble.BleLogger eventTracker = (ble.BleLogger) appComponent.bleLogger.get();
                    // This TwoFaViewModel is the app.login.twofa class and takes six arguments.
                    // Case 22 returns a different class with the same simple name from app.twofa,
                    // built from the SavedStateHandle alone.
                    return new app.login.twofa.TwoFaViewModel(savedStateHandle, resourceProvider, validationUseCase,
                            loginStateHolder, taskRunner, eventTracker);
                }
            case 6:
                {
                    // Apart from the SavedStateHandle, every dependency in this case comes from
                    // appComponent; holder.parent is not read.
                    SavedStateHandle savedStateHandle = holder.savedStateHandle;
                    auth.flow.FlowSource sessionStore = appComponent.createSessionStore();
                    Context context = appComponent.application.context;
                    // The app's permission state is binding 89, the PermissionsHelper that
                    // PassActivity observes too; case 7 reads the same binding.
                    app.sync3.SettingsStore permissionManager = (app.sync3.SettingsStore) appComponent.settingsStore.get();
                    // locationService, flowRouter and featureFlags are each read once and cast to
                    // the types PermissionsViewModel takes. None of them is wrapped first.
                    app.wiring.ServiceBinding locationProvider = (app.wiring.ServiceBinding) appComponent.locationService.get();
                    repository.DeviceStateProvider bluetoothStateProvider = (repository.DeviceStateProvider) appComponent.flowRouter.get();
                    intercomui.IntercomManagerHolder notificationHelper = (intercomui.IntercomManagerHolder) appComponent.featureFlags.get();
                    return new permissions.PermissionsViewModel(savedStateHandle, sessionStore, context, permissionManager,
                            locationProvider, bluetoothStateProvider, notificationHelper);
                }
            case 7:
                {
                    AppComponent parent = holder.parent;
                    AppComponent parentComponent = holder.parent;
                    kotlinx.coroutines.CoroutineDispatcher dispatcherHolder = (kotlinx.coroutines.CoroutineDispatcher) parent.context.get();
                    app.sync3.IntercomRepository passRepository = (app.sync3.IntercomRepository) parent.mediaProvider.get();
                    // The mediaProvider object is cast to IntercomRepository four times in this
                    // case, feeding the SessionHolder, both ConfigHolder objects and the
                    // NativeLibraryHolder. Case 16 reads the same provider for
                    // CardSessionManager's setter.
                    app.sync4.SessionHolder passHelper = new app.sync4.SessionHolder(dispatcherHolder, passRepository);
                    kotlinx.coroutines.CoroutineDispatcher dispatcherHolder2 = (kotlinx.coroutines.CoroutineDispatcher) parentComponent.context.get();
                    AccessPointRepository accessPointRepository = (AccessPointRepository) parentComponent.apiHost.get();
                    app.sync4.ServiceHolder serviceHolder = new app.sync4.ServiceHolder(dispatcherHolder2, accessPointRepository, 0);
                    auth.flow.FlowSource sessionStore = appComponent.createSessionStore();
                    app.sync3.IntercomRepository passRepository2 = (app.sync3.IntercomRepository) parentComponent.mediaProvider.get();
                    // The two ConfigHolder objects differ only in their variant, 1 here and 0
                    // further down. The constructor receives them in the order 1, then 0, with
                    // other arguments between.
                    app.sync4.ConfigHolder passUseCase = new app.sync4.ConfigHolder(passRepository2, 1);
                    // This TaggedHolder comes from appComponent's createRepository factory, as in
                    // cases 10 and 17. Cases 11 and 18 construct TaggedHolder objects directly.
                    app.config2.TaggedHolder identityTask = appComponent.createRepository();
                    AccessPointRepository accessPointRepository2 = (AccessPointRepository) parentComponent.apiHost.get();
                    // The two ConfigWrapper objects use variants 0 and 1, both over the access
                    // point repository.
                    app.sync4.ConfigWrapper accessPointUseCase = new app.sync4.ConfigWrapper(accessPointRepository2, 0);
                    AccessPointRepository accessPointRepository3 = (AccessPointRepository) parentComponent.apiHost.get();
                    app.sync4.ConfigWrapper accessPointQuery = new app.sync4.ConfigWrapper(accessPointRepository3, 1);
                    app.sync3.IntercomRepository passRepository3 = (app.sync3.IntercomRepository) parentComponent.mediaProvider.get();
                    app.sync4.ConfigHolder passUseCase2 = new app.sync4.ConfigHolder(passRepository3, 0);
                    kotlinx.coroutines.CoroutineDispatcher dispatcherHolder3 = (kotlinx.coroutines.CoroutineDispatcher) parentComponent.context.get();
                    Json json = (Json) parentComponent.sdkConfig.get();
                    app.sync3.IntercomRepository passRepository4 = (app.sync3.IntercomRepository) parentComponent.mediaProvider.get();
                    // This NativeLibraryHolder takes a dispatcher, the Json instance and the
                    // intercom repository. Case 13 uses the same shape with an AuthRepository in
                    // the last position.
                    app.config4.NativeLibraryHolder passOperation = new app.config4.NativeLibraryHolder(dispatcherHolder3, json, passRepository4);
                    // settingsStore is read from appComponent here and in case 6, while cases 0
                    // and 14 read it through holder.parent.
                    app.sync3.SettingsStore permissionManager = (app.sync3.SettingsStore) appComponent.settingsStore.get();
                    app.sync3.ReportIssueRepository reportIssueRepository = (app.sync3.ReportIssueRepository) parentComponent.videoRepository.get();
                    // In this case only variants 3 and 1 of NfcSettingsController are built, passed in that
                    // order.
                    app.sync4.NfcSettingsController shardHolder = new app.sync4.NfcSettingsController(reportIssueRepository, 3);
                    app.sync3.ReportIssueRepository reportIssueRepository2 = (app.sync3.ReportIssueRepository) parentComponent.videoRepository.get();
                    app.sync4.NfcSettingsController shardHolder2 = new app.sync4.NfcSettingsController(reportIssueRepository2, 1);
                    ble.BleLogger eventTracker = (ble.BleLogger) appComponent.bleLogger.get();
                    app.core.TypedHolder flowCombiner = holder.createDeviceRepository();
                    app.sync4.FetchAllHolder sessionUseCase = holder.createEventSource();
                    app.config2.ApiCallHolder signOutUseCase = holder.createNetworkRequests();
                    // The constructor below takes seventeen arguments by position. passUseCase and
                    // passUseCase2 share ConfigHolder, accessPointUseCase and accessPointQuery
                    // share ConfigWrapper, and shardHolder and shardHolder2 share
                    // NfcSettingsController, so each pair depends on this order.
                    app.sync4.DeviceSyncHolder taskRunner = holder.createUserRepository();
                    // The intercoms tab's view model (IntercomsScreen asks the graph for it): the
                    // intercom repository's holders, access points and the microphone permission.
                    return new intercoms.IntercomsViewModel(passHelper, serviceHolder, sessionStore, passUseCase, identityTask,
                            accessPointUseCase, accessPointQuery, passUseCase2, passOperation, permissionManager, shardHolder,
                            shardHolder2, eventTracker, flowCombiner, sessionUseCase, signOutUseCase, taskRunner);
                }
            case 8:
                {
                    AppComponent parent = holder.parent;
                    AppComponent parentComponent = holder.parent;
                    kotlinx.coroutines.CoroutineDispatcher dispatcherHolder = (kotlinx.coroutines.CoroutineDispatcher) parent.context.get();
                    // unlockListener is read three times in this case and cast to UnlockListener
                    // each time: once for the NativeLibraryHolder and once for each QueryHolder.
                    UnlockListener syncRepository = (UnlockListener) parent.unlockListener.get();
                    app.config2.ProvisioningBridge deviceStateRunner = parent.createRequestHandler();
                    // The sync operation gets a fresh ProvisioningBridge from
                    // createRequestHandler(), not one shared with any other case.
                    app.config4.NativeLibraryHolder syncOperation = new app.config4.NativeLibraryHolder(dispatcherHolder, syncRepository, deviceStateRunner);
                    kotlinx.coroutines.CoroutineDispatcher dispatcherHolder2 = (kotlinx.coroutines.CoroutineDispatcher) parentComponent.context.get();
                    Json json = (Json) parentComponent.sdkConfig.get();
                    UnlockListener syncRepository2 = (UnlockListener) parentComponent.unlockListener.get();
                    // The two QueryHolder objects differ only in variant. They are built and
                    // passed as 1, then 0.
                    QueryHolder queryHolder = new QueryHolder(dispatcherHolder2, json, syncRepository2, 1);
                    kotlinx.coroutines.CoroutineDispatcher dispatcherHolder3 = (kotlinx.coroutines.CoroutineDispatcher) parentComponent.context.get();
                    Json json2 = (Json) parentComponent.sdkConfig.get();
                    UnlockListener syncRepository3 = (UnlockListener) parentComponent.unlockListener.get();
                    QueryHolder queryHolder2 = new QueryHolder(dispatcherHolder3, json2, syncRepository3, 0);
                    DeviceSyncSource deviceSyncSource = (DeviceSyncSource) parentComponent.dataSource.get();
                    // ResourceWrapper variant 0 over the dataSource object. Case 16 builds the
                    // same, and case 20 uses variant 1.
                    app.sync4.ResourceWrapper deviceSyncUseCase = new app.sync4.ResourceWrapper(deviceSyncSource, 0);
                    ble.BleLogger eventTracker = (ble.BleLogger) appComponent.bleLogger.get();
                    app.core.TypedHolder flowCombiner = holder.createDeviceRepository();
                    app.sync4.FetchAllHolder sessionUseCase = holder.createEventSource();
                    app.config2.ApiCallHolder signOutUseCase = holder.createNetworkRequests();
                    app.sync4.DeviceSyncHolder taskRunner = holder.createUserRepository();
                    // Nine constructor arguments. The lockdown and user profile members are not
                    // among them; they are set afterwards, so they are absent while the
                    // constructor runs.
                    app.lockdown.ProductListViewModel viewModel = new app.lockdown.ProductListViewModel(syncOperation, queryHolder, queryHolder2, deviceSyncUseCase, eventTracker,
                            flowCombiner, sessionUseCase, signOutUseCase, taskRunner);
                    // The lockdowns tab lists, triggers and releases through the lockdown API with the
                    // active credentials (binding 116), and reads the user's groups from the profile API.
                    viewModel.setLockdowns((repository.LockdownRepositoryHolder) parent.bluetoothService.get());
                    // uploadHandler is cast to UserProfileApi here and in case 18, where it feeds
                    // a new UserProfileRepository instead of a setter.
                    viewModel.setUserProfiles((UserProfileApi) parent.uploadHandler.get());
                    // Both setters have run by this point, so callers receive a view model with
                    // lockdowns and user profiles already set.
                    return viewModel;
                }
            case 9:
                {
                    SavedStateHandle savedStateHandle = holder.savedStateHandle;
                    app.settings.PendingLoginStore resourceProvider = (app.settings.PendingLoginStore) appComponent.pendingLoginStore.get();
                    AppComponent parent = holder.parent;
                    kotlinx.coroutines.CoroutineDispatcher dispatcherHolder = (kotlinx.coroutines.CoroutineDispatcher) parent.context.get();
                    // The eventBus provider is cast to app.auth.reset.AuthRepository and wrapped
                    // in ApiClientPair variant 0. Case 19 builds the same pair.
                    app.auth.reset.AuthRepository inviteRepository = (app.auth.reset.AuthRepository) parent.eventBus.get();
                    login.ApiClientPair inviteTask = new login.ApiClientPair(dispatcherHolder, inviteRepository, 0);
                    ble.BleLogger eventTracker = (ble.BleLogger) appComponent.bleLogger.get();
                    // Four arguments. PhoneVerificationViewModel takes no login repository or
                    // token store, unlike case 19, which builds the same invite task.
                    return new app.phoneverification.PhoneVerificationViewModel(savedStateHandle, resourceProvider, inviteTask, eventTracker);
                }
            case 10:
                {
                    // AuthViewModel takes no SavedStateHandle, so this case never reads
                    // holder.savedStateHandle.
                    app.settings.PendingLoginStore resourceProvider = (app.settings.PendingLoginStore) appComponent.pendingLoginStore.get();
                    // holder.parent is dereferenced directly here and for environmentFlows,
                    // without a parent local. It is the same object the other cases store in
                    // parent.
                    Context context = holder.parent.application.context;
                    app.config2.ApiCallHolder taskRunner = new app.config2.ApiCallHolder(context);
                    // Same context-based ApiCallHolder wrapped in an ApiCallWrapper as in case 3, with
                    // the context reached through holder.parent directly.
                    app.sync4.ApiCallWrapper apiCallWrapper = new app.sync4.ApiCallWrapper(taskRunner);
                    app.sync4.StoredFlagReader validationUseCase = holder.createTokenStore();
                    app.config3.EnvironmentFlows networkMonitor = (app.config3.EnvironmentFlows) holder.parent.environmentFlows.get();
                    command.CommandHandler networkHandler = new command.CommandHandler(networkMonitor);
                    // Here the TaggedHolder comes from appComponent's factory. Cases 11 and 12
                    // instead build one directly from a dispatcher and the identity repository.
                    app.config2.TaggedHolder identityTask = appComponent.createRepository();
                    login.LoginRepository loginStateHolder = holder.createLoginRepository();
                    device.DeviceStateRunner navigator = holder.createSyncRepository();
                    ble.BleLogger eventTracker = (ble.BleLogger) appComponent.bleLogger.get();
                    // Eight arguments by position. apiCallWrapper carries the context-based
                    // ApiCallHolder, and identityTask comes from appComponent's factory, not from
                    // holder.parent.
                    return new app.auth.AuthViewModel(resourceProvider, apiCallWrapper, validationUseCase, networkHandler,
                            identityTask, loginStateHolder, navigator, eventTracker);
                }
            case 11:
                {
                    SavedStateHandle savedStateHandle = holder.savedStateHandle;
                    app.settings.PendingLoginStore resourceProvider = (app.settings.PendingLoginStore) appComponent.pendingLoginStore.get();
                    app.sync4.StoredFlagReader validationUseCase = holder.createTokenStore();
                    login.LoginRepository loginStateHolder = holder.createLoginRepository();
                    AppComponent parent = holder.parent;
                    kotlinx.coroutines.CoroutineDispatcher dispatcherHolder = (kotlinx.coroutines.CoroutineDispatcher) parent.context.get();
                    app.sync2.SyncCoordinator identityRepository = (app.sync2.SyncCoordinator) parent.routeTable.get();
                    // This TaggedHolder is built from a dispatcher and the SyncCoordinator. Case
                    // 18 builds TaggedHolder objects from two other argument pairs, and cases 7,
                    // 10 and 17 take theirs from appComponent.createRepository().
                    app.config2.TaggedHolder identityTask = new app.config2.TaggedHolder(dispatcherHolder, identityRepository);
                    ble.BleLogger eventTracker = (ble.BleLogger) appComponent.bleLogger.get();
                    return new identityconfirm.IdentityConfirmViewModel(savedStateHandle, resourceProvider, validationUseCase,
                            loginStateHolder, identityTask, eventTracker);
                }
            case 12:
                {
                    SavedStateHandle savedStateHandle = holder.savedStateHandle;
                    app.settings.PendingLoginStore resourceProvider = (app.settings.PendingLoginStore) appComponent.pendingLoginStore.get();
                    AppComponent parent = holder.parent;
                    kotlinx.coroutines.CoroutineDispatcher dispatcherHolder = (kotlinx.coroutines.CoroutineDispatcher) parent.context.get();
                    app.sync2.SyncCoordinator identityRepository = (app.sync2.SyncCoordinator) parent.routeTable.get();
                    // Though named identityTask as in case 11, this object is an ApiCallHolder
                    // built from a dispatcher and the SyncCoordinator, like those of cases 5 and
                    // 23.
                    app.config2.ApiCallHolder identityTask = new app.config2.ApiCallHolder(dispatcherHolder, identityRepository);
                    ble.BleLogger eventTracker = (ble.BleLogger) appComponent.bleLogger.get();
                    // Case 15 returns a class with this same simple name from app.magiclink, which
                    // takes a login action in place of an ApiCallHolder.
                    return new app.landevia.LandeViaViewModel(savedStateHandle, resourceProvider, identityTask, eventTracker);
                }
            case 13:
                {
                    app.settings.PendingLoginStore resourceProvider = (app.settings.PendingLoginStore) appComponent.pendingLoginStore.get();
                    AppComponent parent = holder.parent;
                    kotlinx.coroutines.CoroutineDispatcher dispatcherHolder = (kotlinx.coroutines.CoroutineDispatcher) parent.context.get();
                    Json json = (Json) parent.sdkConfig.get();
                    app.sync3.AuthRepository inviteRepository = (app.sync3.AuthRepository) parent.timeoutPolicy.get();
                    // The timeoutPolicy object, cast to app.sync3.AuthRepository, goes into a
                    // NativeLibraryHolder here. Cases 4, 15 and 21 wrap the same provider in
                    // ActionRunner objects instead.
                    app.config4.NativeLibraryHolder inviteOperation = new app.config4.NativeLibraryHolder(dispatcherHolder, json, inviteRepository);
                    // ResetPasswordViewModel takes only the resource provider and this operation;
                    // no SavedStateHandle or logger is passed.
                    return new app.resetpassword.ResetPasswordViewModel(resourceProvider, inviteOperation);
                }
            case 14:
                {
                    // OnboardingViewModel receives five objects. Its two preference wrappers come
                    // from separate createDeviceHost() calls on holder.parent, one for the reader
                    // and one for the writer.
                    usecase.RepositoryUseCase userSession = appComponent.createUserSession();
                    AppComponent parent = holder.parent;
                    AppComponent parentComponent = holder.parent;
                    app.config3.EnvironmentFlows environmentRepository = (app.config3.EnvironmentFlows) parent.environmentFlows.get();
                    command.CommandHandler environmentHandler = new command.CommandHandler(environmentRepository);
                    app.sync3.SettingsStore settingsStore = (app.sync3.SettingsStore) parentComponent.settingsStore.get();
                    // Variant 1 of DomainWrapper, over the same settingsStore provider that case 0
                    // wraps with variant 0.
                    app.sync4.DomainWrapper domainWrapper = new app.sync4.DomainWrapper(settingsStore, 1);
                    ee.DismissPreference preferenceStore = parentComponent.createDeviceHost();
                    app.sync4.ShardIdHolder reader = new app.sync4.ShardIdHolder(preferenceStore);
                    ee.DismissPreference preferenceStore2 = parentComponent.createDeviceHost();
                    app.sync4.StringSetStore writer = new app.sync4.StringSetStore(preferenceStore2);
                    return new app.onboarding.OnboardingViewModel(userSession, environmentHandler, domainWrapper, reader, writer);
                }
            case 15:
                {
                    SavedStateHandle savedStateHandle = holder.savedStateHandle;
                    app.settings.PendingLoginStore resourceProvider = (app.settings.PendingLoginStore) appComponent.pendingLoginStore.get();
                    AppComponent parent = holder.parent;
                    kotlinx.coroutines.CoroutineDispatcher dispatcherHolder = (kotlinx.coroutines.CoroutineDispatcher) parent.context.get();
                    app.sync3.AuthRepository authRepository = (app.sync3.AuthRepository) parent.timeoutPolicy.get();
                    app.config2.ActionRunner loginAction = new app.config2.ActionRunner(dispatcherHolder, authRepository, 1);
                    ble.BleLogger eventTracker = (ble.BleLogger) appComponent.bleLogger.get();
                    // This class comes from app.magiclink. It shares its simple name with the
                    // class case 12 returns, but takes a login action rather than an
                    // ApiCallHolder.
                    return new app.magiclink.LandeViaViewModel(savedStateHandle, resourceProvider, loginAction, eventTracker);
                }
            case 16:
                {
                    // This case returns a CardSessionManager. It calls the same four holder
                    // factories that cases 0, 7 and 8 call, but in a different order.
                    auth.flow.FlowSource sessionStore = appComponent.createSessionStore();
                    app.config2.ApiCallHolder signOutUseCase = holder.createNetworkRequests();
                    AppComponent parent = holder.parent;
                    app.sync4.DeviceSyncHolder taskRunner = holder.createUserRepository();
                    app.sync4.FetchAllHolder sessionUseCase = holder.createEventSource();
                    kotlinx.coroutines.CoroutineDispatcher dispatcherHolder = (kotlinx.coroutines.CoroutineDispatcher) parent.context.get();
                    AccessPointRepository passRepository = (AccessPointRepository) parent.apiHost.get();
                    // PassHelper built from the dispatcher and the apiHost object. Case 0 builds
                    // one from a credential repository and the same apiHost provider.
                    pass.PassHelper passHelper = new pass.PassHelper(dispatcherHolder, passRepository);
                    kotlinx.coroutines.CoroutineDispatcher dispatcherHolder2 = (kotlinx.coroutines.CoroutineDispatcher) parent.context.get();
                    app.credentials2.CredentialRepository credentialRepository = (app.credentials2.CredentialRepository) parent.userSessionProvider.get();
                    app.coroutine2.LockdownRepository lockdownRepository = (app.coroutine2.LockdownRepository) parent.biometricGate.get();
                    // This NativeLibraryHolder pairs the credential repository with the lockdown
                    // repository, a combination no other case uses.
                    app.config4.NativeLibraryHolder lockdownOperation = new app.config4.NativeLibraryHolder(dispatcherHolder2, credentialRepository, lockdownRepository);
                    app.core.TypedHolder flowCombiner = holder.createDeviceRepository();
                    DeviceSyncSource deviceSyncSource = (DeviceSyncSource) parent.dataSource.get();
                    // DeviceSyncSource wrapped in a RepositoryUseCase, as in case 17. The same
                    // provider is read again below for a ResourceWrapper.
                    usecase.RepositoryUseCase deviceSyncAdapter = new usecase.RepositoryUseCase(deviceSyncSource);
                    app.sync3.AccessRepository userRepository = (app.sync3.AccessRepository) parent.syncService.get();
                    command.CommandHandler userHandler = new command.CommandHandler(userRepository);
                    kotlinx.coroutines.CoroutineDispatcher dispatcherHolder3 = (kotlinx.coroutines.CoroutineDispatcher) parent.context.get();
                    app.coroutine2.LockdownRepository lockdownRepository2 = (app.coroutine2.LockdownRepository) parent.biometricGate.get();
                    app.config2.ProvisioningBridge deviceStateRunner = parent.createRequestHandler();
                    // ProvisioningHolder variant 1, with a bridge from its own
                    // createRequestHandler() call. Case 0 uses variant 0.
                    app.sync4.ProvisioningHolder provisioningHolder = new app.sync4.ProvisioningHolder(dispatcherHolder3, lockdownRepository2, deviceStateRunner, 1);
                    kotlinx.coroutines.CoroutineDispatcher dispatcherHolder4 = (kotlinx.coroutines.CoroutineDispatcher) parent.context.get();
                    UnlockListener syncRepository = (UnlockListener) parent.unlockListener.get();
                    app.config2.ProvisioningBridge deviceStateRunner2 = parent.createRequestHandler();
                    // Built the same way as syncOperation in case 8, from a dispatcher, the unlock
                    // listener and a bridge from its own createRequestHandler() call, so it does
                    // not receive the bridge passed to provisioningHolder above.
                    app.config4.NativeLibraryHolder syncOperation = new app.config4.NativeLibraryHolder(dispatcherHolder4, syncRepository, deviceStateRunner2);
                    DeviceSyncSource deviceSyncSource2 = (DeviceSyncSource) parent.dataSource.get();
                    app.sync4.ResourceWrapper deviceSyncUseCase = new app.sync4.ResourceWrapper(deviceSyncSource2, 0);
                    usecase.RepositoryUseCase userSession = appComponent.createUserSession();
                    // flagHandler is cast to SiteStore twice, once for a CommandHandler and once
                    // for OrgRepository variant 0. No other case reads flagHandler.
                    app.camera.SiteStore siteRepository = (app.camera.SiteStore) parent.flagHandler.get();
                    command.CommandHandler siteHandler = new command.CommandHandler(siteRepository);
                    app.camera.SiteStore siteRepository2 = (app.camera.SiteStore) parent.flagHandler.get();
                    repository.OrgRepository siteUseCase = new repository.OrgRepository(siteRepository2, 0);
                    app.settings.PendingLoginStore resourceProvider = (app.settings.PendingLoginStore) appComponent.pendingLoginStore.get();
                    ble.BleLogger eventTracker = (ble.BleLogger) appComponent.bleLogger.get();
                    // Seventeen arguments by position. userHandler and siteHandler are both
                    // CommandHandler, and deviceSyncAdapter and userSession are both
                    // RepositoryUseCase, so the position of each object decides which parameter it
                    // fills.
                    products.CardSessionManager cardSessionManager = new products.CardSessionManager(sessionStore, signOutUseCase, taskRunner, sessionUseCase, passHelper,
                            lockdownOperation, flowCombiner, deviceSyncAdapter, userHandler, provisioningHolder, syncOperation,
                            deviceSyncUseCase, userSession, siteHandler, siteUseCase, resourceProvider, eventTracker);
                    // The intercoms tab follows the Intercoms table, which the shell fills through the intercom repository.
                    cardSessionManager.setIntercoms((app.sync3.IntercomRepository) parent.mediaProvider.get());
                    // The intercom repository is set before this return, after the constructor has
                    // already run without it.
                    return cardSessionManager;
                }
            case 17:
                {
                    AppComponent parent = holder.parent;
                    AppComponent parentComponent = holder.parent;
                    // The featureFlagsRepository object is wrapped in a CommandHandler, as in case
                    // 0. Case 25 passes it to its view model directly.
                    app.sync3.FeatureFlagsRepository featureFlagsRepository = (app.sync3.FeatureFlagsRepository) parent.featureFlagsRepository.get();
                    command.CommandHandler featureFlagsHandler = new command.CommandHandler(featureFlagsRepository);
                    app.config2.TaggedHolder identityTask = appComponent.createRepository();
                    DeviceSyncSource deviceSyncSource = (DeviceSyncSource) parentComponent.dataSource.get();
                    usecase.RepositoryUseCase deviceSyncAdapter = new usecase.RepositoryUseCase(deviceSyncSource);
                    // syncService is cast to AccessRepository and wrapped in a CommandHandler, as
                    // in case 16. Case 18 passes the repository into a TaggedHolder instead.
                    app.sync3.AccessRepository userRepository = (app.sync3.AccessRepository) parentComponent.syncService.get();
                    command.CommandHandler userHandler = new command.CommandHandler(userRepository);
                    app.sync3.ReportIssueRepository reportIssueRepository = (app.sync3.ReportIssueRepository) parentComponent.videoRepository.get();
                    // NfcSettingsController variant 2 is used here and in case 18, and in no other case.
                    app.sync4.NfcSettingsController shardHolder = new app.sync4.NfcSettingsController(reportIssueRepository, 2);
                    kotlinx.coroutines.CoroutineDispatcher dispatcherHolder = (kotlinx.coroutines.CoroutineDispatcher) parentComponent.context.get();
                    app.sync2.SyncCoordinator identityRepository = (app.sync2.SyncCoordinator) parentComponent.routeTable.get();
                    app.credentials2.CredentialRepository credentialRepository = (app.credentials2.CredentialRepository) parentComponent.userSessionProvider.get();
                    // PrefsKeys is built with no arguments and its three dependencies are
                    // then written to fields one by one. It is only complete once all three
                    // assignments have run, which happens before it reaches the view model
                    // constructor.
                    holder.PrefsKeys profileUpdater = new holder.PrefsKeys();
                    profileUpdater.setFirst(dispatcherHolder);
                    profileUpdater.setSecond(identityRepository);
                    profileUpdater.setThird(credentialRepository);
                    login.LoginRepository loginStateHolder = holder.createLoginRepository();
                    device.DeviceStateRunner navigator = holder.createSyncRepository();
                    app.settings.PendingLoginStore resourceProvider = (app.settings.PendingLoginStore) appComponent.pendingLoginStore.get();
                    // Nine constructor arguments. featureFlagsHandler and userHandler are both
                    // CommandHandler, so their positions decide which parameter each one fills.
                    app.profile.account.SignInViewModel viewModel = new app.profile.account.SignInViewModel(featureFlagsHandler, identityTask, deviceSyncAdapter,
                            userHandler, shardHolder, profileUpdater, loginStateHolder, navigator, resourceProvider);
                    // As in case 0, the logger is set after construction. SignInViewModel must
                    // not rely on it from inside its constructor, and the assignment has to stay
                    // ahead of the return.
                    viewModel.logger = (ble.BleLogger) parentComponent.bleLogger.get();
                    return viewModel;
                }
            case 18:
                {
                    AppComponent parent = holder.parent;
                    AppComponent parentComponent = holder.parent;
                    kotlinx.coroutines.CoroutineDispatcher dispatcherHolder = (kotlinx.coroutines.CoroutineDispatcher) parent.context.get();
                    app.sync3.ReportIssueRepository reportIssueRepository = (app.sync3.ReportIssueRepository) parent.videoRepository.get();
                    // Two TaggedHolder objects are built in this case with different constructor
                    // arguments. reportIssueCombiner uses a dispatcher and the report-issue
                    // repository, userCombiner below uses the user repository and the fresh
                    // DeviceSyncSource.
                    app.config2.TaggedHolder reportIssueCombiner = new app.config2.TaggedHolder(dispatcherHolder, reportIssueRepository);
                    app.sync3.ReportIssueRepository reportIssueRepository2 = (app.sync3.ReportIssueRepository) parentComponent.videoRepository.get();
                    app.sync4.NfcSettingsController shardHolder = new app.sync4.NfcSettingsController(reportIssueRepository2, 2);
                    app.sync3.AccessRepository userRepository = (app.sync3.AccessRepository) parentComponent.syncService.get();
                    kotlinx.coroutines.CoroutineDispatcher dispatcherHolder2 = (kotlinx.coroutines.CoroutineDispatcher) parentComponent.context.get();
                    // uploadHandler, userSessionProvider, imageCache and unlockTokens are read
                    // here, each cast to the type the UserProfileRepository constructor takes,
                    // together with the dispatcher read just before.
                    UserProfileApi api = (UserProfileApi) parentComponent.uploadHandler.get();
                    app.credentials2.CredentialRepository credentialRepository = (app.credentials2.CredentialRepository) parentComponent.userSessionProvider.get();
                    app.camera.UserProfileStore userCache = (app.camera.UserProfileStore) parentComponent.imageCache.get();
                    app.camera.IntercomStore userDataSource = (app.camera.IntercomStore) parentComponent.unlockTokens.get();
                    // This DeviceSyncSource comes from new, so it is a separate object from
                    // whatever parentComponent.dataSource.get() returns in cases 8, 16, 17
                    // and 20. State it holds is not shared with theirs through this path.
                    repository.UserProfileRepository deviceSyncSource = new repository.UserProfileRepository(dispatcherHolder2, api, credentialRepository, userCache, userDataSource);
                    // The second TaggedHolder pairs the user repository with the new
                    // UserProfileRepository, which is held in the local named deviceSyncSource.
                    app.config2.TaggedHolder userCombiner = new app.config2.TaggedHolder(userRepository, deviceSyncSource);
                    repository.OrganizationRepository organizationRepository = (repository.OrganizationRepository) parentComponent.sessionFactory.get();
                    app.sync4.ReportsAPI organizationUseCase = new app.sync4.ReportsAPI(organizationRepository, 0);
                    app.sync3.ReportIssueRepository reportIssueRepository3 = (app.sync3.ReportIssueRepository) parentComponent.videoRepository.get();
                    // LocationSettingsController variant 2 appears only in this case.
                    app.sync4.LocationSettingsController reportIssueAction = new app.sync4.LocationSettingsController(reportIssueRepository3, 2);
                    // shutdownHook is cast to ResultCallback. No other case reads that provider.
                    app.callbacks.ResultCallback resultSource = (app.callbacks.ResultCallback) parentComponent.shutdownHook.get();
                    // The result source reaches the view model wrapped in a ResourceProvider rather
                    // than directly.
                    u1.ResourceProvider resultHolder = new u1.ResourceProvider(resultSource);
                    // Six arguments. Two of them are TaggedHolder objects, reportIssueCombiner
                    // first and userCombiner third, and their positions are what tell them apart.
                    return new app.issuereport.ReportIssueViewModel(reportIssueCombiner, shardHolder, userCombiner, organizationUseCase,
                            reportIssueAction, resultHolder);
                }
            case 19:
                {
                    SavedStateHandle savedStateHandle = holder.savedStateHandle;
                    app.settings.PendingLoginStore resourceProvider = (app.settings.PendingLoginStore) appComponent.pendingLoginStore.get();
                    app.sync4.StoredFlagReader validationUseCase = holder.createTokenStore();
                    AppComponent parent = holder.parent;
                    kotlinx.coroutines.CoroutineDispatcher dispatcherHolder = (kotlinx.coroutines.CoroutineDispatcher) parent.context.get();
                    app.auth.reset.AuthRepository inviteRepository = (app.auth.reset.AuthRepository) parent.eventBus.get();
                    // The same ApiClientPair variant 0 over the eventBus object as in case 9. This
                    // case also passes the token store and the login repository.
                    login.ApiClientPair inviteTask = new login.ApiClientPair(dispatcherHolder, inviteRepository, 0);
                    login.LoginRepository loginStateHolder = holder.createLoginRepository();
                    ble.BleLogger eventTracker = (ble.BleLogger) appComponent.bleLogger.get();
                    // EnterOrganizationNameViewModel takes six arguments, with the
                    // SavedStateHandle first and the logger last.
                    return new app.organization.EnterOrganizationNameViewModel(savedStateHandle, resourceProvider, validationUseCase, inviteTask,
                            loginStateHolder, eventTracker);
                }
            case 20:
                {
                    // The preference stores alternate between appComponent and holder.parent.
                    // writer, observer2 and observer3 use appComponent, while observer, writer2
                    // and observer4 use holder.parent, and each gets its own
                    // createDeviceHost() call.
                    ee.DismissPreference preferenceStore = appComponent.createDeviceHost();
                    app.sync4.StringSetStore writer = new app.sync4.StringSetStore(preferenceStore);
                    AppComponent parent = holder.parent;
                    AppComponent parentComponent = holder.parent;
                    ee.DismissPreference preferenceStore2 = parent.createDeviceHost();
                    app.sync4.ShardHolder observer = new app.sync4.ShardHolder(preferenceStore2);
                    ee.DismissPreference preferenceStore3 = appComponent.createDeviceHost();
                    app.sync4.ShardHolder observer2 = new app.sync4.ShardHolder(preferenceStore3);
                    ee.DismissPreference preferenceStore4 = parentComponent.createDeviceHost();
                    app.sync4.StringSetStore writer2 = new app.sync4.StringSetStore(preferenceStore4);
                    ee.DismissPreference preferenceStore5 = appComponent.createDeviceHost();
                    app.sync4.ShardHolder observer3 = new app.sync4.ShardHolder(preferenceStore5);
                    ee.DismissPreference preferenceStore6 = parentComponent.createDeviceHost();
                    app.sync4.ShardHolder observer4 = new app.sync4.ShardHolder(preferenceStore6);
                    // The DeviceClient from sessionFactory goes into a CommandHandler here. Case 0
                    // wraps the same provider's object in a RepositoryUseCase.
                    app.sync3.DeviceClient deviceClient = (app.sync3.DeviceClient) parentComponent.sessionFactory.get();
                    command.CommandHandler deviceClientHandler = new command.CommandHandler(deviceClient);
                    DeviceSyncSource deviceSyncSource = (DeviceSyncSource) parentComponent.dataSource.get();
                    // ResourceWrapper variant 1 is used only here.
                    app.sync4.ResourceWrapper deviceSyncUseCase = new app.sync4.ResourceWrapper(deviceSyncSource, 1);
                    // Arguments follow creation order: writer, observer, observer2, writer2,
                    // observer3, observer4. These are four ShardHolder and two StringSetStore
                    // objects, so each is matched to its parameter by position alone.
                    return new display.DisplayViewModel(writer, observer, observer2, writer2, observer3, observer4, deviceClientHandler,
                            deviceSyncUseCase);
                }
            case 21:
                {
                    SavedStateHandle savedStateHandle = holder.savedStateHandle;
                    app.settings.PendingLoginStore resourceProvider = (app.settings.PendingLoginStore) appComponent.pendingLoginStore.get();
                    login.LoginRepository loginStateHolder = holder.createLoginRepository();
                    AppComponent parent = holder.parent;
                    kotlinx.coroutines.CoroutineDispatcher dispatcherHolder = (kotlinx.coroutines.CoroutineDispatcher) parent.context.get();
                    app.sync3.AuthRepository authRepository = (app.sync3.AuthRepository) parent.timeoutPolicy.get();
                    // ActionRunner variant 1, named loginRequest here and loginAction in case 15;
                    // both are built over the same two providers.
                    app.config2.ActionRunner loginRequest = new app.config2.ActionRunner(dispatcherHolder, authRepository, 1);
                    ble.BleLogger eventTracker = (ble.BleLogger) appComponent.bleLogger.get();
                    // PasswordViewModel takes five arguments. Unlike case 15, it also gets the
                    // login repository from the holder.
                    return new app.action.PasswordViewModel(savedStateHandle, resourceProvider, loginStateHolder, loginRequest,
                            eventTracker);
                }
            case 22:
                {
                    SavedStateHandle savedStateHandle = holder.savedStateHandle;
                    // The holder's SavedStateHandle is the only dependency; neither appComponent
                    // nor holder.parent is read.
                    return new app.twofa.TwoFaViewModel(savedStateHandle);
                }
            case 23:
                {
                    SavedStateHandle savedStateHandle = holder.savedStateHandle;
                    app.settings.PendingLoginStore resourceProvider = (app.settings.PendingLoginStore) appComponent.pendingLoginStore.get();
                    AppComponent parent = holder.parent;
                    kotlinx.coroutines.CoroutineDispatcher dispatcherHolder = (kotlinx.coroutines.CoroutineDispatcher) parent.context.get();
                    app.sync2.SyncCoordinator identityRepository = (app.sync2.SyncCoordinator) parent.routeTable.get();
                    // Same ApiCallHolder construction as in cases 5 and 12, with a new instance on
                    // each get() call.
                    app.config2.ApiCallHolder taskRunner = new app.config2.ApiCallHolder(dispatcherHolder, identityRepository);
                    ble.BleLogger eventTracker = (ble.BleLogger) appComponent.bleLogger.get();
                    // GovLoginViewModel takes four arguments, without the token store or login
                    // repository that case 5 passes alongside the same kind of ApiCallHolder.
                    return new app.screens.GovLoginViewModel(savedStateHandle, resourceProvider, taskRunner, eventTracker);
                }
            case 24:
                {
                    // The SMS two-factor setup screen's view model (PhoneInputScreens asks the
                    // graph for it).
                    SavedStateHandle savedStateHandle = holder.savedStateHandle;
                    // The logger is fetched second here and passed second, ahead of the phone
                    // task, so this argument order differs from cases that pass the logger last.
                    ble.BleLogger eventTracker = (ble.BleLogger) appComponent.bleLogger.get();
                    AppComponent parent = holder.parent;
                    kotlinx.coroutines.CoroutineDispatcher dispatcherHolder = (kotlinx.coroutines.CoroutineDispatcher) parent.context.get();
                    app.auth.reset.AuthRepository phoneRepository = (app.auth.reset.AuthRepository) parent.eventBus.get();
                    // ApiClientPair variant 1, the one no other case uses; cases 9 and 19 use 0.
                    login.ApiClientPair phoneTask = new login.ApiClientPair(dispatcherHolder, phoneRepository, 1);
                    login.LoginRepository loginStateHolder = holder.createLoginRepository();
                    // pendingLoginStore is read last and passed last.
                    app.settings.PendingLoginStore resourceProvider = (app.settings.PendingLoginStore) appComponent.pendingLoginStore.get();
                    return new app.auth.twofa.SmsTwoFaSetupViewModel(savedStateHandle, eventTracker, phoneTask, loginStateHolder,
                            resourceProvider);
                }
            case 25:
                {
                    // The doors tab's view model (SqlDao.DoorsScreen asks the graph for it). It is
                    // built with no arguments and its members are then written one by one, as case
                    // 0 sets HomeViewModel's logger; start() runs last, once every member is set.
                    AppComponent parent = holder.parent;
                    app.accesspoints.BuildingViewModel viewModel = new app.accesspoints.BuildingViewModel();
                    // The pass database as a ProvisioningBridge's store, filled as createRequestHandler
                    // fills one.
                    app.config2.ProvisioningBridge passStore = new app.config2.ProvisioningBridge();
                    // The bridge is built empty, so both fields must be assigned before
                    // setRepository hands it over. These two get() results are stored without a
                    // cast.
                    passStore.dispatcher = parent.context.get();
                    passStore.store = parent.keyCache.get();
                    viewModel.setRepository(passStore);
                    // Each setter receives one provider's object, cast to the type the setter
                    // takes. These are separate get() calls, so the view model holds whatever each
                    // provider returns at this point.
                    viewModel.setPreferences((app.camera.TimerBundle) parent.deviceSyncSourceCache.get());
                    viewModel.setService((AccessPointRepository) parent.apiHost.get());
                    viewModel.setOrganizationConfigs((app.camera.OrganizationConfigRepository) parent.batchQueue.get());
                    viewModel.setBeaconScanner((app.sync3.BeaconScanner) parent.deepLinkRouter.get());
                    // ConfigHolder2 variant 1 over the flag holder, as case 0 builds it.
                    viewModel.setConfigHolder(new app.sync4.ConfigHolder2((app.sync3.FlagHolder) parent.flagHolder.get(), 1));
                    // lockState is cast to IntercomDataStore and passed as the lockdown store. No
                    // other case reads lockState.
                    viewModel.setLockdownStore((app.intercom2.IntercomDataStore) parent.lockState.get());
                    viewModel.setFeatureFlags((app.sync3.FeatureFlagsRepository) parent.featureFlagsRepository.get());
                    // createWorkerFactory() on holder.parent supplies the door sink directly, with
                    // no cast.
                    viewModel.setDoorSink(parent.createWorkerFactory());
                    // AppInitApi is constructed here over the ktor HttpClient that the keyStore
                    // provider yields. No other case reads keyStore.
                    viewModel.setAppInitApi(new com.meltelin.android.library.appinit.AppInitApi((io.ktor.client.HttpClient) parent.keyStore.get()));
                    // DoorStatusService takes the unlockListener object cast to DoorStatusSocket,
                    // plus a credential repository read separately from the one passed to start().
                    viewModel.setDoorStatusService(new app.accesspoints.DoorStatusService(
                            (app.sync3.DoorStatusSocket) parent.unlockListener.get(),
                            (app.credentials2.CredentialRepository) parent.userSessionProvider.get()));
                    // The third argument is built from the view model and the result of
                    // getStateHolder(). Java evaluates arguments left to right, so
                    // getStateHolder() is called before start() begins.
                    viewModel.start((app.credentials2.CredentialRepository) parent.userSessionProvider.get(),
                            (app.db.query.SessionMonitor) parent.ioHandler.get(),
                            new androidx.compose.foundation.g_2(viewModel, viewModel.getStateHolder(), null, 10));
                    return viewModel;
                }
            default:
                // An index outside 0 to 25 is not rejected by the constructor. It fails here on
                // the first get() as an AssertionError carrying the bad value. Java rejects
                // duplicate case labels, so each index maps to exactly one view model. A new view
                // model needs its own new case and index.
                throw new AssertionError(i);
        }
    }
}
