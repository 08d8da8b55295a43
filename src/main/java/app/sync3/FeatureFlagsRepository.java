/*
 * Holds the collaborators for feature-flag work: a dispatcher, the FeatureFlagsApi client, a
 * CredentialRepository, a ReportIssueRepository and a CameraAssociationRemover. All are injected
 * through the constructor and kept as public final fields, with no logic here.
 */
package app.sync3;

import kotlinx.coroutines.CoroutineDispatcher;
import app.camera.CameraAssociationRemover;
import app.credentials2.CredentialRepository;
import com.meltelin.passapp.network.api.FeatureFlagsApi;

public final class FeatureFlagsRepository {
    public final CoroutineDispatcher scope;
    public final FeatureFlagsApi featureFlagsApi;
    public final CredentialRepository storage;
    public final ReportIssueRepository config;
    public final CameraAssociationRemover repo;

    public FeatureFlagsRepository(CoroutineDispatcher scope, FeatureFlagsApi featureFlagsApi, CredentialRepository storage, ReportIssueRepository config, CameraAssociationRemover repo) {
        this.scope = scope;
        this.featureFlagsApi = featureFlagsApi;
        this.storage = storage;
        this.config = config;
        this.repo = repo;
    }
}
