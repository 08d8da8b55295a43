/*
 * A single Function1 with two behaviors selected by classId, both reading the same Optional: it
 * either sets the agent on a Ktor UserAgentConfig or registers an OriginHeaderSuspend request hook
 * on a client plugin builder.
 */
package app.network2;

import io.ktor.client.plugins.UserAgentConfig;
import io.ktor.client.plugins.api.ClientPluginBuilder;

import java.util.Optional;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConfigLambda implements Function1<Object, Object> {
    public final /* synthetic */ int $r8$classId;
    public final Optional origin;

    public /* synthetic */ ConfigLambda(Optional optional, int classId) {
        this.$r8$classId = classId;
        this.origin = optional;
    }

    @Override
    public final Object invoke(Object receiver) {
        int classId = this.$r8$classId;
        Optional optional = this.origin;
        Unit unit = Unit.INSTANCE;
        // classId 0 sets the User-Agent; any other value installs the Origin header hook.
        switch (classId) {
            case 0:
                UserAgentConfig authConfig = (UserAgentConfig) receiver;
                // Optional.get throws NoSuchElementException when empty, so the Optional must hold
                // a value before this config block runs.
                Object originValue = optional.get();
                authConfig.setAgent((String) originValue);
                return unit;
            default:
                ClientPluginBuilder<?> plugin = (ClientPluginBuilder<?>) receiver;
                // The hook is created with a null continuation; each request gets its own copy.
                plugin.onRequest(new OriginHeaderSuspend(optional, null));
                return unit;
        }
    }
}
