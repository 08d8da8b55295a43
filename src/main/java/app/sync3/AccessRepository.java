/*
 * Immutable holder that bundles a coroutine dispatcher with three collaborators passed in at
 * construction. It has no behaviour of its own, and all four references are public final fields.
 */
package app.sync3;

import app.auth.reset.AuthRepository;
import app.camera.ClientBackoffBundle;
import kotlinx.coroutines.CoroutineDispatcher;
import app.credentials2.CredentialRepository;

public final class AccessRepository {
    public final CoroutineDispatcher scope;
    public final CredentialRepository storage;
    public final AuthRepository deviceInfo;
    public final ClientBackoffBundle sessionRepo;

    public AccessRepository(CoroutineDispatcher scope, CredentialRepository storage, AuthRepository deviceInfo, ClientBackoffBundle sessionRepo) {
        this.scope = scope;
        this.storage = storage;
        this.deviceInfo = deviceInfo;
        this.sessionRepo = sessionRepo;
    }
}
