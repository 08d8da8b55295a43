/*
 * Delegates to the serializer exposed by CameraConfiguration's own Companion, not to a serializer
 * in this package.
 */
package app.serializers;

import com.meltelin.android.library.common.models.CameraConfiguration;

import kotlinx.serialization.KSerializer;

public final class CameraConfigurationCompanion {
    public KSerializer<CameraConfiguration> serializer() {
        return CameraConfiguration.Companion.serializer();
    }
}
