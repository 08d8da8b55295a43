/*
 * Dependency holder for intercom features: a dispatcher, the IntercomApi client, a
 * CredentialRepository and two app.camera collaborators, all passed to the constructor and stored
 * unchanged.
 */
package app.sync3;

import kotlinx.coroutines.CoroutineDispatcher;
import app.camera.AssociatedCamerasDeleter;
import app.credentials2.CredentialRepository;
import com.meltelin.passapp.network.api.IntercomApi;

public final class IntercomRepository {
    public final CoroutineDispatcher scope;
    public final IntercomApi intercomApi;
    public final CredentialRepository storage;
    /**
     * Fully qualified because this class shares its simple name with
     * app.camera.IntercomRepository.
     */
    public final app.camera.IntercomRepository unlockHelper;
    public final AssociatedCamerasDeleter eventSink;

    public IntercomRepository(CoroutineDispatcher scope, IntercomApi intercomApi, CredentialRepository storage, app.camera.IntercomRepository unlockHelper, AssociatedCamerasDeleter eventSink) {
        this.scope = scope;
        this.intercomApi = intercomApi;
        this.storage = storage;
        this.unlockHelper = unlockHelper;
        this.eventSink = eventSink;
    }
}
