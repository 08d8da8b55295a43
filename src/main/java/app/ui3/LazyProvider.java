/*
 * Produces one of many values, selected by the kind passed to the constructor: default color and
 * slot holders, a zero-valued provider holder, theme and type scale defaults, reflectively found
 * SQLite session methods, and serializers for network and data store models. Each invoke call
 * builds or fetches its value again, so any caching is up to whoever holds the result.
 */
package app.ui3;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import com.meltelin.android.library.auth.data.model.SamlSsoDataStoreModel;
import com.meltelin.android.library.intercom.api.network.request.GetIntercomCommandAccessTokenRequest$Response;
import com.meltelin.android.library.intercom.api.network.request.GetIntercomPassAccessTokenRequest$Response;
import com.meltelin.android.library.intercom.api.network.request.GetIntercomRequest$Response;
import com.meltelin.android.library.intercom.api.network.request.GetIntercomsCommandRequest$Response;
import com.meltelin.android.library.intercom.api.network.request.GetIntercomsPassRequest$Response;
import com.meltelin.android.library.intercom.api.network.request.IntercomCommandSingleTelemetry$Body;
import com.meltelin.android.library.intercom.api.network.request.IntercomPassSingleTelemetry$Body;
import com.meltelin.passapp.network.AccessPoints;
import com.meltelin.passapp.network.AssociatedCamera;
import com.meltelin.passapp.network.AssociatedCameraPosition;
import com.meltelin.passapp.network.Door;
import com.meltelin.passapp.network.Elevator;
import com.meltelin.passapp.network.EmailMagicLinkRequest;
import com.meltelin.passapp.network.GetAccessPointsResponse;
import com.meltelin.passapp.network.GetFeatureFlagsResponse;

import app.functions.Action;
import app.graphics.ColorValue;
import app.sqlite.SqliteReflection;
import app.theme.ThemeDefaults;
import app.theme.TypeScaleTokens;
import app.serializers.MultiProviderHolder;

import java.lang.reflect.Method;

public final class LazyProvider implements Action {

    public final int kind;

    public LazyProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds not listed, including negative ones or ones above 28, fall to the default branch
        // and return the feature flags serializer.
        switch (kind) {
            case 0:
                // Kind 0 yields a content color state holding the unspecified color and a null
                // second value.
                return new ContentColorState(ColorValue.UNSPECIFIED, null);
            case 1:
                return new DefaultSlot();
            case 2:
                // Kind 2 yields a holder with value 0; SurfaceDefaults uses this provider for its
                // elevation default, so a surface with no enclosing elevation starts from 0.
                return new MultiProviderHolder(0);
            case 3:
                return ThemeDefaults.instance;
            case 4:
                // Kind 4 builds the type scale from fifteen tokens passed by position, display
                // through label and large to small within each, so their order must match the
                // TypeScale constructor's parameters.
                return new TypeScale(
                        TypeScaleTokens.displayLarge,
                        TypeScaleTokens.displayMedium,
                        TypeScaleTokens.displaySmall,
                        TypeScaleTokens.headlineLarge,
                        TypeScaleTokens.headlineMedium,
                        TypeScaleTokens.headlineSmall,
                        TypeScaleTokens.titleLarge,
                        TypeScaleTokens.titleMedium,
                        TypeScaleTokens.titleSmall,
                        TypeScaleTokens.bodyLarge,
                        TypeScaleTokens.bodyMedium,
                        TypeScaleTokens.bodySmall,
                        TypeScaleTokens.labelLarge,
                        TypeScaleTokens.labelMedium,
                        TypeScaleTokens.labelSmall
                );
            case 5: {
                // Kind 5 looks up the hidden getThreadSession method of SQLiteDatabase and makes
                // it accessible; any failure during lookup is swallowed and null is returned.
                Method method = null;
                try {
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
                    declaredMethod.setAccessible(true);
                    method = declaredMethod;
                } catch (Throwable ignored) {
                }
                return method;
            }
            case 6:
                try {
                    // Kind 6 takes the method held by SqliteReflection.threadSessionMethod, uses
                    // its return type as the session class, and looks up the beginTransaction
                    // overload taking int, listener, int and cancellation signal.
                    Method getThreadSession = (Method) SqliteReflection.threadSessionMethod.getValue();
                    Class<?> threadSessionClass = getThreadSession == null ? null : getThreadSession.getReturnType();
                    // A null method at either step, or any exception during lookup, yields null,
                    // so callers must handle a missing method.
                    return threadSessionClass == null ? null :
                            threadSessionClass.getDeclaredMethod(
                                    "beginTransaction",
                                    int.class,
                                    SQLiteTransactionListener.class,
                                    int.class,
                                    CancellationSignal.class
                            );
                } catch (Throwable ignored) {
                }
                return null;
            case 7:
                // Kinds 7 through 28 return serializers for request, response and body models or
                // for their list and enum fields; each branch only forwards to a static accessor
                // on the model.
                return GetIntercomCommandAccessTokenRequest$Response.serializer();
            case 8:
                return GetIntercomPassAccessTokenRequest$Response.serializer();
            case 9:
                return GetIntercomRequest$Response.serializer();
            case 10:
                return GetIntercomsCommandRequest$Response.serializer();
            case 11:
                return GetIntercomsPassRequest$Response.serializer();
            case 12:
                return IntercomCommandSingleTelemetry$Body.keySerializer();
            case 13:
                return IntercomCommandSingleTelemetry$Body.senderTypeSerializer();
            case 14:
                return IntercomCommandSingleTelemetry$Body.platformNameSerializer();
            case 15:
                return IntercomPassSingleTelemetry$Body.senderTypeSerializer();
            case 16:
                return IntercomPassSingleTelemetry$Body.platformNameSerializer();
            case 17:
                return IntercomPassSingleTelemetry$Body.keySerializer();
            case 18:
                return SamlSsoDataStoreModel.providersSerializer();
            case 19:
                return AccessPoints.doorsSerializer();
            case 20:
                return AccessPoints.elevatorsSerializer();
            case 21:
                return AssociatedCamera.positionSerializer();
            case 22:
                return AssociatedCameraPosition.createSerializer();
            case 23:
                return Door.deviceIoListSerializer();
            case 24:
                return Door.readerPeripheralListSerializer();
            case 25:
                return Elevator.floorsSerializer();
            case 26:
                return Elevator.deviceIosSerializer();
            case 27:
                return EmailMagicLinkRequest.tokenScopeTypesSerializer();
            case 28:
                return GetAccessPointsResponse.userSchedulesSerializer();
            default:
                return GetFeatureFlagsResponse.featureFlagsSerializer();
        }
    }
}
