/*
 * Hands back GatewayIdSerializer.INSTANCE, the one shared serializer for GatewayId values.
 */
package app.serializers;

import com.meltelin.android.library.common.models.GatewayId;

import kotlinx.serialization.KSerializer;

public final class GatewayIdCompanion {
  public final KSerializer<GatewayId> serializer() {
    return GatewayIdSerializer.INSTANCE;
  }
}
