/*
 * Gives callers the shared FloorPlanNetworkModelSerializer singleton as a KSerializer for
 * FloorPlanNetworkModel.
 */
package floorplan;

import com.meltelin.android.library.building.common.models.FloorPlanNetworkModel;

import kotlinx.serialization.KSerializer;

public final class FloorPlanNetworkModelSerializerProvider {
   public final KSerializer<FloorPlanNetworkModel> serializer() {
      return FloorPlanNetworkModelSerializer.INSTANCE;
   }
}
