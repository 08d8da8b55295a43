/*
 * Implements Function2 over (Composer, Integer) and runs one of two login compositions, chosen by
 * kind. Kind 0 comes from the eleven-argument constructor. It remembers a dispatcher built over a
 * SharedFlow and five callbacks, starts that dispatcher through ComposerHelpers.launchedEffect,
 * and then composes LoginScreen.ViewModelHost. Kind 1 comes from the twelve-argument constructor
 * and passes its holder, modifier, SignInViewModel and eight actions straight to
 * AccountComposables.AccountScreen. In both kinds the field names do not match what the slots
 * hold.
 */
package app.login;

import animation.NullWrappedHeaderMetadataSerializer;

import app.di.BleUnlockStateHolder;
import app.lockdown.DispatchAction;
import app.profile.account.AccountComposables;
import app.profile.account.SignInViewModel;
import app.routes.AuthNavGraphBuilder;
import app.routes.NavigationAction;

import app.widget.compat.Composer;
import app.widget.compat.ComposerHelpers;
import app.widget.compat.EmptyComposerKey;

import kotlinx.coroutines.flow.SharedFlow;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.ComposeModifier;

public final class ScreenStateLambda implements Function2 {
    /**
     * 0 selects the effect-plus-host path. Any other value, including the 1 set by the account
     * constructor, selects AccountScreen.
     */
    public final int kind;
    public final Object context;
    public final ComposeModifier modifier;
    public final Object viewModel;
    public final Function onContinue;
    public final Function onBack;
    public final Function1 onDismiss;
    public final Function onSubmit;
    public final Function0 onCancel;
    public final Function0 onRetry;
    public final Object callbacks;
    public final Object navigator;

    /**
     * Arguments are stored so the default branch can cast them back in the order AccountScreen
     * takes them. builder1 and builder2 sit in the onDismiss and onSubmit slots.
     */
    public ScreenStateLambda(BleUnlockStateHolder context, ComposeModifier modifier, SignInViewModel viewModel, NavigationAction nav1, NavigationAction nav2, AuthNavGraphBuilder builder1, AuthNavGraphBuilder builder2, DispatchAction d1, DispatchAction d2, DispatchAction d3, DispatchAction d4, int i) {
        this.kind = 1;
        this.context = context;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.onContinue = nav1;
        this.onBack = nav2;
        this.onDismiss = builder1;
        this.onSubmit = builder2;
        this.onCancel = d1;
        this.onRetry = d2;
        this.callbacks = d3;
        this.navigator = d4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                SharedFlow sink = (SharedFlow) this.context;
                Function1 l1 = (Function1) this.viewModel;
                Function1 l2 = (Function1) this.onContinue;
                Function1 l3 = (Function1) this.onBack;
                Function0 a1 = (Function0) this.onSubmit;
                EnterEmailScreenParams params = (EnterEmailScreenParams) this.callbacks;
                NullWrappedHeaderMetadataSerializer p = (NullWrappedHeaderMetadataSerializer) this.navigator;
                Composer s = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // shouldExecute gets the lowest bit of intValue and whether its two lowest bits
                // differ from 2. For example, intValue 2 gives (0, false) and intValue 3 gives (1,
                // true). A false result skips to the group end.
                boolean z = s.shouldExecute(intValue & 1, (intValue & 3) != 2);
                Unit unit = Unit.INSTANCE;
                if (z) {
                    // Using | rather than || makes every changed check run on each pass, even
                    // after one has already reported a change.
                    boolean z1 = s.changedInstance(sink) | s.changed(l1) | s.changed(l2) | s.changed(l3) | s.changed(a1);
                    Function0 a2 = this.onCancel;
                    boolean z2 = z1 | s.changed(a2);
                    Object obj3 = s.rememberedValue();
                    // The dispatcher is rebuilt when any of the six inputs changed or nothing is
                    // remembered yet. Otherwise the stored function is reused.
                    if (z2 || obj3 == EmptyComposerKey.VALUE) {
                        androidx.lifecycle.o0_2 dispatcher = new androidx.lifecycle.o0_2(sink, l1, l2, l3, a1, a2, null, 1);
                        s.updateRememberedValue(dispatcher);
                        obj3 = dispatcher;
                    }
                    ComposerHelpers.launchedEffect((Function2) obj3, s, unit);
                    // The host gets a3, kept in onRetry, as its action and l4, kept in onDismiss,
                    // as its navigate callback, with change bits 0.
                    LoginScreen.ViewModelHost(params, p, this.modifier, this.onRetry, this.onDismiss, s, 0);
                } else {
                    s.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                BleUnlockStateHolder holder = (BleUnlockStateHolder) this.context;
                SignInViewModel vm = (SignInViewModel) this.viewModel;
                NavigationAction nav1 = (NavigationAction) this.onContinue;
                NavigationAction nav2 = (NavigationAction) this.onBack;
                AuthNavGraphBuilder builder1 = (AuthNavGraphBuilder) this.onDismiss;
                AuthNavGraphBuilder builder2 = (AuthNavGraphBuilder) this.onSubmit;
                DispatchAction d1 = (DispatchAction) this.onCancel;
                DispatchAction d2 = (DispatchAction) this.onRetry;
                DispatchAction d3 = (DispatchAction) this.callbacks;
                DispatchAction d4 = (DispatchAction) this.navigator;
                Composer s = (Composer) obj;
                ((Integer) obj2).getClass();
                // Always passes updateChangedFlags(1), whatever value obj2 holds.
                int i = ComposerHelpers.updateChangedFlags(1);
                AccountComposables.AccountScreen(holder, this.modifier, vm, nav1, nav2, builder1, builder2, d1, d2, d3, d4, s, i);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * l goes into viewModel, a into onSubmit, a1 into onCancel, c0 into callbacks and p1 into
     * navigator. Case 0 casts them back from those slots.
     */
    public ScreenStateLambda(SharedFlow p0, Function1 l, Function1 l1, Function1 l3, Function0 a, Function0 a1, EnterEmailScreenParams c0, NullWrappedHeaderMetadataSerializer p1, ComposeModifier r, Function0 a3, Function1 l4) {
        this.kind = 0;
        this.context = p0;
        this.viewModel = l;
        this.onContinue = l1;
        this.onBack = l3;
        this.onSubmit = a;
        this.onCancel = a1;
        this.callbacks = c0;
        this.navigator = p1;
        this.modifier = r;
        this.onRetry = a3;
        this.onDismiss = l4;
    }
}
