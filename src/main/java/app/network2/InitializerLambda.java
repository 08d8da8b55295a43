/*
 * Configures Ktor client plugins around one shared Json instance, with classId choosing what the
 * receiver is cast to. Cases 0 and 1 set up content negotiation, and any other value installs
 * response exception handling backed by NetworkErrorMapper.
 */
package app.network2;

import io.ktor.serialization.kotlinx.KotlinxSerializationConverter;

import io.ktor.client.plugins.HttpCallValidatorConfig;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig;
import io.ktor.http.ContentType;
import io.ktor.serialization.kotlinx.json.JsonSupportKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.Json;

public final class InitializerLambda implements Function1<Object, Object> {
    public final /* synthetic */ int $r8$classId;
    public final Json json;

    public /* synthetic */ InitializerLambda(Json json, int classId) {
        this.$r8$classId = classId;
        this.json = json;
    }

    @Override
    public final Object invoke(Object receiver) {
        int classId = this.$r8$classId;
        Json json = this.json;
        Unit unit = Unit.INSTANCE;
        switch (classId) {
            case 0:
                ContentNegotiationConfig config = (ContentNegotiationConfig) receiver;
                ContentType contentType = ContentType.Application.INSTANCE.getJson();
                JsonSupportKt.json(config, json, contentType);
                // Registering the same Json for text/plain lets bodies labeled as plain text be
                // decoded as JSON as well.
                JsonSupportKt.json(config, json, ContentType.Text.INSTANCE.getPlain());
                return unit;
            case 1:
                ((ContentNegotiationConfig) receiver).register(ContentType.Application.INSTANCE.getJson(), new KotlinxSerializationConverter(json), converter -> Unit.INSTANCE);
                return unit;
            default:
                // Any classId other than 0 or 1 lands here, so the receiver must be an
                // HttpCallValidatorConfig or the cast throws ClassCastException.
                HttpCallValidatorConfig client = (HttpCallValidatorConfig) receiver;
                NetworkErrorMapper networkErrorMapper = new NetworkErrorMapper(json);
                // Appends a NetworkErrorMapper built on this Json to the client's exception
                // handlers, once per invocation.
                client.handleResponseExceptionWithRequest((cause, request, continuation) -> networkErrorMapper.map(cause, continuation));
                return unit;
        }
    }
}
