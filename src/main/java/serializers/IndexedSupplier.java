/*
 * A single Action class whose invoke picks one of 30 results by the index given at construction,
 * so one class can stand in for many separate zero-argument suppliers. Most cases call
 * childSerializer or a named factory method on a response, request or model class. Case 9 builds
 * an ObjectSerializer, and cases 5 to 8 return values from other packages. invoke runs its case
 * again on every call, so cases that use new produce a fresh object each time, while the others
 * return whatever the called method or field gives.
 */
package serializers;

import androidx.compose.foundation.c2_2;
import androidx.compose.foundation.e1_2;
import androidx.compose.foundation.n0_2;
import androidx.compose.foundation.p1_2;

import layout.LayoutState;

import com.meltelin.android.library.access.network.responses.GetDoorsResponse;
import com.meltelin.android.library.access.network.responses.GetLockdownResponse;
import com.meltelin.android.library.camera.network.models.CameraFeature;
import com.meltelin.android.library.camera.network.models.CameraIds;
import com.meltelin.android.library.camera.network.models.RestrictingRuleNetworkModel;
import com.meltelin.android.library.camera.network.requests.CameraBatchLookupRequest$Body;
import com.meltelin.android.library.camera.network.requests.CameraBatchLookupRequest$Response;
import com.meltelin.android.library.camera.network.requests.CameraSetSiteBatchRequest$Body;
import com.meltelin.android.library.camera.network.requests.ComplianceCheckAddressRequest$Response;
import com.meltelin.android.library.camera.network.requests.GetCameraConfigRequest$BooleanResponse;
import com.meltelin.android.library.camera.network.requests.GetCameraConfigRequest$Parameters;
import com.meltelin.android.library.camera.network.requests.GetCameraConfigRequest$StringResponse;
import com.meltelin.android.library.camera.network.requests.GetCamerasMacAddressesRequest$Body;
import com.meltelin.android.library.camera.network.requests.GetCamerasMacAddressesRequest$Response;
import com.meltelin.android.library.camera.network.requests.GetLPRContextCamera$Response;
import com.meltelin.android.library.camera.network.requests.GetLicensePlatesRequest$Response;
import com.meltelin.android.library.camera.network.requests.GetThirdPartyCamerasListRequest$Response;
import com.meltelin.android.library.camera.network.requests.GetUserCameraFeatureRequest$Body;
import com.meltelin.android.library.camera.network.requests.GetUserCameraFeatureRequest$Response;
import com.meltelin.android.library.camera.network.requests.SetCameraConfigRequest$CameraIds;
import com.meltelin.android.library.camera.network.requests.SetCameraConfigRequest$Parameters;
import com.meltelin.android.library.camera.network.requests.SetCameraConfigRequest$Response;

import composeui.FoundationValue;

import camera.network.serializers.LazySerializerHolder;

import annotations.SerialAnnotation;

import functions.Action;

import java.lang.annotation.Annotation;

import kotlinx.serialization.internal.ObjectSerializer;

public final class IndexedSupplier implements Action {
    /**
     * Fixed at construction, and it selects the branch on every call to invoke.
     */
    public final int index;

    public IndexedSupplier(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return GetDoorsResponse.childSerializer();
            case 1:
                return GetLockdownResponse.childSerializer();
            case 2:
                return CameraFeature.childSerializer();
            case 3:
                return CameraIds.childSerializer();
            case 4:
                return RestrictingRuleNetworkModel.childSerializer();
            case 5:
                {
                    FoundationValue foundationValue = e1_2.a;
                    return n0_2.a;
                }
            case 6:
                // Cases 6 to 8 construct a new object on each call rather than returning a stored
                // one.
                return new p1_2();
            case 7:
                return new c2_2(0);
            case 8:
                return new LayoutState(0);
            case 9:
                {
                    // Case 9 describes a serializer for a singleton object. Its serial name is the
                    // fully qualified request class name, its object value is
                    // LazySerializerHolder.INSTANCE, and it carries one class annotation,
                    // SerialAnnotation(1).
                    LazySerializerHolder holder = LazySerializerHolder.INSTANCE;
                    Annotation[] annotations = {new SerialAnnotation(1)};
                    return new ObjectSerializer<>("com.meltelin.android.library.camera.network.requests.CameraBatchLookupRequest", holder, annotations);
                }
            case 10:
                return CameraBatchLookupRequest$Body.childSerializer();
            case 11:
                // Cases 11 to 13 call three different factory methods on the same response class,
                // each giving a separate result.
                return CameraBatchLookupRequest$Response.createCamerasSerializer();
            case 12:
                return CameraBatchLookupRequest$Response.createCameraStatusSerializer();
            case 13:
                return CameraBatchLookupRequest$Response.createModelsSerializer();
            case 14:
                return CameraSetSiteBatchRequest$Body.childSerializer();
            case 15:
                return ComplianceCheckAddressRequest$Response.childSerializer();
            case 16:
                return GetCameraConfigRequest$BooleanResponse.childSerializer();
            case 17:
                return GetCameraConfigRequest$Parameters.childSerializer();
            case 18:
                return GetCameraConfigRequest$StringResponse.childSerializer();
            case 19:
                return GetCamerasMacAddressesRequest$Body.childSerializer();
            case 20:
                return GetCamerasMacAddressesRequest$Response.childSerializer();
            case 21:
                return GetLPRContextCamera$Response.childSerializer();
            case 22:
                return GetLicensePlatesRequest$Response.licensePlatesSerializer();
            case 23:
                return GetThirdPartyCamerasListRequest$Response.cameraListSerializer();
            case 24:
                return GetThirdPartyCamerasListRequest$Response.boxIdListSerializer();
            case 25:
                return GetUserCameraFeatureRequest$Body.childSerializer();
            case 26:
                return GetUserCameraFeatureRequest$Response.childSerializer();
            case 27:
                return SetCameraConfigRequest$CameraIds.childSerializer();
            case 28:
                return SetCameraConfigRequest$Parameters.childSerializer();
            // The default branch handles index 29 and also any index outside 0 to 29, including
            // negative values, so invoke never falls through without returning.
            default:
                return SetCameraConfigRequest$Response.childSerializer();
        }
    }
}
