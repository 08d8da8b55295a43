/*
 * Implements Action with one class whose constructor index picks which value invoke returns, so
 * one type stands for many different zero-argument producers. Indices 0 to 12 and 17 to 20 return
 * serializers from static methods of network request, model and route classes. Indices 13 to 16
 * log an error under the tag VDS and return a fallback value. The rest return static field values,
 * fixed Booleans, new objects or a random UUID. Each invoke call recomputes its case, so cases
 * that construct objects return a fresh instance each time.
 */
package camera.network.serializers;

import android.util.Log;

import app.camera.PackageSignatureReader;

import app.functions.Action;

import app.lifecycle.ViewModelStoreHolder;

import app.state.Toggle;

import app.ui3.Defaults;
import app.ui3.Flags;
import app.ui3.Fonts;
import app.ui3.Motion;
import app.ui3.Shapes;
import app.ui3.Sizes;
import app.ui3.Tokens;
import app.ui3.Toggles;

import app.widget.compat.ValueStateFactory;

import com.meltelin.android.library.camera.network.requests.SetCameraDefaultSettingsRequest$Body;
import com.meltelin.android.library.camera.network.requests.SetCameraDefaultSettingsRequest$Response;
import com.meltelin.android.library.intercom.api.network.model.IntercomAccessTokensNetworkModel;
import com.meltelin.android.library.intercom.api.network.model.IntercomNetworkModel;
import com.meltelin.android.library.intercom.api.network.model.TelemetryPlatformName;
import com.meltelin.android.library.intercom.api.network.model.TelemetrySenderType;
import com.meltelin.passapp.network.routes.GetAccessPointsRoute;
import com.meltelin.passapp.network.routes.GetFeatureFlagsRoute;
import com.meltelin.passapp.network.routes.GetOrganizationConfigRoute;
import com.meltelin.passapp.network.routes.SetNewPasswordRoute;

import java.util.UUID;

import ui.theme.ColorPalette;
import ui.theme.Spacing;
import ui.theme.Typography;

public final class LazyValueFactory implements Action {

    /**
     * This index is set once at construction and never changed, and it alone decides the branch
     * that invoke takes.
     */
    public final int index;

    public LazyValueFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Any index outside 0 to 28, including a negative one, falls through to the default case.
        switch (this.index) {
            case 0: {
                return SetCameraDefaultSettingsRequest$Body.deviceIdsSerializer();
            }
            case 1: {
                return SetCameraDefaultSettingsRequest$Body.configsSerializer();
            }
            case 2: {
                return SetCameraDefaultSettingsRequest$Body.featuresSerializer();
            }
            case 3: {
                return SetCameraDefaultSettingsRequest$Response.configsSerializer();
            }
            case 4: {
                return SetCameraDefaultSettingsRequest$Response.featuresSerializer();
            }
            case 5: {
                return IntercomAccessTokensNetworkModel.createLivekitTokensSerializer();
            }
            case 6: {
                return IntercomNetworkModel.associatedDoorIdsSerializer();
            }
            case 7: {
                return IntercomNetworkModel.associatedCameraIdsSerializer();
            }
            case 8: {
                return IntercomNetworkModel.doorTypeSerializer();
            }
            case 9: {
                return IntercomNetworkModel.outputTypeSerializer();
            }
            case 10: {
                return IntercomNetworkModel.output2TypeSerializer();
            }
            case 11: {
                return TelemetryPlatformName.enumSerializer();
            }
            case 12: {
                return TelemetrySenderType.enumSerializer();
            }
            case 13: {
                // Each of cases 13 to 16 logs an error before returning its default, so reaching
                // them leaves a trace in logcat without failing the caller.
                Log.e("VDS", "LocalVDSColors requested without being provided");
                return ColorPalette.defaultPalette;
            }
            case 14: {
                Log.e("VDS", "LocalVDSTypography requested without being provided");
                // Case 13 returns a static palette, but cases 14 and 15 construct a new object on
                // every call.
                return new Typography();
            }
            case 15: {
                Log.e("VDS", "LocalVDSSpacing requested without being provided");
                return new Spacing();
            }
            case 16: {
                Log.e("VDS", "LocalVDSBorderRadius requested without being provided");
                return new PackageSignatureReader(0);
            }
            case 17: {
                return GetAccessPointsRoute.createSerializer();
            }
            case 18: {
                return GetFeatureFlagsRoute.createSerializer();
            }
            case 19: {
                return GetOrganizationConfigRoute.createSerializer();
            }
            case 20: {
                return SetNewPasswordRoute.buildSerializer();
            }
            case 21: {
                // the unused reads below only touch the field's class
                float motionValue = Motion.value;
                return Sizes.value;
            }
            case 22: {
                return Tokens.of(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1, 65535);
            }
            case 23: {
                ValueStateFactory peekResolvedPackageSignature = Tokens.value;
                // Cases 23, 24 and 26 return fixed Boolean values whatever the fields they read
                // first hold.
                return Boolean.TRUE;
            }
            case 24: {
                Toggle flowValue = Toggles.value;
                return Boolean.TRUE;
            }
            case 25: {
                return new ViewModelStoreHolder(48);
            }
            case 26: {
                ValueStateFactory peekResolvedPackageSignature = Flags.value;
                return Boolean.FALSE;
            }
            case 27: {
                return Defaults.value;
            }
            case 28: {
                // A new random UUID is generated on every invoke, so two calls on the same
                // instance give different values.
                return UUID.randomUUID();
            }
            default: {
                float shapesValue = Shapes.value;
                // The default branch returns Fonts.value after reading Shapes.value, the same
                // read-then-return pattern as case 21.
                return Fonts.value;
            }
        }
    }

}
