/*
 * Returns SiteIdSerializer.INSTANCE, so each SiteId serializer lookup gets the same shared object.
 */
package app.serializers;

import com.meltelin.android.library.common.models.SiteId;

import kotlinx.serialization.KSerializer;

public final class SiteIdCompanion {
  public final KSerializer<SiteId> serializer() {
    return SiteIdSerializer.INSTANCE;
  }
}
