package app.di;

import app.login3.ExternalLoginInjector;
import app.login3.LaunchHandle;
import app.login3.MagicLinkLoginInjector;
import app.login3.OidcSsoLoginInjector;
import app.login3.SamlSsoLoginInjector;
import calling.IntercomCallInjector;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.collect.ClassMaps;
import app.viewmodel.HiltViewModelFactory;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * The component of one activity. ActivityInjector reaches the app's graph through its appComponent;
 * it implements the injector interface of each activity kind it serves.
 */
public final class ActivityComponent implements TaskRunner, ExternalLoginInjector, MagicLinkLoginInjector, OidcSsoLoginInjector, SamlSsoLoginInjector, LaunchHandle, IntercomCallInjector,
        GeneratedComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
    /**
     * The class names of the view models the graph makes, in ServiceProvider's order (0 to 25, the
     * keys of HiltViewModelFactory's map). The activity's view-model factory hands any other class
     * to the default factory.
     */
    public static final List<String> VIEW_MODEL_NAMES = Collections.unmodifiableList(Arrays.asList(
            "home.HomeViewModel", "app.player.state.AppStatusViewModel", "app.debug.SettingsViewModel", "app.login.EnterEmailViewModel2",
            "app.magiclink2.MagicLinkViewModel", "app.login.twofa.TwoFaViewModel", "qn.f", "intercoms.IntercomsViewModel",
            "app.lockdown.ProductListViewModel", "app.phoneverification.PhoneVerificationViewModel",
            "app.auth.AuthViewModel", "identityconfirm.IdentityConfirmViewModel", "app.landevia.LandeViaViewModel", "app.resetpassword.ResetPasswordViewModel",
            "app.onboarding.OnboardingViewModel", "app.magiclink.LandeViaViewModel", "products.CardSessionManager",
            "app.profile.account.SignInViewModel", "app.issuereport.ReportIssueViewModel",
            "app.organization.EnterOrganizationNameViewModel", "display.DisplayViewModel", "app.action.PasswordViewModel", "app.twofa.TwoFaViewModel",
            "app.screens.GovLoginViewModel", "app.auth.twofa.SmsTwoFaSetupViewModel",
            "app.accesspoints.BuildingViewModel"));

    public static final Set<String> VIEW_MODEL_KEYS = Collections.unmodifiableSet(new HashSet<>(VIEW_MODEL_NAMES));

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

    /**
     * For Hilt's own factories (DefaultViewModelFactories.getActivityFactory, and hiltViewModel()
     * through HiltViewModelFactory.createInternal): the same view models, keyed by class.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }

    /** The classes of VIEW_MODEL_NAMES; a name that no class of the build carries is left out. */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
        Map<Class<?>, Boolean> keys = new LinkedHashMap<>();
        for (String name : VIEW_MODEL_NAMES) {
            Class<?> modelClass = viewModelClass(name);
            if (modelClass != null) {
                keys.put(modelClass, Boolean.TRUE);
            }
        }
        return keys;
    }

    /** Makes each view model's component: ScopedProviders over the view model's SavedStateHandle. */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelComponentBuilder() {
            private SavedStateHandle savedStateHandle;

            @Override
            public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                this.savedStateHandle = handle;
                return this;
            }

            @Override
            public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
                return this;
            }

            @Override
            public ViewModelComponent build() {
                return new ViewModelScope(new ScopedProviders(appComponent, retainedComponent, savedStateHandle));
            }
        };
    }

    private static Class<?> viewModelClass(String name) {
        try {
            return Class.forName(name, false, ActivityComponent.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** One view model's component as Hilt's factory reads it: ServiceProvider n for the class of name n. */
    static final class ViewModelScope implements ViewModelComponent, GeneratedComponent,
            dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        final ScopedProviders scopedProviders;

        ViewModelScope(ScopedProviders scopedProviders) {
            this.scopedProviders = scopedProviders;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
            Map<Class<?>, Provider<ViewModel>> map = new LinkedHashMap<>();
            for (int i = 0; i < VIEW_MODEL_NAMES.size(); i++) {
                Class<?> modelClass = viewModelClass(VIEW_MODEL_NAMES.get(i));
                if (modelClass != null) {
                    map.put(modelClass, new ServiceProvider(scopedProviders.parent, scopedProviders, i));
                }
            }
            return map;
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            return ClassMaps.ASSISTED_MAP;
        }
    }
}
