/*
 * A single ViewModelProvider.Factory whose arg chooses one of three creation strategies, with
 * factoryName carrying the input that strategy needs. Strategy 0 takes a Context, resolves the
 * application-level component through an entry point, and wraps it into the view model that
 * ComponentHolder caches. Strategy 1 takes an array of ViewModelInitializer and runs the first one
 * whose class matches. The default strategy builds a scoped component from the pair in
 * HiltKeysHolder plus a SavedStateHandle. It then uses either a plain provider keyed by class name
 * or an assisted factory passed to a creation callback from the extras.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.ViewModelInitializer
import app.holder.MixedHolder
import app.collect.Checks
import app.collect.ClassMaps
import app.core.HostConfig
import app.core.NetworkClientFactory
import app.di.AppComponent
import app.di.RetainedComponent
import app.di.ScopedProviders
import app.di.HiltKeysHolder
import app.util2.Logger2
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory as ViewModelKeys
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl as CloseableHolder
import scope.ScopedComponent as ViewModelComponentEntryPoint
import java.io.Closeable
import javax.inject.Provider

class HiltViewModelFactory(
    val arg: Int,
    val factoryName: Any,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any arg other than 0 or 1, negative values included, selects the default strategy.
        when (arg) {
            0 -> {
                val optionalAny = Entry(0, extras)
                val context = factoryName as Context
                // The entry point lookup goes through a network client built from the application
                // context, not from the context that was passed in.
                val root = (HostConfig.getEntryPoint(
                    NetworkClientFactory.createNetworkClient(context.applicationContext),
                    EntryPoint::class.java,
                ) as AppComponent).self
                val lazyIntMap = RetainedComponent(root)
                return Aes128CbcNullBodyMetadataSerializer(lazyIntMap, optionalAny) as T
            }

            1 -> {
                val modelKClass = modelClass.kotlin
                val initializers = factoryName as Array<ViewModelInitializer<*>>
                // The array is copied before the search, and only the first initializer whose
                // clazz equals the requested KClass is used; later duplicates are ignored.
                val matching = initializers.copyOf().firstOrNull { it.clazz == modelKClass }
                // A matching initializer that returns null is handled like no match and reaches
                // the same failure report.
                val createInitialContentView = matching?.initializer?.invoke(extras) as ViewModel?
                    ?: return Logger2.failForClass(
                        modelKClass.qualifiedName,
                        "No initializer set for given class ",
                    )
                return createInitialContentView as T
            }

            else -> {
                val totalObservedModelCount = CloseableHolder()
                val callbackRegistry = factoryName as HiltKeysHolder
                // createSavedStateHandle needs the saved-state registry owner and view model store
                // owner entries in extras, and throws if they are missing.
                val savedStateHandle = extras.createSavedStateHandle()
                val localeCache = ScopedProviders(
                    callbackRegistry.first as AppComponent,
                    callbackRegistry.second as RetainedComponent,
                    savedStateHandle,
                )
                // Resolves the scoped component whose provider fields fill the class-name map; the
                // providers are only referenced here, and get runs later for the one matched
                // class.
                val findPrimaryKey =
                    HostConfig.getEntryPoint(localeCache, ViewModelComponentEntryPoint::class.java) as ScopedProviders
                // 26 equals the number of put2 calls below, one entry per provider.
                Checks.checkNonNegative(26, "expectedSize")
                // Keys are the runtime class names of the view models.
                val createAppTheme = MixedHolder(26)
                createAppTheme.put2("home.HomeViewModel", findPrimaryKey.provider0)
                createAppTheme.put2("app.player.state.AppStatusViewModel", findPrimaryKey.provider1)
                createAppTheme.put2("app.debug.SettingsViewModel", findPrimaryKey.provider2)
                createAppTheme.put2("app.login.EnterEmailViewModel2", findPrimaryKey.provider3)
                createAppTheme.put2("app.magiclink2.MagicLinkViewModel", findPrimaryKey.provider4)
                createAppTheme.put2("app.login.twofa.TwoFaViewModel", findPrimaryKey.provider5)
                createAppTheme.put2("qn.f", findPrimaryKey.provider6)
                createAppTheme.put2("intercoms.IntercomsViewModel", findPrimaryKey.provider7)
                createAppTheme.put2("app.lockdown.ProductListViewModel", findPrimaryKey.provider8)
                createAppTheme.put2("app.phoneverification.PhoneVerificationViewModel", findPrimaryKey.provider9)
                createAppTheme.put2("app.auth.AuthViewModel", findPrimaryKey.provider10)
                createAppTheme.put2("identityconfirm.IdentityConfirmViewModel", findPrimaryKey.provider11)
                createAppTheme.put2("app.landevia.LandeViaViewModel", findPrimaryKey.provider12)
                createAppTheme.put2("app.resetpassword.ResetPasswordViewModel", findPrimaryKey.provider13)
                createAppTheme.put2("app.onboarding.OnboardingViewModel", findPrimaryKey.provider14)
                createAppTheme.put2("app.magiclink.LandeViaViewModel", findPrimaryKey.provider15)
                createAppTheme.put2("products.CardSessionManager", findPrimaryKey.provider16)
                createAppTheme.put2("app.profile.account.SignInViewModel", findPrimaryKey.provider17)
                createAppTheme.put2("app.issuereport.ReportIssueViewModel", findPrimaryKey.provider18)
                createAppTheme.put2("app.organization.EnterOrganizationNameViewModel", findPrimaryKey.provider19)
                createAppTheme.put2("display.DisplayViewModel", findPrimaryKey.provider20)
                createAppTheme.put2("app.action.PasswordViewModel", findPrimaryKey.provider21)
                createAppTheme.put2("app.twofa.TwoFaViewModel", findPrimaryKey.provider22)
                createAppTheme.put2("app.screens.GovLoginViewModel", findPrimaryKey.provider23)
                createAppTheme.put2("app.auth.twofa.SmsTwoFaSetupViewModel", findPrimaryKey.provider24)
                createAppTheme.put2("app.accesspoints.BuildingViewModel", findPrimaryKey.provider25)
                // The lookup uses modelClass.name, the runtime class name. A class that is not
                // among the 26 keys yields null and is then checked against the assisted map.
                val MSR_P6_MSRJTAG_UPPER = createAppTheme.build()[modelClass.name] as Provider<*>?
                val F_LPRO = extras[ViewModelKeys.CREATION_CALLBACK_KEY] as kotlin.jvm.functions.Function1<Any?, Any?>?
                HostConfig.getEntryPoint(localeCache, ViewModelComponentEntryPoint::class.java)
                    as ViewModelComponentEntryPoint
                // Assisted view models are found by Class in ASSISTED_MAP and plain ones by name
                // in the map built above; exactly one of the two lookups must match.
                val runtimePort = ClassMaps.ASSISTED_MAP[modelClass]
                val createInitialContentView: ViewModel
                // Plain path: a creation callback is rejected, because only assisted classes use
                // one, and a missing provider means the class was never registered.
                if (runtimePort == null) {
                    if (F_LPRO != null) {
                        return Logger2.reportClassError(
                            modelClass.name,
                            "Found creation callback but class ",
                            " does not have an assisted factory specified in @HiltViewModel.",
                        )
                    }
                    if (MSR_P6_MSRJTAG_UPPER == null) {
                        return Logger2.reportClassError(
                            modelClass.name,
                            "Expected the @HiltViewModel-annotated class ",
                            " to be available in the multi-binding of @HiltViewModelMap but none was found.",
                        )
                    }
                    // Provider.get runs only now, so only the requested view model is constructed
                    // and the other 25 providers are never called.
                    createInitialContentView = MSR_P6_MSRJTAG_UPPER.get() as ViewModel
                } else {
                    // Assisted path: the class must not also have a plain provider, and the extras
                    // must carry the creation callback.
                    if (MSR_P6_MSRJTAG_UPPER != null) {
                        return Logger2.failForClassWithDetail(
                            modelClass.name,
                            "Found the @HiltViewModel-annotated class ",
                            " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.",
                        )
                    }
                    if (F_LPRO == null) {
                        return Logger2.reportClassError(
                            modelClass.name,
                            "Found @HiltViewModel-annotated class ",
                            " using @AssistedInject but no creation callback was provided in CreationExtras.",
                        )
                    }
                    // The callback receives the assisted factory from ASSISTED_MAP and must return
                    // the view model, e.g. a class found in that map with a callback present in
                    // extras.
                    createInitialContentView = F_LPRO.invoke(runtimePort) as ViewModel
                }
                // Both paths reach this line, so the holder created at the start runs
                // dispatchOnCleared when the returned view model is cleared by its store.
                createInitialContentView.addCloseable(Closeable(totalObservedModelCount::dispatchOnCleared))
                return createInitialContentView as T
            }
        }
    }
}
