package app.di;

import app.login3.ExternalLoginInjector;
import app.login3.LaunchHandle;
import app.login3.MagicLinkLoginInjector;
import app.login3.OidcSsoLoginInjector;
import app.login3.SamlSsoLoginInjector;
import calling.IntercomCallInjector;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.viewmodel.HiltViewModelFactory;

import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The component of one activity. ActivityInjector reaches the app's graph through its appComponent;
 * it implements the injector interface of each activity kind it serves.
 */
public final class ActivityComponent implements TaskRunner, ExternalLoginInjector, MagicLinkLoginInjector, OidcSsoLoginInjector, SamlSsoLoginInjector, LaunchHandle, IntercomCallInjector {
    /**
     * The class names of the view models the graph makes (ServiceProvider 0 to 23, the keys of
     * HiltViewModelFactory's map). The activity's view-model factory hands any other class to the
     * default factory.
     */
    public static final Set<String> VIEW_MODEL_KEYS = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "dq.o0", "app.player.state.AppStatusViewModel", "iq.u", "app.login.EnterEmailViewModel2",
            "app.magiclink2.MagicLinkViewModel", "app.login.twofa.TwoFaViewModel", "qn.f", "kq.r",
            "app.lockdown.ProductListViewModel", "app.phoneverification.PhoneVerificationViewModel",
            "app.auth.AuthViewModel", "mp.p", "qp.f", "app.resetpassword.ResetPasswordViewModel",
            "app.onboarding.OnboardingViewModel", "app.magiclink.LandeViaViewModel", "products.CardSessionManager",
            "app.profile.account.SignInViewModel", "app.issuereport.ReportIssueViewModel",
            "app.organization.EnterOrganizationNameViewModel", "xq.l", "wp.k", "app.twofa.TwoFaViewModel",
            "app.screens.GovLoginViewModel")));

    public final AppComponent appComponent;
    /** The activity-retained component the activity's view models are made over. */
    public final RetainedComponent retainedComponent;

    public ActivityComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        this.retainedComponent = new RetainedComponent(appComponent);
    }

    public Set<String> keys() {
        return VIEW_MODEL_KEYS;
    }

    /**
     * The default view-model factory of an injected activity: the graph's factory
     * (HiltViewModelFactory over the activity's retained component) for the classes the graph
     * makes, the activity's own default factory for the rest.
     */
    public static ViewModelProvider.Factory createInjectedStore(ComponentActivity activity, ViewModelProvider.Factory defaultFactory) {
        ActivityComponent activityComponent = (ActivityComponent) ((GeneratedComponentManager<?>) activity).generatedComponent();
        ViewModelProvider.Factory hiltFactory = new HiltViewModelFactory(2, new HiltKeysHolder(activityComponent.appComponent, activityComponent.retainedComponent));
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                return activityComponent.keys().contains(modelClass.getName())
                        ? hiltFactory.create(modelClass, extras)
                        : defaultFactory.create(modelClass, extras);
            }
        };
    }
}
