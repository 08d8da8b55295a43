/*
 * Provides the static PersonIdSerializer singleton each time a PersonId serializer is requested.
 */
package app.serializers;

import com.meltelin.android.library.common.models.PersonId;

import kotlinx.serialization.KSerializer;

public final class PersonIdCompanion {
  public final KSerializer<PersonId> serializer() {
    return PersonIdSerializer.INSTANCE;
  }
}
