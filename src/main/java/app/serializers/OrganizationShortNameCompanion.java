package app.serializers;

import com.meltelin.android.library.common.models.OrganizationShortName;

import kotlinx.serialization.KSerializer;

/**
 * Gives access to the serializer of {@link OrganizationShortName}.
 */
public final class OrganizationShortNameCompanion {
  /**
   * Each call gives the same shared OrganizationShortNameSerializer instance.
   */
  public final KSerializer<OrganizationShortName> serializer() {
    return OrganizationShortNameSerializer.INSTANCE;
  }
}
