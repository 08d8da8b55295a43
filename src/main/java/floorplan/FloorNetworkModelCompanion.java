/*
 * Returns the one shared FloorNetworkModelSerializer instance as the KSerializer for
 * FloorNetworkModel.
 */
package floorplan;

import com.meltelin.android.library.building.common.models.FloorNetworkModel;

import kotlinx.serialization.KSerializer;

public final class FloorNetworkModelCompanion {
   public final KSerializer<FloorNetworkModel> serializer() {
      return FloorNetworkModelSerializer.INSTANCE;
   }
}
