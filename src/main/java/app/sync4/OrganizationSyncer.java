/*
 * Holds seventeen dependencies as public final fields, each set once by the constructor. Its one
 * method, reload, delegates to fetchAllHolder. The other fields are only stored and exposed here,
 * so their use happens wherever they are read.
 */
package app.sync4;

import app.config2.ActionRunner;
import app.config2.ApiCallHolder;
import app.config2.ProvisioningBridge;
import app.config2.TaggedHolder;
import app.config4.NativeLibraryHolder;
import app.core.TypedHolder;
import app.sync3.DeviceSyncSource;

import auth.flow.FlowSource;

import kotlinx.coroutines.CoroutineDispatcher;

import pass.PassHelper;

/**
 * The organization sync that AppComponent.createWorkerFactory assembles from seventeen use cases,
 * each kept under the name the graph gives it.
 */
public final class OrganizationSyncer implements data.DoorSink {
    /**
     * The field names follow the graph's use-case names, while the types are holders, runners and
     * stores; trace a call by the declared type, not the name.
     */
    public final CoroutineDispatcher dispatcher;
    public final DeviceSyncSource deviceLocalDataSource;
    public final FlowSource fetchUserUseCase;
    public final DeviceSyncHolder deviceSyncHolder;
    public final ProvisioningBridge provisioningBridge;
    public final AnnotationStateResolver annotationStateResolver;
    public final FetchAllHolder fetchAllHolder;
    public final NativeLibraryHolder nativeLibraryHolder;
    public final PassHelper passHelper;
    public final ActionRunner clientAchievementLocalDataSource;
    public final TaggedHolder appInitRepository;
    public final ServiceHolder getLockTypesUseCase;
    public final StoredFlagReader getHardwareSerialNumberUseCase;
    public final ApiCallHolder getZoneCapabilitiesUseCase;
    public final StringSetStore validateAccessTokenUseCase;
    public final ShardHolder shardHolder;
    public final TypedHolder isBiometricManagerEnabledUseCase;

    /**
     * Every parameter has a distinct type, so passing two arguments in swapped order fails to
     * compile instead of mixing up fields.
     */
    public OrganizationSyncer(CoroutineDispatcher dispatcher, DeviceSyncSource deviceLocalDataSource, FlowSource fetchUserUseCase,
            DeviceSyncHolder deviceSyncHolder, ProvisioningBridge provisioningBridge, AnnotationStateResolver annotationStateResolver,
            FetchAllHolder fetchAllHolder, NativeLibraryHolder nativeLibraryHolder, PassHelper passHelper,
            ActionRunner clientAchievementLocalDataSource, TaggedHolder appInitRepository, ServiceHolder getLockTypesUseCase,
            StoredFlagReader getHardwareSerialNumberUseCase, ApiCallHolder getZoneCapabilitiesUseCase,
            StringSetStore validateAccessTokenUseCase, ShardHolder shardHolder, TypedHolder isBiometricManagerEnabledUseCase) {
        // Nothing is checked for null. A null argument is stored as it is and shows up only when
        // the field is used; for example, a null fetchAllHolder makes reload throw a
        // NullPointerException.
        this.dispatcher = dispatcher;
        this.deviceLocalDataSource = deviceLocalDataSource;
        this.fetchUserUseCase = fetchUserUseCase;
        this.deviceSyncHolder = deviceSyncHolder;
        this.provisioningBridge = provisioningBridge;
        this.annotationStateResolver = annotationStateResolver;
        this.fetchAllHolder = fetchAllHolder;
        this.nativeLibraryHolder = nativeLibraryHolder;
        this.passHelper = passHelper;
        this.clientAchievementLocalDataSource = clientAchievementLocalDataSource;
        this.appInitRepository = appInitRepository;
        this.getLockTypesUseCase = getLockTypesUseCase;
        this.getHardwareSerialNumberUseCase = getHardwareSerialNumberUseCase;
        this.getZoneCapabilitiesUseCase = getZoneCapabilitiesUseCase;
        this.validateAccessTokenUseCase = validateAccessTokenUseCase;
        this.shardHolder = shardHolder;
        // The assignments mirror the parameter order one to one, so adding a dependency means
        // adding a new field, parameter and assignment together.
        this.isBiometricManagerEnabledUseCase = isBiometricManagerEnabledUseCase;
    }

    /** Reload after an app upgrade: hands on to fetchAllHolder.fetchAll, the organization fetch this syncer holds. */
    @Override
    public Object reload(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // The caller's continuation goes straight through, so reload suspends when fetchAll
        // suspends and returns its result or suspension marker unchanged.
        return this.fetchAllHolder.fetchAll(continuation);
    }
}
