/*
 * Composable lambda that, depending on kind, renders the products screen, its content, the
 * organization-name entry screen, an intercom preview, a loading splash or the magic-link screen,
 * all from arguments captured at construction. Three constructors fill the same seven generic
 * fields; invoke copies them into locals, and each case casts them back to the types its
 * constructor stored. Most cases just forward to another composable. Kind 3 reads six lazy values
 * and chooses between live intercom content, a camera panel and a device icon.
 */
package products;

import app.access.SqlDao;

import androidx.compose.foundation.q0_2;

import camera.CameraInfo;

import app.flow.CollectionUtils2;

import com.meltelin.android.library.common.models.IntercomId;

import intercom.serialization.IntercomDevice;

import app.di.BleUnlockStateHolder;

import functions.Action;
import functions.Function1;
import functions.Function2;

import insets.ContentPadding;

import app.intercom.ui.IntercomComposablesKt;

import java.util.List;
import java.util.Locale;

import kotlin.Function;
import kotlin.Unit;

import app.magiclink2.MagicLinkScreenKt;
import app.magiclink2.MagicLinkViewModel;

import app.organization.EnterOrganizationNameScreenKt;
import app.organization.EnterOrganizationNameViewModel;

import app.strings.NotificationViewModel;

import app.ui.ActionHandler;

import reflect.KFunction;

import app.routes.AuthNavGraphBuilder;
import app.routes.NavigationAction;
import routes.ScreenInput;

import routing.ComposeCallback;

import app.widget.compat.Composer;
import app.widget.compat.ComposerHelpers;
import app.widget.compat.EmptyComposerKey;
import app.widget.compat.EventListener;
import app.widget.compat.LazyValue;

import screen.ProductsScreenKt;

import streaming.Presenter;

import ui.ComposeModifier;
import ui.LayoutSpacing;

import app.serializers.UserInfo;

public final class ProductsScreenSection implements Function2 {
    /**
     * Set to 3 by the Presenter constructor and taken from the last argument by the other two; any
     * value outside 0 to 4 falls through to the magic-link case.
     */
    public final int kind;
    public final Object state;
    public final Object callback;
    public final Object uiState;
    public final Object secondary;
    public final Object navigation;
    public final Object permissions;
    public final Object banner;

    /**
     * Kind 3: the first listener, kept in secondary, is the Boolean that selects live content; the
     * next ones hold the IntercomId, the UserInfo, the CameraInfo, a camera list and the
     * IntercomDevice, in that order.
     */
    public ProductsScreenSection(Presenter presenter, EventListener eventListener, EventListener eventListener2, EventListener eventListener3, EventListener eventListener4, EventListener eventListener5, EventListener eventListener6) {
        this.kind = 3;
        this.state = presenter;
        this.secondary = eventListener;
        this.navigation = eventListener2;
        this.permissions = eventListener3;
        this.banner = eventListener4;
        this.uiState = eventListener5;
        this.callback = eventListener6;
    }

    /**
     * Argument positions here line up with the casts in the organization-name and magic-link
     * cases; the view model ends up in callback and the modifier in uiState.
     */
    public ProductsScreenSection(Object obj, Action action, Action action2, Function function, Object obj2, ComposeModifier composeModifier, NotificationViewModel notificationViewModel, int i, int i2) {
        this.kind = i2;
        this.state = obj;
        this.secondary = action;
        this.navigation = action2;
        this.permissions = function;
        this.banner = obj2;
        this.uiState = composeModifier;
        this.callback = notificationViewModel;
    }

    /**
     * Used for the products screen, its content and the loading splash: the second argument goes
     * to callback and is cast there to TaskRunner, ProductsScreenWithCallback or ComposeCallback,
     * depending on kind.
     */
    public ProductsScreenSection(BleUnlockStateHolder bleUnlockStateHolder, Object obj, ComposeModifier composeModifier, NavigationAction navigationAction, NavigationAction navigationAction2, AuthNavGraphBuilder authNavGraphBuilder, AuthNavGraphBuilder authNavGraphBuilder2, int i, int i2) {
        this.kind = i2;
        this.state = bleUnlockStateHolder;
        this.callback = obj;
        this.uiState = composeModifier;
        this.secondary = navigationAction;
        this.navigation = navigationAction2;
        this.permissions = authNavGraphBuilder;
        this.banner = authNavGraphBuilder2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Object obj3 = this.callback;
        Object obj4 = this.uiState;
        Object obj5 = this.navigation;
        Object obj6 = this.permissions;
        Object obj7 = this.banner;
        Object obj8 = this.state;
        Object obj9 = this.secondary;
        // Computed once for every case; the loading splash passes updateChangedFlags(7) instead,
        // and the intercom case does not use it.
        int flags = ComposerHelpers.updateChangedFlags(1);
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                ProductsScreenKt.ProductsScreen((BleUnlockStateHolder) obj8, (NavigationAction) obj9, (NavigationAction) obj5, (AuthNavGraphBuilder) obj6, (AuthNavGraphBuilder) obj7, (ComposeModifier) obj4, (TaskRunner) obj3, composer, flags);
                break;
            case 1:
                ProductsScreenKt.ProductsScreenContent((BleUnlockStateHolder) obj8, (ProductsScreenWithCallback) obj3, (ComposeModifier) obj4, (NavigationAction) obj9, (NavigationAction) obj5, (AuthNavGraphBuilder) obj6, (AuthNavGraphBuilder) obj7, composer, flags);
                break;
            case 2:
                EnterOrganizationNameScreenKt.EnterOrganizationNameScreen((Action) obj8, (Action) obj9, (q0_2) obj5, (ScreenInput) obj6, (ContentPadding) obj7, (ComposeModifier) obj4, (EnterOrganizationNameViewModel) obj3, composer, flags);
                break;
            case 3:
                LazyValue lazyValue = (LazyValue) obj3;
                Presenter presenter = (Presenter) obj8;
                LazyValue lazyValue2 = (EventListener) obj9;
                LazyValue lazyValue3 = (LazyValue) obj5;
                LazyValue lazyValue4 = (EventListener) obj6;
                LazyValue lazyValue5 = (LazyValue) obj7;
                LazyValue lazyValue6 = (LazyValue) obj4;
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Same skipping test as the other composable lambdas: bit 0 and whether the low
                // two bits differ from 2 decide whether the body runs.
                if (!composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    // Priority order: live content when the flag is true; otherwise, if the camera
                    // list is non-empty, a panel for its first camera; otherwise an icon for the
                    // device model.
                    if (((Boolean) lazyValue2.getValue()).booleanValue()) {
                        composer2.startReplaceGroup(74769446);
                        IntercomId intercomId = (IntercomId) lazyValue3.getValue();
                        // A missing IntercomId passes null down instead of being unboxed.
                        String unbox_impl = intercomId != null ? intercomId.unbox_impl() : null;
                        UserInfo userInfo = (UserInfo) lazyValue4.getValue();
                        CameraInfo cameraInfo = (CameraInfo) lazyValue5.getValue();
                        ComposeModifier fillModifier = androidx.compose.foundation.layout.c_2.c(LayoutSpacing.INSTANCE, 1.0f);
                        boolean changed = composer2.changed(presenter);
                        Object rememberedValue = composer2.rememberedValue();
                        // The function reference to onStreamStatusTelemetry is rebuilt only when
                        // the presenter changes, so IntercomContent keeps getting the same
                        // instance across recompositions.
                        if (changed || rememberedValue == EmptyComposerKey.EMPTY) {
                            rememberedValue = new ActionHandler(1, presenter, Presenter.class, "onStreamStatusTelemetry", "onStreamStatusTelemetry(Ljava/lang/String;)V", 0, 29);
                            composer2.updateRememberedValue(rememberedValue);
                        }
                        IntercomComposablesKt.IntercomContent(unbox_impl, userInfo, cameraInfo, fillModifier, (Function1) ((KFunction) rememberedValue), composer2, 3072);
                        composer2.endReplaceGroup(false);
                    } else if (!((List) lazyValue6.getValue()).isEmpty()) {
                        composer2.startReplaceGroup(74784034);
                        IntercomComposablesKt.IntercomPanel((CameraInfo) CollectionUtils2.first((List) lazyValue6.getValue()), (UserInfo) lazyValue4.getValue(), androidx.compose.foundation.layout.c_2.c(LayoutSpacing.INSTANCE, 1.0f), true, composer2, 28032, 0);
                        composer2.endReplaceGroup(false);
                    } else {
                        composer2.startReplaceGroup(74796532);
                        IntercomDevice intercomDevice = (IntercomDevice) lazyValue.getValue();
                        // Lowercasing with Locale.ROOT keeps the model id independent of the
                        // device language; a missing device or id yields null.
                        String deviceModelId_XHGZghM = intercomDevice != null ? intercomDevice.getDeviceModelId_XHGZghM() : null;
                        IntercomComposablesKt.IntercomIcon(deviceModelId_XHGZghM != null ? deviceModelId_XHGZghM.toLowerCase(Locale.ROOT) : null, androidx.compose.foundation.layout.c_2.c(LayoutSpacing.INSTANCE, 1.0f), composer2, 48);
                        composer2.endReplaceGroup(false);
                    }
                }
                break;
            case 4:
                SqlDao.LoadingSplash((BleUnlockStateHolder) obj8, (ComposeCallback) obj3, (ComposeModifier) obj4, (NavigationAction) obj9, (NavigationAction) obj5, (AuthNavGraphBuilder) obj6, (AuthNavGraphBuilder) obj7, composer, ComposerHelpers.updateChangedFlags(7));
                break;
            default:
                MagicLinkScreenKt.MagicLinkScreen((Action) obj8, (q0_2) obj9, (Action) obj5, (Action) obj6, (ContentPadding) obj7, (ComposeModifier) obj4, (MagicLinkViewModel) obj3, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
