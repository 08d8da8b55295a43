/*
 * Hands out the one shared SiteNetworkModelSerializer instance as the serializer for
 * SiteNetworkModel values.
 */
package app.networkmodel.serializers;

import com.meltelin.android.library.appinit.models.SiteNetworkModel;

import kotlinx.serialization.KSerializer;

public final class SiteNetworkModelCompanion {
	public final KSerializer<SiteNetworkModel> serializer() {
		return SiteNetworkModelSerializer.serializer;
	}
}
