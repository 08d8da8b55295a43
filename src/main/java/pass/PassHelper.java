package pass;

import app.auth.reset.AuthRepository;
import app.credentials2.CredentialRepository;
import app.sync3.AccessPointRepository;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A use case that runs on the graph's dispatcher over one repository: the access points
 * (AppComponent.createWorkerFactory) or the auth repository (ScopedProviders.createSyncRepository);
 * the home screen's one (ServiceProvider case 0) reads the credentials beside the access points.
 */
public final class PassHelper {
    public final CoroutineDispatcher dispatcher;
    public final Object repository;
    public CredentialRepository credentials;

    public PassHelper(CoroutineDispatcher dispatcher, AccessPointRepository accessPointRepository) {
        this.dispatcher = dispatcher;
        this.repository = accessPointRepository;
    }

    public PassHelper(CoroutineDispatcher dispatcher, AuthRepository authRepository) {
        this.dispatcher = dispatcher;
        this.repository = authRepository;
    }

    public PassHelper(CredentialRepository credentialRepository, AccessPointRepository accessPointRepository) {
        this.dispatcher = null;
        this.repository = accessPointRepository;
        this.credentials = credentialRepository;
    }
}
