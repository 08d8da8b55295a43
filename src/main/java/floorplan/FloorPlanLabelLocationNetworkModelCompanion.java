/*
 * Returns the one shared FloorPlanLabelLocationNetworkModelSerializer instance as the KSerializer
 * for FloorPlanLabelLocationNetworkModel, so callers need not build their own.
 */
package floorplan;

import com.meltelin.android.library.building.common.models.FloorPlanLabelLocationNetworkModel;

import kotlinx.serialization.KSerializer;

public final class FloorPlanLabelLocationNetworkModelCompanion {
   public final KSerializer<FloorPlanLabelLocationNetworkModel> serializer() {
      return FloorPlanLabelLocationNetworkModelSerializer.INSTANCE;
   }
}
