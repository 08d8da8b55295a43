/*
 * Injects fields into seven activity types from one listener class. The int kind picks which
 * activity the stored target is cast to. onContextAvailable then fills that activity's fields from
 * the application-wide AppComponent. Each branch reaches AppComponent through the activity's
 * generatedComponent(), cast through an activity-specific interface and then to ActivityComponent.
 * An injected flag on each activity limits the work to one run per activity instance, even if the
 * listener fires again. Kinds 0 to 5 map to named activities. Every other value, negative ones
 * included, goes to the intercom call activity.
 */
package app.di;

import com.meltelin.android.library.auth.ExternalLoginRedirectActivity;
import com.meltelin.android.library.auth.MagicLinkLoginRedirectActivity;
import com.meltelin.android.library.auth.OidcSsoLoginLauncherActivity;
import com.meltelin.android.library.auth.SamlSsoLoginLauncherActivity;
import com.meltelin.android.library.auth.SupportTokenLoginRedirectActivity;
import com.meltelin.android.library.intercom.calling.ui.IntercomCallActivity;
import com.meltelin.passapp.PassActivity;

import app.PassViewModel;

import app.sync3.UnlockListener;
import app.sync3.JsonNormalizer;
import app.sync3.CodeResender;
import app.sync3.SettingsStore;
import app.sync3.FlagHolder;
import app.sync3.BleNfcKeyManager;
import app.sync3.TimeoutPolicy;
import app.sync3.FeatureFlagsRepository;
import app.sync4.ServiceSyncHolder;
import app.sync4.SourceHolder;
import app.sync4.DomainWrapper;
import app.sync4.ConfigHolder2;
import app.sync4.ShardHolder;
import app.sync4.ShardIdHolder;
import app.sync4.GatewayWrapper;
import app.config2.ApiCallHolder;
import app.config2.ActionRunner;
import app.config3.EnvironmentFlows;
import app.config4.NativeLibraryHolder;
import app.credentials2.CredentialRepository;
import app.holder2.SessionHolder;
import app.datastore.flow.IntercomManager;
import app.camera.CameraLinkCleaner;
import app.auth.reset.AuthRepository;
import app.login3.ExternalLoginInjector;
import app.login3.LaunchHandle;
import app.login3.MagicLinkLoginInjector;
import app.login3.OidcSsoLoginInjector;
import app.login3.SamlSsoLoginInjector;

import androidx.activity.contextaware.OnContextAvailableListener;
import analytics.Analytics;
import calling.IntercomCallInjector;
import kotlinx.coroutines.CoroutineDispatcher;
import android.content.Context;
import ble.BleLogger;
import usecase.RepositoryUseCase;

/**
 * Kind and target must agree: each case casts target with no type check, so a mismatched pair
 * throws ClassCastException on the first context callback instead of at construction.
 */
public final class ActivityInjector implements OnContextAvailableListener {
    /**
     * Selects the branch: 0 PassActivity, 1 external login redirect, 2 magic link redirect, 3 OIDC
     * launcher, 4 SAML launcher, 5 support token redirect, and anything else the call activity.
     */
    public final int kind;
    public final Context target;

    /**
     * The arguments come activity first and kind second, the reverse of the field declaration
     * order; neither is validated.
     */
    public ActivityInjector(Context hostActivity, int i) {
        this.kind = i;
        this.target = hostActivity;
    }

    /**
     * The component argument is ignored; all work goes through target. Example: an instance built
     * with (a support token activity, 5) sets that activity's environmentFlows and authRepository
     * on the first call and returns without effect on later calls.
     */
    @Override
    public final void onContextAvailable(Context component) {
        switch (this.kind) {
            case 0:
                PassActivity passActivity = (PassActivity) this.target;
                // The flag is set before any provider is read, so if a get() throws, injected is
                // already true and a later callback will not retry the injection.
                if (!passActivity.injected) {
                    passActivity.injected = true;
                    // The graph used is the shared AppComponent held by ActivityComponent, not a
                    // per-activity one, so every binding below comes from the application-wide
                    // providers.
                    AppComponent appComponent = ((ActivityComponent) ((TaskRunner) passActivity.generatedComponent())).appComponent;
                    // The dispatcher comes from the context provider, and the GatewayWrapper takes
                    // timeoutHandler with the argument 1;
                    // AppComponent.injectPackageReplacedReceiver builds the same pair for the
                    // package-replaced receiver.
                    passActivity.localLoggingTree =
                            new TimestampedLogTree((CoroutineDispatcher) appComponent.context.get(),
                                    new GatewayWrapper((TimeoutPolicy) appComponent.timeoutHandler.get(), 1));
                    passActivity.logger = (BleLogger) appComponent.bleLogger.get();
                    passActivity.meltelinSdk = (EnvironmentFlows) appComponent.environmentFlows.get();
                    // PassViewModel takes positional arguments, so their order must match its
                    // constructor. Several pairs differ only in the trailing int: SourceHolder 1
                    // then 0, DomainWrapper 1 then 0, ServiceSyncHolder 0 then 1. Swapping either
                    // member of a pair swaps what the view model receives. Each wrapper gets its
                    // own get() on the provider, so whether wrappers share an instance depends on
                    // that provider's type.
                    passActivity.viewModel =
                            new PassViewModel(appComponent.createSessionStore(),
                                    new ApiCallHolder((CoroutineDispatcher) appComponent.context.get(),
                                            (JsonNormalizer) appComponent.jsonNormalizer.get()),
                                    new SourceHolder((CodeResender) appComponent.codeResender.get(), 1),
                                    new SourceHolder((CodeResender) appComponent.codeResender.get(), 0),
                                    new RepositoryUseCase((CodeResender) appComponent.codeResender.get()),
                                    new DomainWrapper((SettingsStore) appComponent.settingsStore.get(), 1),
                                    new DomainWrapper((SettingsStore) appComponent.settingsStore.get(), 0),
                                    new ConfigHolder2((FlagHolder) appComponent.flagHolder.get(), 0),
                                    new ShardHolder(appComponent.createDeviceHost()),
                                    new ServiceSyncHolder((CoroutineDispatcher) appComponent.context.get(),
                                            (BleNfcKeyManager) appComponent.bleNfcKeyManager.get(),
                                            (CredentialRepository) appComponent.userSessionProvider.get(), 0),
                                    new ServiceSyncHolder((CoroutineDispatcher) appComponent.context.get(),
                                            (BleNfcKeyManager) appComponent.bleNfcKeyManager.get(),
                                            (CredentialRepository) appComponent.userSessionProvider.get(), 1),
                                    appComponent.createAccountRepository(),
                                    new NativeLibraryHolder((CoroutineDispatcher) appComponent.context.get(),
                                            (CredentialRepository) appComponent.userSessionProvider.get(),
                                            (UnlockListener) appComponent.unlockListener.get()),
                                    appComponent.createWorkerFactory(),
                                    (BleLogger) appComponent.bleLogger.get());
                    passActivity.featureFlags = (FeatureFlagsRepository) appComponent.featureFlagsRepository.get();
                    // settingsStore is the same provider that backs both DomainWrapper arguments
                    // of the view model.
                    passActivity.permissionsHelper = (SettingsStore) appComponent.settingsStore.get();
                    // pushSubscriber yields the IntercomManager; the call activity in the default
                    // branch reads the same field.
                    passActivity.callManager = (IntercomManager) appComponent.pushSubscriber.get();
                    appComponent.createAccountRepository();
                    // networkClient on the next line wraps a new DismissPreference from
                    // createDeviceHost, so it does not share the host passed into the view model's
                    // ShardHolder.
                    passActivity.deviceStorage = new ActionRunner((CoroutineDispatcher) appComponent.context.get(), (CameraLinkCleaner) appComponent.cameraLinkCleaner.get());
                    passActivity.networkClient = new ShardIdHolder(appComponent.createDeviceHost());
                }
                return;
            case 1:
                ExternalLoginRedirectActivity externalLoginRedirectActivity = (ExternalLoginRedirectActivity) this.target;
                if (!externalLoginRedirectActivity.injected) {
                    externalLoginRedirectActivity.injected = true;
                    // Cases 1, 2 and 5 inject the same two fields and differ only in the interface
                    // used for the intermediate cast. authRepository comes from eventBus, which
                    // AppComponent also returns as SsoLoginRepository in credentialsRepository().
                    AppComponent appComponent2 = ((ActivityComponent) ((ExternalLoginInjector) externalLoginRedirectActivity.generatedComponent())).appComponent;
                    externalLoginRedirectActivity.environmentFlows = (EnvironmentFlows) appComponent2.environmentFlows.get();
                    externalLoginRedirectActivity.authRepository = (AuthRepository) appComponent2.eventBus.get();
                }
                return;
            case 2:
                MagicLinkLoginRedirectActivity magicLinkLoginRedirectActivity = (MagicLinkLoginRedirectActivity) this.target;
                if (!magicLinkLoginRedirectActivity.injected) {
                    magicLinkLoginRedirectActivity.injected = true;
                    AppComponent appComponent3 = ((ActivityComponent) ((MagicLinkLoginInjector) magicLinkLoginRedirectActivity.generatedComponent())).appComponent;
                    magicLinkLoginRedirectActivity.environmentFlows = (EnvironmentFlows) appComponent3.environmentFlows.get();
                    magicLinkLoginRedirectActivity.authRepository = (AuthRepository) appComponent3.eventBus.get();
                }
                return;
            case 3:
                OidcSsoLoginLauncherActivity oidcSsoLoginLauncherActivity = (OidcSsoLoginLauncherActivity) this.target;
                if (!oidcSsoLoginLauncherActivity.injected) {
                    oidcSsoLoginLauncherActivity.injected = true;
                    // Cases 3 and 4 add analytics from analyticsProvider. Their field named
                    // preferences holds the AuthRepository from eventBus, the same binding that
                    // cases 1, 2 and 5 put in authRepository.
                    AppComponent appComponent4 = ((ActivityComponent) ((OidcSsoLoginInjector) oidcSsoLoginLauncherActivity.generatedComponent())).appComponent;
                    oidcSsoLoginLauncherActivity.meltelinSdk = (EnvironmentFlows) appComponent4.environmentFlows.get();
                    oidcSsoLoginLauncherActivity.preferences = (AuthRepository) appComponent4.eventBus.get();
                    oidcSsoLoginLauncherActivity.analytics = (Analytics) appComponent4.analyticsProvider.get();
                }
                return;
            case 4:
                SamlSsoLoginLauncherActivity samlSsoLoginLauncherActivity = (SamlSsoLoginLauncherActivity) this.target;
                if (!samlSsoLoginLauncherActivity.injected) {
                    samlSsoLoginLauncherActivity.injected = true;
                    AppComponent appComponent5 = ((ActivityComponent) ((SamlSsoLoginInjector) samlSsoLoginLauncherActivity.generatedComponent())).appComponent;
                    samlSsoLoginLauncherActivity.meltelinSdk = (EnvironmentFlows) appComponent5.environmentFlows.get();
                    samlSsoLoginLauncherActivity.preferences = (AuthRepository) appComponent5.eventBus.get();
                    samlSsoLoginLauncherActivity.analytics = (Analytics) appComponent5.analyticsProvider.get();
                }
                return;
            case 5:
                SupportTokenLoginRedirectActivity supportTokenLoginRedirectActivity = (SupportTokenLoginRedirectActivity) this.target;
                if (!supportTokenLoginRedirectActivity.injected) {
                    supportTokenLoginRedirectActivity.injected = true;
                    AppComponent appComponent6 = ((ActivityComponent) ((LaunchHandle) supportTokenLoginRedirectActivity.generatedComponent())).appComponent;
                    supportTokenLoginRedirectActivity.environmentFlows = (EnvironmentFlows) appComponent6.environmentFlows.get();
                    supportTokenLoginRedirectActivity.authRepository = (AuthRepository) appComponent6.eventBus.get();
                }
                return;
            // default catches every kind above 5 and every negative kind, so an unexpected kind is
            // not rejected; it leads to a cast to IntercomCallActivity.
            default:
                IntercomCallActivity intercomCallActivity = (IntercomCallActivity) this.target;
                if (!intercomCallActivity.injected) {
                    intercomCallActivity.injected = true;
                    // The call screen reads the same pushSubscriber provider that PassActivity
                    // uses for callManager, so both receive whatever IntercomManager that provider
                    // yields.
                    intercomCallActivity.intercomCallingManager = (IntercomManager) ((ActivityComponent) ((IntercomCallInjector) intercomCallActivity.generatedComponent())).appComponent.pushSubscriber.get();
                }
                return;
        }
    }
}
