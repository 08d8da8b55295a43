package app.phoneverification;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import au.a_2;
import au.l_2;

import app.ui3.ScreenLambda;

import app.widget.compat.h_2;
import app.widget.compat.n_2;
import app.widget.compat.s1_2;
import app.widget.compat.s_2;
import app.widget.compat.u2;

import app.call.ui.ActionDispatcher;

import app.access.w_2;

import r1.o_2;
import r1.r_2;

import animation.p1_2;

import app.expandable.SettingsComposables;

import app.lockdown.DispatchAction;

import app.lambdas.SingletonContentLambda;

import app.routes.PhoneVerificationRoute;

import app.screens.ComposeActionLambda;
import app.screens.ComposeContentLambda;

import ui.theme2.ColorSchemes;

import uw.g1_2;
import uw.v0_2;

/**
 * Phone verification screen
 */
public abstract class PhoneVerificationScreenKt {

	/**
	 * Built once when the class loads, so every PhoneVerificationContent call passes ThemedSurface
	 * the same instance.
	 */
	public static final n1.b_2 cachedContentLambda;

	static {
		SingletonContentLambda contentLambda = new SingletonContentLambda(18, (byte) 0);

		cachedContentLambda = new n1.b_2(contentLambda, false, -1470654148);
	}
	/**
	 * Shows the screen. If bit 0 of i is clear, or composer.y() is true, the view model comes from
	 * LocalViewModelStoreOwner through the Hilt factory and leafModifierFactory is ignored in
	 * favour of o_2.a. Otherwise the passed view model and modifier are used.
	 */
	public static final void PhoneVerificationScreen(final PhoneVerificationRoute phoneVerificationRoute, final a_2 onBackClick, final p1_2 horizontalSpacing, final r_2 leafModifierFactory, PhoneVerificationViewModel phoneVerificationViewModel, s_2 composer, int i) {
		PhoneVerificationViewModel phoneVerificationViewModel2;
		r_2 leafModifier;
		onBackClick.getClass();
		horizontalSpacing.getClass();
		composer.Z(-82991121);
		// Each parameter gets a slot of three bits: 4 or 2 for the route, 32 or 16 for
		// onBackClick, and 256 or 128 for horizontalSpacing. 11264 sets fixed bits for the
		// remaining slots.
		int i3 = i | (composer.h(phoneVerificationRoute) ? 4 : 2) | (composer.h(onBackClick) ? 32 : 16) | (composer.f(horizontalSpacing) ? 256 : 128) | 11264;
		// Worked example: if every h and f check is false and bit 0 of i is clear, i3 is 11410 and
		// i3 & 9363 is 9362, so the second argument is false.
		boolean shouldExecute = composer.O(i3 & 1, (i3 & 9363) != 9362);
		if (shouldExecute) {
			composer.T();
			if ((i & 1) == 0 || composer.y()) {
				composer.Y(1890788296);
				ViewModelStoreOwner localStoreProvider = r5.a_2.a(composer);
				// With no owner, hk.b_2.v is called and the method returns at once. It then skips
				// closing groups and registering the restart lambda.
				if (localStoreProvider == null) {
					hk.b_2.v("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
					return;
				}
				zr.e_2 createHiltFactory = w_2.u(localStoreProvider, composer);
				composer.Y(1729797275);
				// Owners without default creation extras fall back to q5.a_2.b.
				q5.c_2 extras = localStoreProvider instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) localStoreProvider).getDefaultViewModelCreationExtras() : q5.a_2.b;
				ViewModel createViewModel = bq.d_2.k0(PhoneVerificationViewModel.class, localStoreProvider, createHiltFactory, extras, composer);
				// These two calls close the groups opened by Y(1890788296) and Y(1729797275), in
				// reverse order.
				composer.p(false);
				composer.p(false);
				phoneVerificationViewModel2 = (PhoneVerificationViewModel) createViewModel;
				leafModifier = o_2.a;
			} else {
				composer.R();
				leafModifier = leafModifierFactory;
				phoneVerificationViewModel2 = phoneVerificationViewModel;
			}
			composer.q();
			u2 collectAsStateWithLifecycle = jq.b_2.i((g1_2) phoneVerificationViewModel2.uiState.a_3, composer);
			v0_2 resultChannel = phoneVerificationViewModel2.stateFlow;
			PhoneVerificationScreenUiState phoneVerificationScreenUiState = (PhoneVerificationScreenUiState) collectAsStateWithLifecycle.getValue();

			// Each handler object is stored in a composer slot. It is rebuilt only when h reports
			// a different view model or the slot holds n_2.a, so recomposition keeps the same
			// instances.
			boolean h2 = composer.h(phoneVerificationViewModel2);
			Object objectL = composer.L();
			h_2 emptyKey = n_2.a;
			if (h2 || objectL == emptyKey) {
				ActionDispatcher onNextClick = new ActionDispatcher(1, phoneVerificationViewModel2, PhoneVerificationViewModel.class, "onNextClick", "onNextClick(Ljava/lang/String;)V", 0, 18);
				composer.h0(onNextClick);
				objectL = onNextClick;
			}
			l_2 function1 = (l_2) (gu.g_2) objectL;
			boolean h3 = composer.h(phoneVerificationViewModel2);
			Object objectL2 = composer.L();
			if (h3 || objectL2 == emptyKey) {
				objectL2 = new DispatchAction(0, phoneVerificationViewModel2, PhoneVerificationViewModel.class, "onSendNewCodeClick", "onSendNewCodeClick()V", 0, 11);
				composer.h0(objectL2);
			}
			a_2 function03 = (a_2) (gu.g_2) objectL2;
			boolean h4 = composer.h(phoneVerificationViewModel2);
			Object objectL3 = composer.L();
			if (h4 || objectL3 == emptyKey) {
				DispatchAction onCodeInputChange = new DispatchAction(0, phoneVerificationViewModel2, PhoneVerificationViewModel.class, "onCodeInputChange", "onCodeInputChange()V", 0, 12);
				composer.h0(onCodeInputChange);
				objectL3 = onCodeInputChange;
			}
			a_2 function02 = (a_2) (gu.g_2) objectL3;
			phoneVerificationScreenUiState.getClass();
			function1.getClass();
			function03.getClass();
			function02.getClass();
			// Uses | rather than ||, so every f call runs even after an earlier one returns true.
			boolean zF = (((composer.f(phoneVerificationScreenUiState) | composer.f(function1)) | composer.f(function03)) | composer.f(function02));
			Object objectL4 = composer.L();
			if (zF || objectL4 == emptyKey) {
				objectL4 = new PhoneVerificationCallbacks(phoneVerificationScreenUiState, function1, function03, function02);
				composer.h0(objectL4);
			}
			PhoneVerificationCallbacks callbacks = (PhoneVerificationCallbacks) objectL4;
			ColorSchemes.ResetTheme(false, n1.g_2.c(-546293707, new ComposeContentLambda(resultChannel, onBackClick, callbacks, leafModifier, phoneVerificationRoute, horizontalSpacing), composer), composer, 384);
		} else {
			// Skipped body: the passed arguments are kept so the restart lambda below can be built
			// from them.
			composer.R();
			leafModifier = leafModifierFactory;
			phoneVerificationViewModel2 = phoneVerificationViewModel;
		}
		s1_2 targetHandleS = composer.r();
		if (targetHandleS != null) {
			// Captures the original i, not i3, so a restart recomputes the flags from scratch.
			targetHandleS.d = new ComposeActionLambda(phoneVerificationRoute, onBackClick, horizontalSpacing, leafModifier, phoneVerificationViewModel2, i, 11);
		}
	}

	/**
	 * This function represents the UI for the phone verification screen
	 */
	public static final void PhoneVerificationContent(final PhoneVerificationCallbacks callbacks, final r_2 leafModifier, final a_2 onBackClick, final p1_2 horizontalSpacing, s_2 composer, final int i) {
		callbacks.getClass();
		horizontalSpacing.getClass();
		composer.Z(-2024288709);
		// Slots here: 4 or 2 for callbacks, 32 or 16 for leafModifier, 256 or 128 for onBackClick,
		// 2048 or 1024 for horizontalSpacing. If all are false the masked value is 1170 and the
		// body is skipped.
		int i2 = i | (composer.f(callbacks) ? 4 : 2) | (composer.f(leafModifier) ? 32 : 16) | (composer.h(onBackClick) ? 256 : 128) | (composer.f(horizontalSpacing) ? 2048 : 1024);
		if (composer.O(i2 & 1, (i2 & 1171) != 1170)) {
			// The shifts move slots into ThemedSurface's layout: leafModifier 32 becomes 4,
			// horizontalSpacing 2048 becomes 32, and onBackClick 256 becomes 2048.
			SettingsComposables.ThemedSurface(leafModifier, horizontalSpacing, true, onBackClick, cachedContentLambda, n1.g_2.c(-124899941, new PhoneVerificationContentLambda(callbacks, 1), composer), composer, i2 >> 3 & 14 | 221568 | i2 >> 6 & 112 | i2 << 3 & 7168);
		} else {
			composer.R();
		}
		s1_2 targetHandleS = composer.r();
		if (targetHandleS != null) {
			targetHandleS.d = new ScreenLambda(callbacks, leafModifier, onBackClick, horizontalSpacing, i, 12);
		}
	}

	public static final int defaultNoFlags = 0;
	public static final int defaultNoIndex = 0;

}
