/*
 * Exposes SetSupportTokenParametersRequestSerializer.INSTANCE as the one shared serializer for
 * SetSupportTokenParametersRequest values.
 */
package app.e2ee;

import com.meltelin.android.library.e2ee.api.SetSupportTokenParametersRequest;

import kotlinx.serialization.KSerializer;

public final class SetSupportTokenParametersRequestCompanion {
    public final KSerializer<SetSupportTokenParametersRequest> serializer() {
        return SetSupportTokenParametersRequestSerializer.INSTANCE;
    }
}
