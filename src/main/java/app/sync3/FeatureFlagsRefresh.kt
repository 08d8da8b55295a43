package app.sync3

import app.database.entities.FeatureFlagsDatabaseModel
import com.meltelin.passapp.network.routes.GetFeatureFlagsRoute
import kotlinx.coroutines.withContext

/**
 * The flag refresh PassActivity runs on every start: with a signed-in user the organization's flags
 * are fetched (feature_flags/init_layer) and replace the stored ones; signed out, nothing is asked.
 */
suspend fun FeatureFlagsRepository.refresh() {
    val organizationId = storage.fetchOrganizationId() ?: return
    val response = withContext(scope) { featureFlagsApi.getFeatureFlags(GetFeatureFlagsRoute, null) }
    repo.removeCameraAssociations(ArrayList(response.featureFlags.map { FeatureFlagsDatabaseModel(organizationId.value, it) }))
}
