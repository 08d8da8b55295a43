package app.credentials2

import app.credentials.CredentialsWriter
import app.credentials.ShardSyncLambda
import app.database.credentials.Credential
import app.database.credentials.ShardMirrorSnapshot
import app.session.MirrorCredentialsRequest
import app.sync.MirrorValidateRequest
import kotlinx.coroutines.flow.first
import app.device.b_2

suspend fun syncActiveCredential(
    repository: CredentialRepository,
    request: MirrorCredentialsRequest,
    credentialList: MirrorValidateRequest,
) {
    val dao = repository.secondary
    // Null when no active credential is stored; then nothing is cleared or emitted before the
    // write.
    val currentCredential = repository.secondary2.first() as ShardMirrorSnapshot?

    // The request matches the active credential: clear it and notify before writing.
    if (currentCredential != null && request.organizationId == currentCredential.credential.organizationId && request.userId == currentCredential.credential.userId && request.authToken == currentCredential.credential.authToken) {
        dao.clearActiveCredentials()
        repository.secondary3.emit(credentialList)
    }

    // Written in every case, whether or not the active credential was cleared.
    val credential = Credential(request)
    b_2.C(dao.database, false, true, CredentialsWriter(dao, credential, 1))
}

suspend fun syncSession(
    repository: CredentialRepository,
    request: MirrorCredentialsRequest?,
    requestValidate: MirrorValidateRequest,
): MirrorCredentialsRequest? {
    val dao = repository.secondary
    // A null request only clears active credentials; otherwise two sync passes run, with 0 then 1.
    if (request == null) {
        dao.clearActiveCredentials()
    } else {
        val database = dao.database
        b_2.B(ShardSyncLambda(dao, request, null, 0), database)
        b_2.B(ShardSyncLambda(dao, request, null, 1), database)
    }
    // Emitted on both branches, after the clear or the writes.
    repository.secondary3.emit(requestValidate)
    return request
}
