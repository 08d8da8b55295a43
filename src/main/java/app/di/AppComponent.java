/*
 * Holds the application-wide dependency graph. The constructor wires one provider field per
 * binding from a numbered index. The entry-point methods either return a single binding or fill a
 * framework object's fields from those providers. Most fields come either from
 * StringJoiner.provider(this, n) or from DoubleCheck.of(new ServiceFactory(this, n)). The index n
 * decides what a provider builds, and indices are assigned out of field order. The create methods
 * build new composite objects on each call. They pair the dispatcher from context with one or more
 * repository providers. ActivityInjector and ScopedProviders both call these methods and read the
 * fields directly.
 */
package app.di;

import com.meltelin.passapp.AppPackageReplacedBroadcastReceiver;

import app.AppPackageReplacedBroadcastReceiverInjector;

import app.widget.compat.StringJoiner;

import app.sync3.AccessPointRepository;
import app.sync3.JsonNormalizer;
import app.sync3.StreamRepository;
import app.sync3.DeviceSyncSource;
import app.sync3.AccessRepository;
import app.sync3.DeviceClient;
import app.sync3.IntercomRepository;
import app.sync3.ReportIssueRepository;
import app.sync3.TimeoutPolicy;
import app.sync3.BroadcastSender;

import app.sync4.OrganizationSyncer;
import app.sync4.GatewayWrapper;
import app.sync4.ShardIdHolder;
import app.sync4.DeviceSyncHolder;
import app.sync4.AnnotationStateResolver;
import app.sync4.FetchAllHolder;
import app.sync4.StringSetStore;
import app.sync4.ShardHolder;
import app.sync4.ServiceHolder;
import app.sync4.StoredFlagReader;

import app.config2.TaggedHolder;
import app.config2.ProvisioningBridge;
import app.config2.ApiCallHolder;
import app.config2.ActionRunner;
import app.config4.ConfigEntryPoint;
import app.config4.NativeLibraryHolder;

import app.credentials2.CredentialRepository;
import app.auth.reset.AuthRepository;
import app.core.TypedHolder;
import auth.flow.FlowSource;
import tornebex.TorneBexProvider;

import analytics.AnalyticsEntryPoint;
import androidx.room.RoomDatabase;
import app.auth.reset.SsoLoginRepository;
import app.sync2.AnalyticsTracker;
import authsdk.AuthSdk;
import authstartup.AuthSdkInitializerEntryPoint;
import com.meltelin.android.identity.IdentityEntryPoint;
import java.util.Set;
import assist.AssistedComponent;
import assist.AssistedEntryPoint;
import component.ApplicationEntryPoint;
import kotlinx.coroutines.CoroutineDispatcher;
import data.DataModule;
import feature.FeatureEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import holder.HolderEntryPoint;
import injection.DoubleCheck;
import injection.Provider2;
import inject.SingleProvider;
import ble.BleLogger;
import pass.PassHelper;
import ee.DismissPreference;
import setup.SetupModule;
import storage.StorageModule;
import usecase.RepositoryUseCase;

/**
 * Each entry-point method below reads a field and casts its result. A provider bound to the wrong
 * index therefore compiles and fails only at runtime with ClassCastException, at the first call to
 * that method.
 */
public final class AppComponent implements ApplicationEntryPoint, AnalyticsEntryPoint, FeatureEntryPoint, ConfigEntryPoint, ResponseStatus, AppEntryPoint, HolderEntryPoint, AssistedEntryPoint, AssistedComponent, AppPackageReplacedBroadcastReceiverInjector, app.viewmodel.EntryPoint, IdentityEntryPoint, AuthSdkInitializerEntryPoint, datadog.DatadogSdkInitializerEntryPoint, ble.unlock.BleUnlockEntryPoint, GeneratedComponent, dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint {
    public final AppComponent self;
    /**
     * Source of the application Context used by createDeviceHost, broadcastSenderProvider and
     * ScopedProviders.
     */
    public final TorneBexProvider application;
    public final StorageModule storage;
    public final DataModule dataModule;
    public final Provider2 clock;
    /**
     * Field names do not say what a provider builds; the casts at the call sites do. context
     * yields the CoroutineDispatcher, userSessionProvider the CredentialRepository, eventBus the
     * AuthRepository, pushSubscriber the IntercomManager, apiHost an AccessPointRepository, and
     * dataSource a DeviceSyncSource.
     */
    public final Provider2 context;
    public final Provider2 preferenceStore;
    public final Provider2 networkClientFactory;
    public final Provider2 sessionStore;
    public final Provider2 accountRepository;
    public final Provider2 deviceRepository;
    public final Provider2 networkClient;
    public final Provider2 cacheStore;
    public final Provider2 analyticsTracker;
    public final Provider2 crashReporter;
    public final Provider2 intercomClient;
    public final Provider2 notificationBuilder;
    public final Provider2 loginLauncher;
    public final Provider2 redirectRouter;
    public final Provider2 userSessionProvider;
    public final Provider2 pendingCalls;
    public final Provider2 sdkConfig;
    public final Provider2 sessionCache;
    public final Provider2 configCache;
    public final Provider2 mediaSettings;
    public final Provider2 environmentFlows;
    public final Provider2 deviceCache;
    public final Provider2 keyStore;
    public final Provider2 uploadService;
    public final Provider2 stringCache;
    public final Provider2 eventSource;
    public final Provider2 syncState;
    public final Provider2 alertCache;
    public final Provider2 cameraHolder;
    public final Provider2 pendingIntents;
    public final Provider2 connectionPool;
    public final Provider2 ioHandler;
    public final Provider2 routeTable;
    /**
     * eventBus is cast to AuthRepository in the create methods and to SsoLoginRepository in
     * credentialsRepository(), so its product has to satisfy both types.
     */
    public final Provider2 eventBus;
    public final Provider2 remoteConfig;
    public final Provider2 tokenHolder;
    public final Provider2 lockHelper;
    public final Provider2 presenceState;
    public final Provider2 notifier;
    /**
     * The only binding field held as a bare ServiceFactory, with no DoubleCheck or StringJoiner
     * wrapper; accountSource() casts its result to a Set of RoomDatabase.
     */
    public final ServiceFactory sessionHolder;
    public final Provider2 wakeLock;
    public final Provider2 retryHandler;
    public final Provider2 routeCache;
    public final Provider2 keyCache;
    public final Provider2 batchQueue;
    public final Provider2 imageCache;
    public final Provider2 threadPool;
    public final Provider2 streamingClient;
    public final Provider2 deviceInfo;
    /**
     * bleLogger is cast to BleLogger for the activities and the receiver, and to logging.Logger in
     * the DatadogSdkInitializer injection, so its product must be usable as both.
     */
    public final Provider2 bleLogger;
    public final Provider2 videoRepository;
    public final Provider2 jsonNormalizer;
    public final Provider2 uploadHandler;
    public final Provider2 unlockTokens;
    public final Provider2 dataSource;
    public final Provider2 backgroundTasks;
    public final Provider2 syncService;
    public final Provider2 cameraLinks;
    public final Provider2 sessionFactory;
    public final Provider2 preferenceProvider;
    public final Provider2 appInitRepository;
    public final Provider2 bleRepository;
    public final Provider2 flagHandler;
    public final Provider2 cacheKeys;
    public final Provider2 pairingState;
    public final Provider2 tokenRefresher;
    public final Provider2 passHelper;
    public final Provider2 sessionTimer;
    public final Provider2 fileLocks;
    public final Provider2 sdkListeners;
    public final Provider2 deviceSyncSourceCache;
    public final Provider2 apiHost;
    public final Provider2 uiStateSource;
    public final Provider2 inviteRepository;
    public final Provider2 mediaProvider;
    public final Provider2 recentEvents;
    /**
     * The TimeoutPolicy used by both log trees comes from timeoutHandler (index 76), not from the
     * field named timeoutPolicy (index 118), which nothing in this class reads.
     */
    public final Provider2 timeoutHandler;
    public final Provider2 retryPolicy;
    public final Provider2 shutdownRegistry;
    public final Provider2 sessionSink;
    public final Provider2 unlockEvents;
    public final Provider2 activeSession;
    public final Provider2 lookupCache;
    public final Provider2 analyticsProvider;
    public final Provider2 hostResolver;
    public final Provider2 pushSubscriber;
    public final Provider2 flowRouter;
    /**
     * codeResender is read three times during PassActivity injection, feeding two SourceHolders
     * and a RepositoryUseCase.
     */
    public final Provider2 codeResender;
    public final Provider2 settingsStore;
    public final Provider2 flagHolder;
    public final Provider2 pinnedHeaders;
    public final Provider2 bleNfcKeyManager;
    public final Provider2 reportRepository;
    public final Provider2 syncLimiter;
    public final Provider2 unlockListener;
    public final Provider2 cameraLinkCleaner;
    public final Provider2 ssoHandler;
    public final Provider2 deviceSync;
    public final Provider2 featureFlagsRepository;
    public final Provider2 deepLinkRouter;
    public final Provider2 alertService;
    public final Provider2 lockState;
    public final Provider2 biometricGate;
    public final Provider2 quickSettings;
    public final Provider2 pollingScheduler;
    public final Provider2 diagnostics;
    public final Provider2 ioScheduler;
    public final Provider2 hashCache;
    public final Provider2 databaseRepository;
    public final Provider2 pendingLoginStore;
    public final Provider2 cameraService;
    public final Provider2 retryTimer;
    public final Provider2 keepAlive;
    public final Provider2 rateLimiter;
    public final Provider2 locationService;
    public final Provider2 wifiService;
    public final Provider2 bluetoothService;
    public final Provider2 downloadService;
    public final Provider2 cacheWarmer;
    public final Provider2 timeoutPolicy;
    public final Provider2 featureFlags;
    public final Provider2 shutdownHook;
    /**
     * These two fields are assigned lambdas, so Provider2 must be a functional interface; neither
     * goes through an index or a wrapper.
     */
    public final Provider2 broadcastSenderProvider;
    public final Provider2 voiceFcmUtilProvider;

    /**
     * Indices 0 through 122 each appear exactly once across the fields, so a new indexed binding
     * needs 123 or higher to stay unique. The setupModule argument is not stored.
     */
    public AppComponent(TorneBexProvider torneBexProvider, SetupModule setupModule, StorageModule storageModule, DataModule dataModule) {
        this.self = this;
        this.application = torneBexProvider;
        this.storage = storageModule;
        this.dataModule = dataModule;
        // clock takes 0 and context takes 1, but crashReporter takes 2 only after index 10, so
        // from here on field order and index order diverge.
        this.clock = StringJoiner.provider(this, 0);
        this.context = StringJoiner.provider(this, 1);
        this.preferenceStore = StringJoiner.provider(this, 3);
        this.networkClientFactory = StringJoiner.provider(this, 4);
        this.sessionStore = StringJoiner.provider(this, 5);
        this.accountRepository = StringJoiner.provider(this, 6);
        this.deviceRepository = StringJoiner.provider(this, 7);
        this.networkClient = StringJoiner.provider(this, 8);
        this.cacheStore = StringJoiner.provider(this, 9);
        this.analyticsTracker = StringJoiner.provider(this, 10);
        this.crashReporter = StringJoiner.provider(this, 2);
        // Lines built as new ServiceFactory(this, n) go through DoubleCheck.of, while the rest
        // use StringJoiner.provider. Moving a line from one form to the other changes which
        // provider type serves that field.
        this.intercomClient = DoubleCheck.of(new ServiceFactory(this, 15));
        this.notificationBuilder = DoubleCheck.of(new ServiceFactory(this, 14));
        this.loginLauncher = StringJoiner.provider(this, 13);
        this.redirectRouter = StringJoiner.provider(this, 12);
        // Most create methods read this provider, and every read in this class casts it to
        // CredentialRepository.
        this.userSessionProvider = DoubleCheck.of(new ServiceFactory(this, 11));
        this.pendingCalls = StringJoiner.provider(this, 16);
        this.sdkConfig = StringJoiner.provider(this, 20);
        this.sessionCache = StringJoiner.provider(this, 21);
        this.configCache = StringJoiner.provider(this, 22);
        this.mediaSettings = StringJoiner.provider(this, 23);
        // All six non-call branches of ActivityInjector read environmentFlows.
        this.environmentFlows = DoubleCheck.of(new ServiceFactory(this, 25));
        this.deviceCache = StringJoiner.provider(this, 24);
        this.keyStore = StringJoiner.provider(this, 19);
        this.uploadService = DoubleCheck.of(new ServiceFactory(this, 18));
        this.stringCache = StringJoiner.provider(this, 26);
        this.eventSource = DoubleCheck.of(new ServiceFactory(this, 28));
        this.syncState = StringJoiner.provider(this, 30);
        this.alertCache = StringJoiner.provider(this, 29);
        this.cameraHolder = DoubleCheck.of(new ServiceFactory(this, 27));
        this.pendingIntents = DoubleCheck.of(new ServiceFactory(this, 32));
        this.connectionPool = StringJoiner.provider(this, 34);
        this.ioHandler = StringJoiner.provider(this, 33);
        this.routeTable = DoubleCheck.of(new ServiceFactory(this, 31));
        this.eventBus = DoubleCheck.of(new ServiceFactory(this, 17));
        this.remoteConfig = StringJoiner.provider(this, 36);
        this.tokenHolder = StringJoiner.provider(this, 38);
        this.lockHelper = StringJoiner.provider(this, 37);
        this.presenceState = StringJoiner.provider(this, 39);
        this.notifier = StringJoiner.provider(this, 40);
        // Unlike its neighbours, index 35 is stored without DoubleCheck.of or
        // StringJoiner.provider.
        this.sessionHolder = new ServiceFactory(this, 35);
        this.wakeLock = StringJoiner.provider(this, 41);
        this.retryHandler = StringJoiner.provider(this, 42);
        this.routeCache = StringJoiner.provider(this, 43);
        this.keyCache = StringJoiner.provider(this, 46);
        this.batchQueue = StringJoiner.provider(this, 45);
        this.imageCache = StringJoiner.provider(this, 47);
        this.threadPool = StringJoiner.provider(this, 48);
        this.streamingClient = DoubleCheck.of(new ServiceFactory(this, 44));
        this.deviceInfo = DoubleCheck.of(new ServiceFactory(this, 50));
        this.bleLogger = StringJoiner.provider(this, 51);
        this.videoRepository = DoubleCheck.of(new ServiceFactory(this, 49));
        this.jsonNormalizer = DoubleCheck.of(new ServiceFactory(this, 52));
        this.uploadHandler = DoubleCheck.of(new ServiceFactory(this, 54));
        this.unlockTokens = StringJoiner.provider(this, 55);
        this.dataSource = DoubleCheck.of(new ServiceFactory(this, 53));
        this.backgroundTasks = StringJoiner.provider(this, 57);
        this.syncService = DoubleCheck.of(new ServiceFactory(this, 56));
        this.cameraLinks = DoubleCheck.of(new ServiceFactory(this, 59));
        this.sessionFactory = DoubleCheck.of(new ServiceFactory(this, 58));
        this.preferenceProvider = DoubleCheck.of(new ServiceFactory(this, 61));
        this.appInitRepository = DoubleCheck.of(new ServiceFactory(this, 63));
        this.bleRepository = DoubleCheck.of(new ServiceFactory(this, 62));
        this.flagHandler = StringJoiner.provider(this, 64);
        this.cacheKeys = StringJoiner.provider(this, 65);
        this.pairingState = StringJoiner.provider(this, 66);
        this.tokenRefresher = StringJoiner.provider(this, 67);
        this.passHelper = StringJoiner.provider(this, 68);
        this.sessionTimer = StringJoiner.provider(this, 69);
        this.fileLocks = StringJoiner.provider(this, 70);
        this.sdkListeners = StringJoiner.provider(this, 71);
        this.deviceSyncSourceCache = StringJoiner.provider(this, 72);
        this.apiHost = DoubleCheck.of(new ServiceFactory(this, 60));
        this.uiStateSource = DoubleCheck.of(new ServiceFactory(this, 74));
        this.inviteRepository = StringJoiner.provider(this, 75);
        this.mediaProvider = DoubleCheck.of(new ServiceFactory(this, 73));
        this.recentEvents = StringJoiner.provider(this, 77);
        this.timeoutHandler = DoubleCheck.of(new ServiceFactory(this, 76));
        // Index 78 is wrapped in a single-check provider that starts out unset.
        ServiceFactory retryPolicyFactory = new ServiceFactory(this, 78);
        SingleProvider singleProvider = new SingleProvider();
        singleProvider.instance = SingleProvider.UNSET;
        singleProvider.delegate = retryPolicyFactory;
        // The field holds the SingleProvider itself, so reads of retryPolicy go through its
        // instance and delegate fields rather than straight to the ServiceFactory.
        this.retryPolicy = singleProvider;
        this.shutdownRegistry = DoubleCheck.of(new ServiceFactory(this, 82));
        this.sessionSink = StringJoiner.provider(this, 84);
        this.unlockEvents = StringJoiner.provider(this, 83);
        this.activeSession = DoubleCheck.of(new ServiceFactory(this, 81));
        this.lookupCache = StringJoiner.provider(this, 80);
        this.analyticsProvider = StringJoiner.provider(this, 86);
        this.hostResolver = StringJoiner.provider(this, 85);
        // One IntercomManager for the process: the calling services, the call screen and talk-down share its calls.
        this.pushSubscriber = DoubleCheck.of(new ServiceFactory(this, 79));
        this.flowRouter = DoubleCheck.of(new ServiceFactory(this, 87));
        this.codeResender = DoubleCheck.of(new ServiceFactory(this, 88));
        this.settingsStore = DoubleCheck.of(new ServiceFactory(this, 89));
        this.flagHolder = DoubleCheck.of(new ServiceFactory(this, 90));
        this.pinnedHeaders = DoubleCheck.of(new ServiceFactory(this, 92));
        this.bleNfcKeyManager = DoubleCheck.of(new ServiceFactory(this, 91));
        this.reportRepository = DoubleCheck.of(new ServiceFactory(this, 95));
        this.syncLimiter = DoubleCheck.of(new ServiceFactory(this, 94));
        this.unlockListener = DoubleCheck.of(new ServiceFactory(this, 93));
        this.cameraLinkCleaner = StringJoiner.provider(this, 96);
        this.ssoHandler = DoubleCheck.of(new ServiceFactory(this, 98));
        this.deviceSync = StringJoiner.provider(this, 99);
        this.featureFlagsRepository = DoubleCheck.of(new ServiceFactory(this, 97));
        this.deepLinkRouter = DoubleCheck.of(new ServiceFactory(this, 100));
        this.alertService = DoubleCheck.of(new ServiceFactory(this, 102));
        this.lockState = StringJoiner.provider(this, 103);
        this.biometricGate = DoubleCheck.of(new ServiceFactory(this, 101));
        this.quickSettings = StringJoiner.provider(this, 106);
        this.pollingScheduler = StringJoiner.provider(this, 107);
        this.diagnostics = StringJoiner.provider(this, 108);
        this.ioScheduler = StringJoiner.provider(this, 105);
        this.hashCache = StringJoiner.provider(this, 104);
        this.databaseRepository = DoubleCheck.of(new ServiceFactory(this, 109));
        this.pendingLoginStore = StringJoiner.provider(this, 110);
        this.cameraService = DoubleCheck.of(new ServiceFactory(this, 112));
        this.retryTimer = StringJoiner.provider(this, 114);
        this.keepAlive = StringJoiner.provider(this, 113);
        this.rateLimiter = StringJoiner.provider(this, 115);
        this.locationService = DoubleCheck.of(new ServiceFactory(this, 111));
        this.wifiService = DoubleCheck.of(new ServiceFactory(this, 117));
        this.bluetoothService = DoubleCheck.of(new ServiceFactory(this, 116));
        this.downloadService = DoubleCheck.of(new ServiceFactory(this, 119));
        this.cacheWarmer = DoubleCheck.of(new ServiceFactory(this, 120));
        this.timeoutPolicy = DoubleCheck.of(new ServiceFactory(this, 118));
        this.featureFlags = StringJoiner.provider(this, 121);
        this.shutdownHook = DoubleCheck.of(new ServiceFactory(this, 122));
        // No number of its own: a new BroadcastSender over the application context on each get().
        this.broadcastSenderProvider = () -> new BroadcastSender(torneBexProvider.context);
        // VoiceFirebaseMessagingService's VoiceFcmUtil, over the graph's IntercomManager.
        this.voiceFcmUtilProvider = () -> new voicefcm.VoiceFcmUtil((app.datastore.flow.IntercomManager) pushSubscriber.get());
    }

    /**
     * Builds a FlowSource with the trailing argument 0. createWorkerFactory builds the same type
     * with 1, so only the int separates the two. A new object is returned on each call, and
     * PassViewModel's first argument comes from here.
     */
    public final FlowSource createSessionStore() {
        return new FlowSource((CoroutineDispatcher) this.context.get(), (CredentialRepository) this.userSessionProvider.get(), 0);
    }

    /** Hilt's ServiceComponentManager builds each service's component here (the calling services, BleService). */
    @Override
    public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
        return new di.ServiceComponentImpl.Builder(this);
    }

    /**
     * Pairs the dispatcher with the CredentialRepository; ScopedProviders.createSyncRepository
     * uses the result as its first DeviceStateRunner argument. createAccountRepository builds the
     * same TaggedHolder type over a ReportIssueRepository instead.
     */
    public final TaggedHolder createRepository() {
        return new TaggedHolder((CoroutineDispatcher) this.context.get(), (CredentialRepository) this.userSessionProvider.get());
    }

    /**
     * ProvisioningBridge is built empty, and its dispatcher and store fields are set afterwards,
     * so it is incomplete until both assignments run. createWorkerFactory fills the same two
     * fields with a DeviceSyncSource instead of a CredentialRepository.
     */
    public final ProvisioningBridge createRequestHandler() {
        CoroutineDispatcher contextHolder = (CoroutineDispatcher) this.context.get();
        CredentialRepository userSessionManager = (CredentialRepository) this.userSessionProvider.get();
        ProvisioningBridge provisioningBridge = new ProvisioningBridge();
        provisioningBridge.dispatcher = contextHolder;
        provisioningBridge.store = userSessionManager;
        return provisioningBridge;
    }

    /**
     * Each call returns a new TaggedHolder over videoRepository's ReportIssueRepository;
     * ActivityInjector passes one to PassViewModel, and injectPackageReplacedReceiver stores one
     * as sessionManager.
     */
    public final TaggedHolder createAccountRepository() {
        return new TaggedHolder((CoroutineDispatcher) this.context.get(), (ReportIssueRepository) this.videoRepository.get());
    }

    /**
     * Wraps the StreamRepository from streamingClient; ActivityInjector builds its
     * RepositoryUseCase over a CodeResender instead.
     */
    public final RepositoryUseCase createUserSession() {
        return new RepositoryUseCase((StreamRepository) this.streamingClient.get());
    }

    /**
     * Fills the receiver's fields in place, reusing part of PassActivity's wiring: the same
     * ApiCallHolder, OrganizationSyncer, ShardIdHolder, logger and TimestampedLogTree built from
     * the same providers. Each call builds new composite objects, so the receiver shares none of
     * them with an activity.
     */
    public final void injectPackageReplacedReceiver(AppPackageReplacedBroadcastReceiver appPackageReplacedBroadcastReceiver) {
        createUserSession();
        createDeviceHost();
        appPackageReplacedBroadcastReceiver.sessionManager = createAccountRepository();
        appPackageReplacedBroadcastReceiver.preferencesStore = new ApiCallHolder((CoroutineDispatcher) this.context.get(), (JsonNormalizer) this.jsonNormalizer.get());
        appPackageReplacedBroadcastReceiver.doorSink = createWorkerFactory();
        appPackageReplacedBroadcastReceiver.networkMonitor = new ShardIdHolder(createDeviceHost());
        appPackageReplacedBroadcastReceiver.logger = (BleLogger) this.bleLogger.get();
        appPackageReplacedBroadcastReceiver.localLoggingTree = new TimestampedLogTree((CoroutineDispatcher) this.context.get(), new GatewayWrapper((TimeoutPolicy) this.timeoutHandler.get(), 1));
    }

    /**
     * Builds one OrganizationSyncer from seventeen positional arguments: the dispatcher, a
     * DeviceSyncSource and fifteen wrappers, most pairing a fresh dispatcher read with one
     * repository. Only the argument order in the final call binds them, so local names are not
     * checked. apiHost is read six times, dataSource four, and createDeviceHost is called twice.
     * Each call therefore returns a new syncer with new wrappers around whatever those providers
     * hand back.
     */
    public final OrganizationSyncer createWorkerFactory() {
        CoroutineDispatcher contextHolder = (CoroutineDispatcher) this.context.get();
        DeviceSyncSource deviceLocalDataSource = (DeviceSyncSource) this.dataSource.get();
        CoroutineDispatcher contextHolder2 = (CoroutineDispatcher) this.context.get();
        CredentialRepository userSessionManager = (CredentialRepository) this.userSessionProvider.get();
        // The trailing 1 distinguishes this FlowSource from the 0 variant that createSessionStore
        // returns.
        FlowSource fetchUserUseCase = new FlowSource(contextHolder2, userSessionManager, 1);
        CoroutineDispatcher contextHolder3 = (CoroutineDispatcher) this.context.get();
        DeviceSyncSource deviceLocalDataSource2 = (DeviceSyncSource) this.dataSource.get();
        // The 1 variant; ScopedProviders.createUserRepository builds the 0 variant over the same
        // dataSource binding.
        DeviceSyncHolder deviceSyncHolder = new DeviceSyncHolder(contextHolder3, deviceLocalDataSource2, 1);
        CoroutineDispatcher contextHolder4 = (CoroutineDispatcher) this.context.get();
        DeviceSyncSource deviceLocalDataSource3 = (DeviceSyncSource) this.dataSource.get();
        // Filled field by field as in createRequestHandler, but its store is the DeviceSyncSource.
        ProvisioningBridge provisioningBridge = new ProvisioningBridge();
        provisioningBridge.dispatcher = contextHolder4;
        provisioningBridge.store = deviceLocalDataSource3;
        AnnotationStateResolver annotationStateResolver = new AnnotationStateResolver((CoroutineDispatcher) this.context.get(), (AccessRepository) this.syncService.get());
        CoroutineDispatcher contextHolder5 = (CoroutineDispatcher) this.context.get();
        DeviceClient deviceService = (DeviceClient) this.sessionFactory.get();
        // The 1 variant over sessionFactory; ScopedProviders.createEventSource builds the 0
        // variant.
        FetchAllHolder fetchAllHolder = new FetchAllHolder(contextHolder5, deviceService, 1);
        CoroutineDispatcher contextHolder6 = (CoroutineDispatcher) this.context.get();
        DeviceSyncSource deviceLocalDataSource4 = (DeviceSyncSource) this.dataSource.get();
        AccessPointRepository authInfoRepository = (AccessPointRepository) this.apiHost.get();
        NativeLibraryHolder nativeLibraryHolder = new NativeLibraryHolder(contextHolder6, deviceLocalDataSource4, authInfoRepository);
        CoroutineDispatcher contextHolder7 = (CoroutineDispatcher) this.context.get();
        AccessPointRepository bluetoothDeviceRepository = (AccessPointRepository) this.apiHost.get();
        PassHelper passHelper = new PassHelper(contextHolder7, bluetoothDeviceRepository);
        CoroutineDispatcher contextHolder8 = (CoroutineDispatcher) this.context.get();
        AccessPointRepository bluetoothDeviceRepository2 = (AccessPointRepository) this.apiHost.get();
        ActionRunner clientAchievementLocalDataSource = new ActionRunner(contextHolder8, bluetoothDeviceRepository2);
        CoroutineDispatcher contextHolder9 = (CoroutineDispatcher) this.context.get();
        AccessPointRepository bluetoothDeviceRepository3 = (AccessPointRepository) this.apiHost.get();
        TaggedHolder appInitRepository2 = new TaggedHolder(contextHolder9, bluetoothDeviceRepository3);
        CoroutineDispatcher contextHolder10 = (CoroutineDispatcher) this.context.get();
        AccessPointRepository bluetoothDeviceRepository4 = (AccessPointRepository) this.apiHost.get();
        // ServiceHolder takes the trailing argument 2, unlike the 0 and 1 flags on the other
        // wrappers here.
        ServiceHolder getLockTypesUseCase = new ServiceHolder(contextHolder10, bluetoothDeviceRepository4, 2);
        CoroutineDispatcher contextHolder11 = (CoroutineDispatcher) this.context.get();
        IntercomRepository bluetoothAuthLocalDataSource = (IntercomRepository) this.mediaProvider.get();
        StoredFlagReader getHardwareSerialNumberUseCase = new StoredFlagReader(contextHolder11, bluetoothAuthLocalDataSource);
        CoroutineDispatcher contextHolder12 = (CoroutineDispatcher) this.context.get();
        AccessPointRepository bluetoothDeviceRepository5 = (AccessPointRepository) this.apiHost.get();
        ApiCallHolder getZoneCapabilitiesUseCase = new ApiCallHolder(contextHolder12, bluetoothDeviceRepository5);
        // Two separate DismissPreference instances are made, one for StringSetStore and one for
        // ShardHolder, since createDeviceHost allocates on each call.
        DismissPreference getPouchRequestHeadersUseCase = createDeviceHost();
        StringSetStore validateAccessTokenUseCase = new StringSetStore(getPouchRequestHeadersUseCase);
        DismissPreference postAuthTokenToBleUseCase = createDeviceHost();
        ShardHolder shardHolder = new ShardHolder(postAuthTokenToBleUseCase);
        CoroutineDispatcher contextHolder13 = (CoroutineDispatcher) this.context.get();
        AuthRepository authLocalDataSource = (AuthRepository) this.eventBus.get();
        TypedHolder isBiometricManagerEnabledUseCase = new TypedHolder(contextHolder13, authLocalDataSource);
        return new OrganizationSyncer(contextHolder, deviceLocalDataSource, fetchUserUseCase, deviceSyncHolder, provisioningBridge, annotationStateResolver, fetchAllHolder, nativeLibraryHolder, passHelper, clientAchievementLocalDataSource, appInitRepository2, getLockTypesUseCase, getHardwareSerialNumberUseCase, getZoneCapabilitiesUseCase, validateAccessTokenUseCase, shardHolder, isBiometricManagerEnabledUseCase);
    }

    /**
     * Returns a new DismissPreference over the application context on every call; a caller that
     * needs one shared instance must keep the result itself.
     */
    public final DismissPreference createDeviceHost() {
        return new DismissPreference(this.application.context);
    }

    /**
     * DatadogSdkInitializer's entry point: bindings 1 and 51, the active credentials of 11. The
     * graph's Datadog configurations (2-10) are the named environments of AnalyticsConfig; the
     * initializer's unnamed ones are bound to nothing, so they are absent.
     */
    @Override
    public final void inject(com.meltelin.android.library.startup.DatadogSdkInitializer initializer) {
        // Only the dispatcher, logger and credentials use case get real values; all other fields
        // are set empty.
        initializer.ioDispatcher = (CoroutineDispatcher) this.context.get();
        initializer.datadogSdkConfiguration = java.util.Optional.empty();
        initializer.logger = (logging.Logger) this.bleLogger.get();
        // A new use case is built per inject call around the CredentialRepository from
        // userSessionProvider.
        initializer.getActiveCredentialsFlowUseCase = new credentials.GetActiveCredentialsFlowUseCase((CredentialRepository) this.userSessionProvider.get());
        initializer.rumConfiguration = java.util.Optional.empty();
        initializer.logsConfiguration = java.util.Optional.empty();
        initializer.traceConfiguration = java.util.Optional.empty();
        initializer.configuration = java.util.Optional.empty();
    }

    /** IdentityInitializer's entry point (initIdentity): binding 31. */
    @Override
    public final AnalyticsTracker identityRepository() {
        return (AnalyticsTracker) this.routeTable.get();
    }

    /** AuthSdkInitializer's entry point: bindings 16, 1, 11, 17 and the set of Room databases (35). */
    @Override
    public final AuthSdk authSdk() {
        return (AuthSdk) this.pendingCalls.get();
    }

    /**
     * Returns the context binding, which every create method in this class also uses as its
     * dispatcher.
     */
    @Override
    public final CoroutineDispatcher dispatcher() {
        return (CoroutineDispatcher) this.context.get();
    }

    /**
     * Returns the CredentialRepository from userSessionProvider, while credentialsRepository()
     * returns the eventBus binding as SsoLoginRepository.
     */
    @Override
    public final CredentialRepository authRepository() {
        return (CredentialRepository) this.userSessionProvider.get();
    }

    @Override
    public final SsoLoginRepository credentialsRepository() {
        return (SsoLoginRepository) this.eventBus.get();
    }

    /**
     * The generic cast checks only that the product is a Set; an element that is not a
     * RoomDatabase fails later, where it is read.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final Set<RoomDatabase> accountSource() {
        return (Set<RoomDatabase>) this.sessionHolder.get();
    }
}
