/*
 * Returns the CameraFeature serializer, read through the cached-serializer delegate's getValue on
 * each call to serializer().
 */
package app.camera.serializers;

import com.meltelin.android.library.camera.network.models.CameraFeature;

import kotlinx.serialization.KSerializer;

public final class CameraFeatureCompanion {

    public final KSerializer<CameraFeature> serializer() {
        return (KSerializer) CameraFeature.$cachedSerializer$delegate.getValue();
    }

}
