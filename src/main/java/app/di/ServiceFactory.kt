/*
 * Builds one dependency per call, picking the construction recipe by an integer index, and reads
 * every collaborator it needs from the shared AppComponent. The component's providers feed each
 * recipe, so a recipe usually pulls other bindings through component fields that this same factory
 * may also serve. Indexes 0 to 99 cover dispatchers, analytics keys, the credentials, end-to-end,
 * identity, access-control, intercom and pass Room databases with their DAOs, and the HTTP stack
 * of OkHttp client, interceptors and Ktor client. Indexes 100 to 122 add further repositories,
 * interceptors, an image loader and the camera SDK database. No state is kept between calls.
 */
package app.di

import app.intercom2.IntercomDataStore
import accesscontroldb.AccessControlTypeConverters
import analytics.AnalyticsConfig
import analytics.AnalyticsInitializer
import analytics.AnalyticsKeyFactory
import analyticsoptions.ApplicationSettings
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.room.Room
import androidx.room.RoomDatabase
import app.auth.reset.AuthRepository
import app.auth.reset.SsoLoginRepository
import auth.network.AuthNetworkClient
import authsdk.AuthSdk
import authsdk.AuthSdkHolder
import authstore.AuthTokenStore
import ble.BleLogger
import app.wiring.ServiceBinding
import cameraapi.CoroutineRunner
import app.coroutines2.SuspendBlock
import cameraclient.CameraApiClient
import dao.FeaturesDao
import dao.ThirdPartyCamerasDao
import camerarepo.CameraRepository
import clientsetup.ApiClientConfigurer
import coil.ImageLoader
import com.google.common.collect.ImmutableSet
import com.meltelin.MeltelinPass.R
import com.meltelin.android.identity.IdentityRefreshWorker_AssistedFactory
import com.meltelin.android.identity.db.IdentityDatabase
import com.meltelin.android.library.access.data.database.AccessControlDatabase
import com.meltelin.android.library.camera.db.CameraApiDatabase
import com.meltelin.android.library.credentials.data.database.CredentialsDataStoreMigration
import com.meltelin.android.library.credentials.data.database.CredentialsDatabase
import com.meltelin.android.library.credentials.data.database.DatabaseHooks
import com.meltelin.android.library.credentials.data.database.EncryptedDatabaseKeys
import com.meltelin.android.library.credentials.data.database.SharedPrefStore
import com.meltelin.android.library.e2ee.api.E2EEDatabase
import com.meltelin.android.library.intercom.api.db.IntercomApiDatabase
import com.meltelin.passapp.data.database.PassDatabase
import com.meltelin.passapp.network.NetworkHeadersModule_ProvideUserAgentHeaderFactory
import com.meltelin.passapp.network.api.AccessPointsApi
import com.meltelin.passapp.network.api.AppAccessPointsApi
import com.meltelin.passapp.network.api.AppAuthApi
import com.meltelin.passapp.network.api.AppFeatureFlagsApi
import com.meltelin.passapp.network.api.AppIntercomApi
import com.meltelin.passapp.network.api.AppKeysApi
import com.meltelin.passapp.network.api.AppLockdownApi
import com.meltelin.passapp.network.api.AppMetricsApi
import com.meltelin.passapp.network.api.AppOrganizationApi
import com.meltelin.passapp.network.api.AppPasswordApi
import com.meltelin.passapp.network.api.AppReportIssueApi
import com.meltelin.passapp.network.api.AppUserProfileApi
import com.meltelin.passapp.network.api.AuthApi
import com.meltelin.passapp.network.api.FeatureFlagsApi
import com.meltelin.passapp.network.api.IntercomApi
import com.meltelin.passapp.network.api.KeysApi
import com.meltelin.passapp.network.api.LockdownApi
import com.meltelin.passapp.network.api.MetricsApi
import com.meltelin.passapp.network.api.OrganizationApi
import com.meltelin.passapp.network.api.PasswordApi
import com.meltelin.passapp.network.api.ReportIssueApi
import com.meltelin.passapp.network.api.UserProfileApi
import crash.CrashFeature
import crashconfig.CrashConfig
import app.credentials2.CredentialRepository
import app.credentials.ShardRepository
import dao.PluginConfigurer
import app.camera.AlertStore
import app.camera.AssociatedCamerasDeleter
import app.camera.CameraAssociationRemover
import app.camera.CameraStore
import app.camera.ClientBackoffBundle
import app.camera.DeviceWriter
import app.camera.DoorStore
import app.camera.IntercomCameraCleaner
import app.camera.IntercomStore
import app.camera.OrganizationConfigRepository
import app.camera.RetryClientBundle
import app.camera.ScheduledRetryBundle
import app.camera.SiteStore
import app.camera.SiteStructureLoader
import app.camera.TimerBundle
import app.camera.UserProfileStore
import datastore.PreferencesFileProducer
import app.e2ee.E2EEKeyDao
import app.e2ee.E2eeSecretsClient
import app.e2ee.KeyRepository
import app.config3.EnvironmentFlows
import holder.PrefsKeys
import app.sync2.SyncCoordinator
import app.network2.IdentityRefreshScheduler
import app.sync2.AnalyticsTracker
import app.continuation.UserRemoteSource
import app.continuation.IdentityUserRemoteSource
import app.db.query.SessionMonitor
import app.datastore.flow.IntercomManager
import app.notification.IntercomUnlockLogger
import app.camera.continuations.IntercomRemoteService
import app.holder2.SessionHolder
import intercom.JsonHolder
import app.calling.IntercomTokenRepository
import intercomui.IntercomManagerHolder
import app.network2.AuthHeaderInterceptor
import app.network2.BackendOverrideInterceptor
import app.network2.BinaryResponseInterceptor
import app.network2.RegionHostInterceptor
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.engine.okhttp.OkHttpEngine
import java.util.Optional
import keys.PassHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import app.coroutine2.LockdownRepository
import app.continuation2.LockdownClient
import app.logging.MessageLogger
import components.LazyComponentHolder
import app.settings.PendingLoginStore
import app.database.DatabaseMigrations
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import plugin.NamedInterceptor
import pluginsetup.DefaultPluginConfigurer
import app.config2.ApiCallHolder
import app.sync3.AccessPointRepository
import app.sync3.AccessRepository
import app.sync3.BeaconScanner
import app.sync3.SettingsStore
import app.sync3.JsonNormalizer
import repository.DeviceStateProvider
import app.sync3.FeatureFlagsRepository
import app.sync3.IntercomRepository
import app.sync3.TimeoutPolicy
import app.sync3.BleNfcKeyManager
import repository.LockdownRepositoryHolder
import app.sync3.MetricsRepository
import repository.OrganizationRepository
import app.sync3.DatabaseRepository
import app.sync3.ReportIssueRepository
import app.callbacks.ResultCallback
import app.sync3.CodeResender
import repository.SessionRepository
import app.sync3.FlagHolder
import repository.UserProfileRepository
import sdklog.SdkLog
import tracing.TraceFeature
import tracingconfig.TraceConfig

/**
 * Switching provider: builds the binding selected by [index] from the dependencies held by [component].
 */
class ServiceFactory(val component: AppComponent, val index: Int) : injection.Factory {
	/**
	 * Each call builds or fetches exactly one value. Dependencies come from
	 * component.<field>.get() and are cast to the type the constructor expects, so a field bound
	 * to the wrong type fails here with ClassCastException rather than at compile time.
	 */
	override fun get(): Any? {
		// Integer division picks the bucket first: index 107 gives 107 / 100 = 1, so only the
		// second inner when is searched. An index of 250 gives bucket 2 and throws. A negative
		// index such as -5 truncates to 0 in Kotlin and then matches no case, so it also throws
		// AssertionError.
		return when (index / 100) {
			0 -> when (index) {
				// The debuggable flag is one bit of applicationInfo.flags. A build with that bit
				// set yields a nonzero mask and gets MessageLogger. Any other build gets
				// LazyComponentHolder.
				0 -> if (0 != component.application.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) MessageLogger() else LazyComponentHolder()
				1 -> Dispatchers.IO
				// Takes the application context, two strings and seven Optionals from the
				// component. Each cast to Optional<*> only checks the wrapper type, not the
				// contents.
				2 -> AnalyticsConfig(
					component.application.context,
					component.preferenceStore.get() as String,
					component.networkClientFactory.get() as String,
					component.sessionStore.get() as Optional<*>,
					component.accountRepository.get() as Optional<*>,
					component.deviceRepository.get() as Optional<*>,
					component.networkClient.get() as Optional<*>,
					component.cacheStore.get() as Optional<*>,
					component.cacheStore.get() as Optional<*>,
					component.analyticsTracker.get() as Optional<*>,
					component.analyticsTracker.get() as Optional<*>
				)
				// Plain string bindings with fixed values.
				3 -> "commercial"
				4 -> "government"
				5 -> {
					// Because clientToken is always present, flatMap always runs the factory. Its
					// result must itself be an Optional, which flatMap returns unwrapped, so this
					// binding can still be empty.
					val clientToken = Optional.of("<CLIENT_TOKEN_1>")
					val environment = Optional.of("release")
					clientToken.flatMap(AnalyticsKeyFactory<Optional<Any>>(environment, clientToken, 0))
				}
				// Same shape as case 5. Only the trailing integer passed to the factory differs.
				6 -> {
					val clientToken = Optional.of("<CLIENT_TOKEN_2>")
					val environment = Optional.of("release")
					clientToken.flatMap(AnalyticsKeyFactory<Optional<Any>>(environment, clientToken, 2))
				}
				7 -> {
					// Here map is used, so the factory returns a plain value. Java's Optional.map
					// turns a null result into Optional.empty() and wraps anything else.
					val applicationId = Optional.of("<APPLICATION_ID_1>")
					val settings = Optional.of(ApplicationSettings())
					applicationId.map(AnalyticsKeyFactory<Any>(applicationId, settings, 4))
				}
				// Same shape as case 7, with a different trailing integer.
				8 -> {
					val applicationId = Optional.of("<APPLICATION_ID_2>")
					val settings = Optional.of(ApplicationSettings())
					applicationId.map(AnalyticsKeyFactory<Any>(applicationId, settings, 3))
				}
				// Both feature bindings are always present Optionals wrapping a default
				// configuration.
				9 -> Optional.of(TraceFeature(TraceConfig()))
				10 -> Optional.of(CrashFeature(CrashConfig()))
				11 -> CredentialRepository(component.context.get() as CoroutineDispatcher, component.redirectRouter.get() as ShardRepository)
				// The DAO comes from whatever CredentialsDatabase the loginLauncher field
				// provides, not from a database built inline.
				12 -> (component.loginLauncher.get() as CredentialsDatabase).credentialsDao()
				13 -> {
					val context = component.application.context
					val dispatcher = component.context.get() as CoroutineDispatcher
					val databaseHooks = component.notificationBuilder.get() as DatabaseHooks
					component.intercomClient.get() as EncryptedDatabaseKeys
					// The encrypted database needs the SQLCipher native library.
					System.loadLibrary("sqlcipher")
					// runBlocking holds the calling thread until the hooks' prepare step finishes
					// on the given dispatcher. This runs before the key is computed, so the key
					// can rely on that preparation.
					runBlocking(dispatcher) { databaseHooks.prepare() }
					val key = EncryptedDatabaseKeys.computeDatabaseKey()
					// When no key is computed, null is passed to openHelperFactory. That leaves
					// Room's default open helper in place instead of SQLCipher's.
					val factory = if (key != null) SupportOpenHelperFactory(key) else null
					val builder = Room.databaseBuilder(context, CredentialsDatabase::class.java, "CredentialsDatabase")
					builder.openHelperFactory(factory)
					// With destructive fallback, a version change that has no registered migration
					// clears the tables instead of throwing. Migrations added on the next line
					// still take precedence where they cover the step.
					builder.fallbackToDestructiveMigration(true)
					builder.addMigrations(*CredentialsDatabase.migrations)
					builder.build()
				}
				14 -> SharedPrefStore(component.application.context, component.context.get() as CoroutineDispatcher, component.intercomClient.get() as EncryptedDatabaseKeys)
				15 -> EncryptedDatabaseKeys()
				// AuthSdkHolder.current is a process-wide slot. The first caller that finds it
				// empty stores a fresh AuthSdk in it.
				16 -> {
					val sdk = AuthSdk()
					val current = AuthSdkHolder.current
					val value = current.value
					if (value == null) {
						// compareAndSet only writes if the slot is still null, so a value stored
						// by another thread in the meantime is not overwritten.
						current.compareAndSet(null, sdk)
					} else if (!value.state.initialized.value) {
						// An instance already stored but not yet initialized is refused. The
						// return leaves get() itself with null, not just this branch.
						SdkLog.warn("AuthSdk is not initialized.\nAttempting to inject an instance of AuthSdk before it has been initialized\nwill cause internal jobs to not be run, and is most likely an error.")
						return null
					}
					// If the slot was empty, the new sdk is returned. Otherwise the stored,
					// initialized instance is returned.
					value ?: sdk
				}
				// A new AuthTokenStore is built on each call, over the shared Json and the
				// Preferences DataStore from stringCache.
				17 -> SsoLoginRepository(
					component.application.context,
					component.context.get() as CoroutineDispatcher,
					component.uploadService.get() as AuthNetworkClient,
					AuthTokenStore(component.sdkConfig.get() as Json, component.stringCache.get() as DataStore<Preferences>),
					component.userSessionProvider.get() as CredentialRepository,
					component.cameraHolder.get() as KeyRepository,
					component.routeTable.get() as AnalyticsTracker,
					component.environmentFlows.get() as EnvironmentFlows
				)
				18 -> AuthNetworkClient(component.keyStore.get() as HttpClient)
				// Builds the Ktor client that most App*Api and remote-source bindings receive
				// through keyStore.
				19 -> {
					val json = component.sdkConfig.get() as Json
					val client = component.sessionCache.get() as OkHttpClient
					val authPlugin = component.configCache.get() as NamedInterceptor
					val routingPlugin = component.mediaSettings.get() as NamedInterceptor
					val shardingPlugin = component.deviceCache.get() as NamedInterceptor
					val userAgentHeader = Optional.of(NetworkHeadersModule_ProvideUserAgentHeaderFactory.provideUserAgentHeader())
					val extraHeader = Optional.empty<Any>()
					val engineConfig = OkHttpConfig()
					// The OkHttp engine reuses the given client as is, including its interceptors,
					// instead of building its own.
					engineConfig.preconfigured = client
					val engine = OkHttpEngine(engineConfig)
					val configurer = ApiClientConfigurer(routingPlugin, shardingPlugin, userAgentHeader, extraHeader, authPlugin, json, 3)
					val config = HttpClientConfig<HttpClientEngineConfig>()
					// The configurer installs the auth, routing and sharding plugins plus the
					// headers into config. This must happen before the HttpClient constructor
					// below reads config.
					configurer.invoke(config)
					HttpClient(engine, config)
				}
				// With explicitNulls off, null properties are left out when encoding. When
				// decoding, missing nullable fields become null.
				20 -> Json {
					@OptIn(ExperimentalSerializationApi::class)
					explicitNulls = false
				}

				// Each Optional here is empty, so its orElse(null) yields null and the let is
				// skipped. In the chain as built, BackendOverrideInterceptor is the only
				// interceptor added.
				21 -> OkHttpClient.Builder().apply {
					(Optional.empty<Any>().orElse(null) as Interceptor?)?.let(::addInterceptor)
					(Optional.empty<Any>().orElse(null) as Interceptor?)?.let(::addInterceptor)
					(Optional.empty<Any>().orElse(null) as Interceptor?)?.let(::addNetworkInterceptor)
					(Optional.empty<Any>().orElse(null) as Interceptor?)?.let(::addNetworkInterceptor)
					@Suppress("UNCHECKED_CAST")
					(Optional.empty<Any>().orElse(null) as List<Interceptor>?)?.let { interceptors -> interceptors.forEach(this::addInterceptor) }
					// The setting pass.backend.url (runs and tests) sends every request to that backend.
					addInterceptor(BackendOverrideInterceptor())
				}.build()

				// The three NamedInterceptor bindings (22 to 24) are the plugins that case 19
				// passes to ApiClientConfigurer.
				22 -> {
					val context = component.application.context
					val credentialRepository = component.userSessionProvider.get() as CredentialRepository
					// Its response step is the identity refresh (ConsumerLambda case 28 registers both).
					NamedInterceptor("Auth", PluginConfigurer(credentialRepository, 28, context), IdentityRefreshScheduler(credentialRepository, context)::schedule)
				}
				// The routing plugin needs no component dependency.
				23 -> NamedInterceptor("Routing", DefaultPluginConfigurer(20))
				24 -> {
					val environmentFlows = component.environmentFlows.get() as EnvironmentFlows
					val credentialRepository = component.userSessionProvider.get() as CredentialRepository
					// The sharding plugin reads the environment flows together with the stored
					// credentials.
					NamedInterceptor("Sharding", PluginConfigurer(credentialRepository, 29, environmentFlows))
				}
				25 -> EnvironmentFlows()
				26 -> {
					val context = component.application.context
					val migration = CredentialsDataStoreMigration(component.redirectRouter.get() as ShardRepository, component.sdkConfig.get() as Json)
					// The migration runs once, before the first read. It moves stored credentials
					// into this DataStore using ShardRepository and Json.
					PreferenceDataStoreFactory.create(
						migrations = ImmutableSet.of(migration).toList(),
						scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
						produceFile = PreferencesFileProducer(context, 0)
					)
				}
				27 -> KeyRepository(
					component.application.context,
					component.context.get() as CoroutineDispatcher,
					component.eventSource.get() as E2eeSecretsClient,
					component.alertCache.get() as E2EEKeyDao
				)
				28 -> E2eeSecretsClient(component.keyStore.get() as HttpClient)
				// The E2EE key DAO is taken from the database provided by syncState.
				29 -> (component.syncState.get() as E2EEDatabase).e2eeKeyDao()
				30 -> {
					val builder = Room.databaseBuilder(component.application.context, E2EEDatabase::class.java, "E2EEDatabase")
					// Any schema change without a migration wipes the stored end-to-end keys.
					builder.fallbackToDestructiveMigration()
					builder.build()
				}
				31 -> SyncCoordinator(
					component.context.get() as CoroutineDispatcher,
					component.pendingIntents.get() as UserRemoteSource,
					component.ioHandler.get() as SessionMonitor,
					component.userSessionProvider.get() as CredentialRepository
				)
				32 -> IdentityUserRemoteSource(component.keyStore.get() as HttpClient)
				33 -> (component.connectionPool.get() as IdentityDatabase).identityDao()
				// No migrations and no destructive fallback are set. A version bump without a
				// migration therefore makes Room throw when it opens the database.
				34 -> Room.databaseBuilder(component.application.context, IdentityDatabase::class.java, "IdentityDatabase").build()
				// ImmutableSet drops duplicates by equality. If two fields provide the same
				// database instance, the set holds fewer than four entries.
				35 -> ImmutableSet.of(
					component.remoteConfig.get() as RoomDatabase,
					component.lockHelper.get() as RoomDatabase,
					component.presenceState.get() as RoomDatabase,
					component.notifier.get() as RoomDatabase
				)
				// Cases 36 to 40 re-expose databases held by other component fields under another
				// binding. They only add the cast check.
				36 -> component.loginLauncher.get() as CredentialsDatabase
				37 -> component.tokenHolder.get() as AccessControlDatabase
				38 -> {
					val context = component.application.context
					val converters = AccessControlTypeConverters(component.sdkConfig.get() as Json)
					val builder = Room.databaseBuilder(context, AccessControlDatabase::class.java, "AccessControlDatabase")
					// The converter instance is registered explicitly, so Room uses this
					// Json-backed instance rather than constructing one itself.
					builder.addTypeConverter(converters)
					builder.fallbackToDestructiveMigration()
					builder.build()
				}
				39 -> component.syncState.get() as E2EEDatabase
				40 -> component.connectionPool.get() as IdentityDatabase
				41 -> Dispatchers.Default
				// Main.immediate runs the work inline when already on the main thread. Main (case
				// 43) always dispatches.
				42 -> Dispatchers.Main.immediate
				43 -> Dispatchers.Main
				// The last argument is app.camera.IntercomRepository, which is distinct from the
				// imported app.sync3.IntercomRepository used in case 73.
				44 -> SessionRepository(
					component.context.get() as CoroutineDispatcher,
					component.userSessionProvider.get() as CredentialRepository,
					component.batchQueue.get() as OrganizationConfigRepository,
					component.imageCache.get() as UserProfileStore,
					component.threadPool.get() as app.camera.IntercomRepository
				)
				45 -> (component.keyCache.get() as PassDatabase).organizationConfigDao()
				46 -> {
					// Migrations cover each step from version 2 to 10 with no destructive
					// fallback. Opening a version 1 file, or any gap in this chain, makes Room
					// throw.
					val builder = Room.databaseBuilder(component.application.context, PassDatabase::class.java, "PassDatabase")
					builder.addMigrations(DatabaseMigrations.migration2To3)
					builder.addMigrations(DatabaseMigrations.migration3To4)
					builder.addMigrations(DatabaseMigrations.migration4To5)
					builder.addMigrations(DatabaseMigrations.migration5To6)
					builder.addMigrations(DatabaseMigrations.migration6To7)
					builder.addMigrations(DatabaseMigrations.migration7To8)
					builder.addMigrations(DatabaseMigrations.migration8To9)
					builder.addMigrations(DatabaseMigrations.migration9To10)
					// The callback from dataModule runs on Room's create and open events for this
					// database.
					builder.addCallback(component.dataModule.callback)
					builder.build()
				}
				47 -> (component.keyCache.get() as PassDatabase).userProfileDao()
				48 -> (component.keyCache.get() as PassDatabase).intercomDao()
				// The three slots of PrefsKeys carry the names of two preference keys (read from
				// string resources) and the SharedPreferences file they live in.
				49 -> {
					val dispatcher = component.context.get() as CoroutineDispatcher
					val context = component.application.context
					val reportIssueApi = component.deviceInfo.get() as ReportIssueApi
					val versionPrefs = PrefsKeys()
					versionPrefs.first = context.applicationContext.getString(R.string.app_version_name_preference)
					versionPrefs.second = context.applicationContext.getString(R.string.app_version_code_preference)
					// Mode 0 is Context.MODE_PRIVATE, so the file is readable only by this app.
					versionPrefs.third = context.applicationContext.getSharedPreferences("app_version_prefs", 0)
					ReportIssueRepository(dispatcher, context, reportIssueApi, versionPrefs, component.bleLogger.get() as BleLogger)
				}
				50 -> AppReportIssueApi(component.keyStore.get() as HttpClient)
				51 -> BleLogger()
				52 -> JsonNormalizer(component.application.context)
				// The user profile store and intercom store passed here are the same fields the
				// session repository (case 44) and access-point repository (case 60) read.
				53 -> UserProfileRepository(
					component.context.get() as CoroutineDispatcher,
					component.uploadHandler.get() as UserProfileApi,
					component.userSessionProvider.get() as CredentialRepository,
					component.imageCache.get() as UserProfileStore,
					component.unlockTokens.get() as IntercomStore
				)
				54 -> AppUserProfileApi(component.keyStore.get() as HttpClient)
				55 -> (component.keyCache.get() as PassDatabase).userGroupDao()
				// The AuthRepository here is app.auth.reset.AuthRepository from eventBus. Case 118
				// builds the app.sync3 type with the same simple name.
				56 -> AccessRepository(
					component.context.get() as CoroutineDispatcher,
					component.userSessionProvider.get() as CredentialRepository,
					component.eventBus.get() as AuthRepository,
					component.backgroundTasks.get() as ClientBackoffBundle
				)
				57 -> (component.keyCache.get() as PassDatabase).linkedAccountDao()
				58 -> OrganizationRepository(
					component.context.get() as CoroutineDispatcher,
					component.cameraLinks.get() as OrganizationApi,
					component.userSessionProvider.get() as CredentialRepository,
					component.batchQueue.get() as OrganizationConfigRepository
				)
				59 -> AppOrganizationApi(component.keyStore.get() as HttpClient)
				// Gathers the access-point API, the pass database, the session and camera
				// repositories and many camera stores and retry bundles in one constructor. Each
				// cast must match the field's binding.
				60 -> AccessPointRepository(
					component.context.get() as CoroutineDispatcher,
					component.preferenceProvider.get() as AccessPointsApi,
					component.keyCache.get() as PassDatabase,
					component.userSessionProvider.get() as CredentialRepository,
					component.bleRepository.get() as CameraRepository,
					component.streamingClient.get() as SessionRepository,
					component.flagHandler.get() as SiteStore,
					component.cacheKeys.get() as ScheduledRetryBundle,
					component.pairingState.get() as RetryClientBundle,
					component.tokenRefresher.get() as AlertStore,
					component.passHelper.get() as DeviceWriter,
					component.backgroundTasks.get() as ClientBackoffBundle,
					component.sessionTimer.get() as SiteStructureLoader,
					component.fileLocks.get() as CameraStore,
					component.sdkListeners.get() as IntercomCameraCleaner,
					component.deviceSyncSourceCache.get() as TimerBundle,
					component.bleLogger.get() as BleLogger
				)
				61 -> AppAccessPointsApi(component.keyStore.get() as HttpClient)
				// The camera repository wraps the CameraApiClient built in case 63, reached
				// through the appInitRepository field.
				62 -> CameraRepository(component.context.get() as CoroutineDispatcher, component.appInitRepository.get() as CameraApiClient)
				63 -> CameraApiClient(component.keyStore.get() as HttpClient)
				// Cases 64 to 72 each open one DAO on the pass database from keyCache.
				64 -> (component.keyCache.get() as PassDatabase).buildingDao()
				65 -> (component.keyCache.get() as PassDatabase).floorDao()
				66 -> (component.keyCache.get() as PassDatabase).elevatorDao()
				67 -> (component.keyCache.get() as PassDatabase).doorDao()
				68 -> (component.keyCache.get() as PassDatabase).deviceDao()
				69 -> (component.keyCache.get() as PassDatabase).siteStructureDao()
				70 -> (component.keyCache.get() as PassDatabase).cameraStatusDao()
				71 -> (component.keyCache.get() as PassDatabase).cameraDao()
				72 -> (component.keyCache.get() as PassDatabase).favoriteDao()
				// The app.camera.IntercomRepository argument comes from threadPool, and
				// AssociatedCamerasDeleter comes from inviteRepository.
				73 -> IntercomRepository(
					component.context.get() as CoroutineDispatcher,
					component.uiStateSource.get() as IntercomApi,
					component.userSessionProvider.get() as CredentialRepository,
					component.threadPool.get() as app.camera.IntercomRepository,
					component.inviteRepository.get() as AssociatedCamerasDeleter
				)
				74 -> AppIntercomApi(component.keyStore.get() as HttpClient)
				75 -> (component.keyCache.get() as PassDatabase).associatedCameraDao()
				// createDeviceHost() is called on every get(), so each TimeoutPolicy receives the
				// result of its own call.
				76 -> TimeoutPolicy(
					component.context.get() as CoroutineDispatcher,
					component.recentEvents.get() as DoorStore,
					component.createDeviceHost()
				)
				77 -> (component.keyCache.get() as PassDatabase).debugLogDao()
				// Hilt's assisted factory for the identity refresh worker (HiltWorkerFactory's map).
				78 -> IdentityRefreshWorker_AssistedFactory { component.routeTable.get() as AnalyticsTracker }
				// Builds the intercom manager with the app's version name, read from the package
				// manager.
				79 -> {
					val context = component.application.context
					val intercomSessionManager = component.lookupCache.get() as IntercomTokenRepository
					val dispatcher = component.context.get() as CoroutineDispatcher
					val intercomConfigRepository = component.activeSession.get() as SessionHolder
					val packageContext = component.application.context
					// API 33 added the PackageInfoFlags overload. Older devices use the deprecated
					// int overload, with flags of 0 in both cases.
					val versionName = if (Build.VERSION.SDK_INT >= 33) {
						packageContext.packageManager
							.getPackageInfo(packageContext.packageName, PackageManager.PackageInfoFlags.of(0)).versionName ?: ""
					} else {
						@Suppress("DEPRECATION")
						packageContext.packageManager.getPackageInfo(packageContext.packageName, 0).versionName ?: ""
					}
					// A null versionName becomes the empty string before it reaches
					// IntercomManager.
					IntercomManager(context, intercomSessionManager, dispatcher, intercomConfigRepository, versionName, component.hostResolver.get() as IntercomUnlockLogger)
				}
				// createRequestHandler() and createRepository() are called afresh for this
				// binding, as is the handler in cases 81 and 111.
				80 -> IntercomTokenRepository(
					component.activeSession.get() as SessionHolder,
					component.context.get() as CoroutineDispatcher,
					component.createRequestHandler(),
					component.createRepository(),
					component.environmentFlows.get() as EnvironmentFlows
				)
				81 -> SessionHolder(
					component.context.get() as CoroutineDispatcher,
					component.shutdownRegistry.get() as IntercomRemoteService,
					component.createRequestHandler(),
					component.unlockEvents.get() as app.camera.IntercomRepository
				)
				82 -> IntercomRemoteService(component.keyStore.get() as HttpClient)
				// intercomDao is read as a property here, unlike the DAO functions on the other
				// databases.
				83 -> (component.sessionSink.get() as IntercomApiDatabase).intercomDao
				84 -> {
					val context = component.application.context
					val converters = JsonHolder(component.sdkConfig.get() as Json)
					val builder = Room.databaseBuilder(context, IntercomApiDatabase::class.java, "IntercomApiDatabase")
					builder.addTypeConverter(converters)
					builder.fallbackToDestructiveMigration()
					builder.build()
				}
				// Analytics reach the intercom logger in a chain: the AnalyticsConfig from
				// crashReporter goes into AnalyticsInitializer (case 86), which goes into
				// IntercomUnlockLogger.
				85 -> IntercomUnlockLogger(component.analyticsProvider.get() as AnalyticsInitializer)
				86 -> AnalyticsInitializer(component.crashReporter.get() as AnalyticsConfig)
				87 -> DeviceStateProvider(component.application.context)
				88 -> CodeResender()
				89 -> SettingsStore(component.application.context)
				90 -> FlagHolder()
				// The BLE/NFC key manager shares the BleLogger field with the beacon scanner and
				// the door-status socket.
				91 -> BleNfcKeyManager(
					component.context.get() as CoroutineDispatcher,
					component.application.context,
					component.pinnedHeaders.get() as KeysApi,
					component.bleLogger.get() as BleLogger
				)
				92 -> AppKeysApi(component.keyStore.get() as HttpClient)
				// The door-status WebSocket (the doors screen follows its events).
				93 -> app.sync3.DoorStatusSocket(
					component.context.get() as CoroutineDispatcher,
					component.apiHost.get() as AccessPointRepository,
					component.syncLimiter.get() as MetricsRepository,
					component.videoRepository.get() as ReportIssueRepository,
					component.bleLogger.get() as BleLogger
				)
				// The metrics repository is the one the door-status socket (case 93) reads through
				// syncLimiter.
				94 -> MetricsRepository(component.context.get() as CoroutineDispatcher, component.reportRepository.get() as MetricsApi)
				95 -> AppMetricsApi(component.keyStore.get() as HttpClient)
				96 -> (component.keyCache.get() as PassDatabase).engineeringAccessEmailDao()
				// The ReportIssueRepository from videoRepository is shared with the door-status
				// socket.
				97 -> FeatureFlagsRepository(
					component.context.get() as CoroutineDispatcher,
					component.ssoHandler.get() as FeatureFlagsApi,
					component.userSessionProvider.get() as CredentialRepository,
					component.videoRepository.get() as ReportIssueRepository,
					component.deviceSync.get() as CameraAssociationRemover
				)
				98 -> AppFeatureFlagsApi(component.keyStore.get() as HttpClient)
				99 -> (component.keyCache.get() as PassDatabase).featureFlagDao()
				else -> throw AssertionError(index)
			}

			1 -> when (index) {
				// Each entry in this bucket repeats the per-index check of the first bucket. An
				// index from 123 to 199 reaches the inner else.
				100 -> BeaconScanner(component.application.context, component.context.get() as CoroutineDispatcher, component.bleLogger.get() as BleLogger)
				101 -> LockdownRepository(component.context.get() as CoroutineDispatcher, component.alertService.get() as LockdownClient, component.lockState.get() as IntercomDataStore)
				102 -> LockdownClient(component.keyStore.get() as HttpClient)
				103 -> (component.tokenHolder.get() as AccessControlDatabase).accessControlDao()
				104 -> {
					val context = component.application.context
					val client = component.ioScheduler.get() as OkHttpClient
					// Coil loads images over the OkHttpClient from ioScheduler instead of creating
					// its own.
					ImageLoader.Builder(context).okHttpClient(client).build()
				}
				// newBuilder shares the base client's connection pool and dispatcher. The three
				// interceptors run after the base ones, in the order added.
				105 -> (component.sessionCache.get() as OkHttpClient).newBuilder()
					.addInterceptor(component.quickSettings.get() as Interceptor)
					.addInterceptor(component.pollingScheduler.get() as Interceptor)
					.addInterceptor(component.diagnostics.get() as Interceptor)
					.build()

				106 -> AuthHeaderInterceptor(component.context.get() as CoroutineDispatcher, component.userSessionProvider.get() as CredentialRepository)
				// PrefsKeys is reused here as a three-slot holder: a dispatcher, a PassHelper and
				// an ApiCallHolder, the latter two both over the KeyRepository from cameraHolder.
				107 -> BinaryResponseInterceptor(PrefsKeys().let { holder ->
					holder.first = component.context.get() as CoroutineDispatcher
					holder.second = PassHelper(component.context.get() as CoroutineDispatcher, component.cameraHolder.get() as KeyRepository)
					holder.third = ApiCallHolder(component.context.get() as CoroutineDispatcher, component.cameraHolder.get() as KeyRepository)
					holder
				})

				// The region interceptor combines the environment flows with stored credentials,
				// both also read by the sharding plugin (case 24).
				108 -> RegionHostInterceptor(
					component.environmentFlows.get() as EnvironmentFlows,
					component.context.get() as CoroutineDispatcher,
					component.userSessionProvider.get() as CredentialRepository
				)

				109 -> DatabaseRepository(component.context.get() as CoroutineDispatcher, component.keyCache.get() as PassDatabase)
				110 -> PendingLoginStore(component.application.context)
				111 -> ServiceBinding(
					component.context.get() as CoroutineDispatcher,
					component.cameraService.get() as CoroutineRunner,
					component.keepAlive.get() as FeaturesDao,
					component.rateLimiter.get() as ThirdPartyCamerasDao,
					component.createRequestHandler()
				)

				112 -> SuspendBlock(component.keyStore.get() as HttpClient)
				113 -> (component.retryTimer.get() as CameraApiDatabase).featuresDao()
				114 -> {
					// This database file is named sdkCameraApiDatabase, and a schema change
					// without a migration clears it.
					val builder = Room.databaseBuilder(component.application.context, CameraApiDatabase::class.java, "sdkCameraApiDatabase")
					builder.fallbackToDestructiveMigration()
					builder.build()
				}

				115 -> (component.retryTimer.get() as CameraApiDatabase).thirdPartyCamerasDao()
				// LockdownRepositoryHolder uses LockdownApi from wifiService, while case 101
				// builds LockdownRepository over LockdownClient.
				116 -> LockdownRepositoryHolder(component.context.get() as CoroutineDispatcher, component.wifiService.get() as LockdownApi, component.userSessionProvider.get() as CredentialRepository)
				117 -> AppLockdownApi(component.keyStore.get() as HttpClient)
				// Takes both the auth and password APIs together with the imported
				// app.auth.reset.AuthRepository from eventBus.
				118 -> app.sync3.AuthRepository(component.context.get() as CoroutineDispatcher, component.downloadService.get() as AuthApi, component.cacheWarmer.get() as PasswordApi, component.eventBus.get() as AuthRepository)
				119 -> AppAuthApi(component.keyStore.get() as HttpClient)
				120 -> AppPasswordApi(component.keyStore.get() as HttpClient)
				// The holder wraps the IntercomManager that the pushSubscriber field provides.
				121 -> IntercomManagerHolder(component.pushSubscriber.get() as IntercomManager, component.application.context)
				122 -> ResultCallback(component.application.context)
				else -> throw AssertionError(index)
			}

			else -> throw AssertionError(index)
		}
	}
}
