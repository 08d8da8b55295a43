/*
 * Hands out the one shared UserNetworkModelSerializer instance as the serializer for
 * UserNetworkModel values.
 */
package app.networkmodel.serializers;

import com.meltelin.android.library.appinit.models.UserNetworkModel;

import kotlinx.serialization.KSerializer;

public final class UserNetworkModelCompanion {
	public final KSerializer<UserNetworkModel> serializer() {
		return UserNetworkModelSerializer.serializer;
	}
}
