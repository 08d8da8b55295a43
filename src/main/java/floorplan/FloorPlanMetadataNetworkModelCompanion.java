/*
 * Returns the one shared FloorPlanMetadataNetworkModelSerializer instance as the KSerializer for
 * FloorPlanMetadataNetworkModel.
 */
package floorplan;

import com.meltelin.android.library.building.common.models.FloorPlanMetadataNetworkModel;

import kotlinx.serialization.KSerializer;

public final class FloorPlanMetadataNetworkModelCompanion {
   public final KSerializer<FloorPlanMetadataNetworkModel> serializer() {
      return FloorPlanMetadataNetworkModelSerializer.INSTANCE;
   }
}
