/*
 * Returns the serializer from NotificationPermissions.Companion.serializer(), calling it each time
 * it is asked; no serializer is cached in this provider.
 */
package app.serializers;

import com.meltelin.android.library.common.models.NotificationPermissions;

import kotlinx.serialization.KSerializer;

public final class NotificationPermissionsSerializerProvider {
    public NotificationPermissionsSerializerProvider() {
    }

    public final KSerializer<NotificationPermissions> serializer() {
        return NotificationPermissions.Companion.serializer();
    }
}
