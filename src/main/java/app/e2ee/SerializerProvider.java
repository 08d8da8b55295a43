/*
 * Works as a factory that picks its product from a fixed integer id. It can produce
 * kotlinx.serialization serializers for e2ee and identity request and response models, serializers
 * for route singletons tagged with an ApiEndpoint annotation, values from States.rememberValue,
 * and a few other objects. The id is set once at construction and each invoke call switches on it,
 * so one instance always yields the same kind of object. Ids the switch does not list fall through
 * to the default branch.
 */
package app.e2ee;

import com.meltelin.android.identity.network.request.GetShardsRequest;
import com.meltelin.android.identity.network.request.GetUserOrganizationsRequest;
import com.meltelin.android.identity.network.request.GetUserRequest;
import com.meltelin.android.library.e2ee.api.LookupEnvelopeKeysRequest;
import com.meltelin.android.library.e2ee.api.SetEncryptedCustomerSecretsResponse;
import com.meltelin.android.library.e2ee.api.SetKeyPolicyFileResponse;
import com.meltelin.android.library.e2ee.api.SetSupportTokenParametersResponse;
import com.meltelin.android.library.e2ee.api.UnlockMediaKeysRequest;
import com.meltelin.android.library.e2ee.api.UnlockMediaKeysResponse;

import access.network.routes.ApiEndpoint;

import builder.ClassBuilder;
import builder.ElementBuilder;
import builder.SerializerWrapper;

import app.camera.PackageSignatureReader;

import functions.Action;

import locals.EmptyHolder;

import route.EmailUserOrganizationsRoute;
import route.GetOrganizationShortNameRoute;
import route.GetShardForEmailRoute;
import route.GetShardForOrganizationShortNameRoute;

import state.LocalValue;
import state.States;

import values.ValueHolder;

import java.lang.annotation.Annotation;

import kotlinx.serialization.internal.ObjectSerializer;

public final class SerializerProvider implements Action {
    /**
     * Selects which branch of invoke runs; it is final, so it cannot change after construction.
     */
    public final int id;

    public SerializerProvider(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // Ids 0, 2, 4 to 7 and 22 to 27 return the model classes' own createSerializer
                // results.
                return LookupEnvelopeKeysRequest.createSerializer();
            case 1: {
                // Each call builds a fresh ObjectSerializer for the route singleton. It writes the
                // object as an empty structure and returns this same instance on decode, and it
                // carries the serial name and the ApiEndpoint annotation as class metadata.
                RetrieveKeysRouteSerializer instance = RetrieveKeysRouteSerializer.INSTANCE;
                Annotation[] annotations = {new ApiEndpoint(11)};
                return new ObjectSerializer<>("com.meltelin.android.library.e2ee.api.RetrieveKeysRoute", instance, annotations);
            }
            case 2:
                return SetEncryptedCustomerSecretsResponse.createSerializer();
            case 3: {
                SetEncryptedCustomerSecretsRouteSerializer instance = SetEncryptedCustomerSecretsRouteSerializer.INSTANCE;
                Annotation[] annotations = {new ApiEndpoint(12)};
                return new ObjectSerializer<>("com.meltelin.android.library.e2ee.api.SetEncryptedCustomerSecretsRoute", instance, annotations);
            }
            case 4:
                return SetKeyPolicyFileResponse.createSerializer();
            case 5:
                return SetSupportTokenParametersResponse.createSerializer();
            case 6:
                return UnlockMediaKeysRequest.createSerializer();
            case 7:
                return UnlockMediaKeysResponse.createSerializer();
            case 8:
                // Ids 8 to 14 give the same result: Boolean.FALSE passed through
                // States.rememberValue.
                return States.rememberValue(Boolean.FALSE);
            case 9:
                return States.rememberValue(Boolean.FALSE);
            case 10:
                return States.rememberValue(Boolean.FALSE);
            case 11:
                return States.rememberValue(Boolean.FALSE);
            case 12:
                return States.rememberValue(Boolean.FALSE);
            case 13:
                return States.rememberValue(Boolean.FALSE);
            case 14:
                return States.rememberValue(Boolean.FALSE);
            case 15: {
                LocalValue local = EmptyHolder.value;
                return null;
            }
            case 16: {
                LocalValue local = ValueHolder.value;
                return null;
            }
            case 17: {
                EmailUserOrganizationsRoute instance = EmailUserOrganizationsRoute.INSTANCE;
                // Ids 17 to 20 build the same kind of serializer for the auth route objects, each
                // with its own endpoint number and serial name.
                Annotation[] annotations = {new ApiEndpoint(14)};
                return new ObjectSerializer<>("com.meltelin.android.library.auth.network.routes.EmailUserOrganizationsRoute", instance, annotations);
            }
            case 18: {
                GetOrganizationShortNameRoute instance = GetOrganizationShortNameRoute.INSTANCE;
                Annotation[] annotations = {new ApiEndpoint(17)};
                return new ObjectSerializer<>("com.meltelin.android.library.auth.network.routes.GetOrganizationShortNameRoute", instance, annotations);
            }
            case 19: {
                GetShardForEmailRoute instance = GetShardForEmailRoute.INSTANCE;
                Annotation[] annotations = {new ApiEndpoint(18)};
                return new ObjectSerializer<>("com.meltelin.android.library.auth.network.routes.GetShardForEmailRoute", instance, annotations);
            }
            case 20: {
                GetShardForOrganizationShortNameRoute instance = GetShardForOrganizationShortNameRoute.INSTANCE;
                Annotation[] annotations = {new ApiEndpoint(19)};
                return new ObjectSerializer<>("com.meltelin.android.library.auth.network.routes.GetShardForOrganizationShortNameRoute", instance, annotations);
            }
            case 21: {
                // A ClassBuilder receives one ElementBuilder in its elements list before it is
                // wrapped in a SerializerWrapper.
                ClassBuilder builder = new ClassBuilder(0);
                ElementBuilder element = new ElementBuilder(6);
                builder.elements.add(element);
                return new SerializerWrapper(builder);
            }
            case 22:
                return GetShardsRequest.createSerializer();
            case 23:
                return GetShardsRequest.Response.createSerializer();
            case 24:
                return GetUserOrganizationsRequest.createSerializer();
            case 25:
                return GetUserOrganizationsRequest.Response.createSerializer();
            case 26:
                return GetUserRequest.createSerializer();
            case 27:
                return GetUserRequest.Body.createSerializer();
            case 28:
                // Id 28 returns a new PackageSignatureReader rather than a serializer, so callers
                // must cast the result according to the id they used.
                return new PackageSignatureReader(0);
            default:
                // Every id not matched above, including negative ones, gets States.rememberValue
                // applied to an empty string.
                return States.rememberValue("");
        }
    }

    /**
     * Yields a provider equivalent to new SerializerProvider(i), since only the id is kept.
     */
    public SerializerProvider(int i, Object extra) {
        this.id = i;
    }
}
