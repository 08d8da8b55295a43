/*
 * Renders the phone verification screen. PhoneVerificationScreen resolves a
 * PhoneVerificationViewModel and reads its state holder as a PhoneVerificationScreenUiState. It
 * binds three handlers to the view model's methods, caches them with the state in a
 * PhoneVerificationCallbacks, and passes these with the view model's shared flow to a themed
 * content lambda. PhoneVerificationContent wraps given callbacks in
 * SettingsComposables.ThemedSurface together with the shared cachedContentLambda. Both functions
 * end by attaching, when composer.r() is non-null, a lambda that calls the same function again
 * with the same inputs.
 */
package app.phoneverification;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import au.a_2;
import au.l_2;

import app.access.SqlDao;

import app.widget.compat.ComposerHelpers;
import app.widget.compat.EmptyComposerKey;
import app.widget.compat.s1_2;
import app.widget.compat.s_2;

import refs.UnaryReference;

import app.expandable.SettingsComposables;

import app.lockdown.DispatchAction;

import app.screens.ComposeContentLambda;

import hilt.HiltFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableSharedFlow;

import lambdas.ComposableBlock;

import modifier.EmptyModifier;

import owners.StoreOwners;

import runtime.ValueHolder;

import state.StateCollectors;

import support.ViewModelSupport;

import ui.ComposeModifier;
import ui.SharedScreenLambda;
import ui.theme2.ColorSchemes;

/**
 * Phone verification screen
 */
public abstract class PhoneVerificationScreenKt {

	/**
	 * This is built once at class initialisation and passed to ThemedSurface on every
	 * PhoneVerificationContent call, so all calls share this instance.
	 */
	public static final ComposableBlock cachedContentLambda;

	static {
		SharedScreenLambda contentLambda = new SharedScreenLambda(18);

		cachedContentLambda = new ComposableBlock(contentLambda, false, -1470654148);
	}
	/**
	 * Shows the screen. If bit 0 of i is clear, or composer.y() is true, the view model comes from
	 * LocalViewModelStoreOwner through the Hilt factory and leafModifierFactory is ignored in
	 * favour of the empty modifier. Otherwise the passed view model and modifier are used.
	 */
	public static final void PhoneVerificationScreen(final Function0 phoneVerificationRoute, final a_2 onBackClick, final AnimatedVisibilityScope horizontalSpacing, final ComposeModifier leafModifierFactory, PhoneVerificationViewModel phoneVerificationViewModel, s_2 composer, int i) {
		PhoneVerificationViewModel phoneVerificationViewModel2;
		ComposeModifier leafModifier;
		onBackClick.getClass();
		horizontalSpacing.getClass();
		composer.Z(-82991121);
		// Each parameter adds one of two bits after its h or f check: route 4 or 2, onBackClick 32
		// or 16, horizontalSpacing 256 or 128. The constant 11264 is always added.
		int i3 = i | (composer.h(phoneVerificationRoute) ? 4 : 2) | (composer.h(onBackClick) ? 32 : 16) | (composer.f(horizontalSpacing) ? 256 : 128) | 11264;
		// The second argument is false only when the masked bits equal 9362. For i = 0 with all
		// three checks false, i3 = 2|16|128|11264 = 11410, and 11410 & 9363 = 9362, so O receives
		// false.
		boolean shouldExecute = composer.O(i3 & 1, (i3 & 9363) != 9362);
		if (shouldExecute) {
			composer.T();
			// Bit 0 of i and bit 0 of i3 are the same, because none of the ORed constants set it.
			if ((i & 1) == 0 || composer.y()) {
				composer.Y(1890788296);
				ViewModelStoreOwner localStoreProvider = StoreOwners.current(composer);
				// This early return leaves before the restart lambda at the end is attached.
				if (localStoreProvider == null) {
					hk.b_2.v("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
					return;
				}
				HiltFactory createHiltFactory = SqlDao.createHiltViewModelFactory(localStoreProvider, composer.getComposer(), 0);
				composer.Y(1729797275);
				// Owners without default creation extras fall back to the empty extras.
				CreationExtras extras = localStoreProvider instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) localStoreProvider).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
				ViewModel createViewModel = ViewModelSupport.resolveViewModel(PhoneVerificationViewModel.class, localStoreProvider, createHiltFactory, extras, composer);
				composer.p(false);
				composer.p(false);
				phoneVerificationViewModel2 = (PhoneVerificationViewModel) createViewModel;
				// In this branch the caller's leafModifierFactory is replaced by the empty
				// modifier, and the restart lambda captures that replacement.
				leafModifier = EmptyModifier.INSTANCE;
			} else {
				composer.R();
				leafModifier = leafModifierFactory;
				phoneVerificationViewModel2 = phoneVerificationViewModel;
			}
			composer.q();
			ValueHolder collectAsStateWithLifecycle = StateCollectors.collect(phoneVerificationViewModel2.createBuilder(), composer);
			MutableSharedFlow resultChannel = phoneVerificationViewModel2.getStateFlow();
			PhoneVerificationScreenUiState phoneVerificationScreenUiState = (PhoneVerificationScreenUiState) collectAsStateWithLifecycle.getValue();

			// Each handler object is stored in a composer slot. It is rebuilt only when h reports
			// a different view model or the slot holds the empty marker, so recomposition keeps the same
			// instances.
			boolean h2 = composer.h(phoneVerificationViewModel2);
			Object objectL = composer.L();
			Object emptyKey = EmptyComposerKey.EMPTY;
			if (h2 || objectL == emptyKey) {
				// Bound to the view model's onNextClick(String), so this handler forwards the
				// entered text.
				UnaryReference onNextClick = new UnaryReference(1, phoneVerificationViewModel2, PhoneVerificationViewModel.class, "onNextClick", "onNextClick(Ljava/lang/String;)V", 0, 18);
				objectL = (l_2) onNextClick::invoke;
				composer.h0(objectL);
			}
			l_2 function1 = (l_2) objectL;
			boolean h3 = composer.h(phoneVerificationViewModel2);
			Object objectL2 = composer.L();
			if (h3 || objectL2 == emptyKey) {
				DispatchAction onSendNewCodeClick = new DispatchAction(0, phoneVerificationViewModel2, PhoneVerificationViewModel.class, "onSendNewCodeClick", "onSendNewCodeClick()V", 0, 11);
				objectL2 = (a_2) onSendNewCodeClick::invoke;
				composer.h0(objectL2);
			}
			a_2 function03 = (a_2) objectL2;
			boolean h4 = composer.h(phoneVerificationViewModel2);
			Object objectL3 = composer.L();
			if (h4 || objectL3 == emptyKey) {
				DispatchAction onCodeInputChange = new DispatchAction(0, phoneVerificationViewModel2, PhoneVerificationViewModel.class, "onCodeInputChange", "onCodeInputChange()V", 0, 12);
				objectL3 = (a_2) onCodeInputChange::invoke;
				composer.h0(objectL3);
			}
			a_2 function02 = (a_2) objectL3;
			phoneVerificationScreenUiState.getClass();
			function1.getClass();
			function03.getClass();
			function02.getClass();
			// The single | operators make every f call run on each pass. The callbacks object is
			// rebuilt when any call returns true or when the slot holds the empty marker.
			boolean zF = (((composer.f(phoneVerificationScreenUiState) | composer.f(function1)) | composer.f(function03)) | composer.f(function02));
			Object objectL4 = composer.L();
			if (zF || objectL4 == emptyKey) {
				objectL4 = new PhoneVerificationCallbacks(phoneVerificationScreenUiState, function1, function03, function02);
				composer.h0(objectL4);
			}
			PhoneVerificationCallbacks callbacks = (PhoneVerificationCallbacks) objectL4;
			// The content lambda captures the shared flow, back handler, cached callbacks,
			// resolved modifier, route and animation scope.
			ColorSchemes.ResetTheme(false, n1.g_2.c(-546293707, new ComposeContentLambda(resultChannel, onBackClick, callbacks, leafModifier, phoneVerificationRoute, horizontalSpacing), composer), composer, 384);
		} else {
			// When the body is skipped, the caller's modifier and view model are kept so the
			// restart lambda can pass them back unchanged.
			composer.R();
			leafModifier = leafModifierFactory;
			phoneVerificationViewModel2 = phoneVerificationViewModel;
		}
		s1_2 targetHandleS = composer.r();
		if (targetHandleS != null) {
			// The restart lambda captures the resolved modifier and view model, which may differ
			// from the original arguments. It also sets bit 0 of i before calling
			// updateChangedFlags.
			ComposeModifier restartModifier = leafModifier;
			PhoneVerificationViewModel restartViewModel = phoneVerificationViewModel2;
			targetHandleS.d = (kotlin.jvm.functions.Function2<Object, Object, Unit>) (restartComposer, restartChanged) -> {
				PhoneVerificationScreen(phoneVerificationRoute, onBackClick, horizontalSpacing, restartModifier, restartViewModel, (s_2) restartComposer, ComposerHelpers.updateChangedFlags(i | 1));
				return Unit.INSTANCE;
			};
		}
	}

	/**
	 * This function represents the UI for the phone verification screen
	 */
	public static final void PhoneVerificationContent(final PhoneVerificationCallbacks callbacks, final ComposeModifier leafModifier, final a_2 onBackClick, final AnimatedVisibilityScope horizontalSpacing, s_2 composer, final int i) {
		callbacks.getClass();
		horizontalSpacing.getClass();
		composer.Z(-2024288709);
		// There are four bit pairs: callbacks 4 or 2, leafModifier 32 or 16, onBackClick 256 or
		// 128, horizontalSpacing 2048 or 1024. With i = 0 and every check false, i2 = 1170, which
		// equals i2 & 1171, so O receives false.
		int i2 = i | (composer.f(callbacks) ? 4 : 2) | (composer.f(leafModifier) ? 32 : 16) | (composer.h(onBackClick) ? 256 : 128) | (composer.f(horizontalSpacing) ? 2048 : 1024);
		if (composer.O(i2 & 1, (i2 & 1171) != 1170)) {
			// The last argument moves i2's bits: leafModifier's 16 or 32 become 2 or 4,
			// horizontalSpacing's 1024 or 2048 become 16 or 32, and onBackClick's 128 or 256
			// become 1024 or 2048, all ORed with 221568. For i2 = 1170 this gives 2|16|1024|221568
			// = 222610.
			SettingsComposables.ThemedSurface(leafModifier, horizontalSpacing, true, (Function0) onBackClick, cachedContentLambda, n1.g_2.c(-124899941, new PhoneVerificationContent(callbacks, 1), composer), composer.getComposer(), i2 >> 3 & 14 | 221568 | i2 >> 6 & 112 | i2 << 3 & 7168);
		} else {
			composer.R();
		}
		s1_2 targetHandleS = composer.r();
		if (targetHandleS != null) {
			targetHandleS.d = (kotlin.jvm.functions.Function2<Object, Object, Unit>) (restartComposer, restartChanged) -> {
				PhoneVerificationContent(callbacks, leafModifier, onBackClick, horizontalSpacing, (s_2) restartComposer, ComposerHelpers.updateChangedFlags(i | 1));
				return Unit.INSTANCE;
			};
		}
	}

	public static final int defaultNoFlags = 0;
	public static final int defaultNoIndex = 0;

}
