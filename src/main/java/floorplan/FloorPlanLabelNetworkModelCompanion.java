/*
 * Returns the one shared FloorPlanLabelNetworkModelSerializer instance as the KSerializer for
 * FloorPlanLabelNetworkModel.
 */
package floorplan;

import com.meltelin.android.library.building.common.models.FloorPlanLabelNetworkModel;

import kotlinx.serialization.KSerializer;

public final class FloorPlanLabelNetworkModelCompanion {
   public final KSerializer<FloorPlanLabelNetworkModel> serializer() {
      return FloorPlanLabelNetworkModelSerializer.INSTANCE;
   }
}
