/*
 * Gives the shared UserNameSerializer instance as the serializer for UserName.
 */
package app.serializers;

import com.meltelin.android.library.common.models.UserName;

import kotlinx.serialization.KSerializer;

public final class UserNameCompanion {
    public final KSerializer<UserName> serializer() {
        return UserNameSerializer.INSTANCE;
    }
}
