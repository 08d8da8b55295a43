/*
 * Writes credential sync results to the database and announces them on the repository's secondary3
 * flow. syncActiveCredential compares the request with the active credential snapshot, and on a
 * match clears it and emits first, then stores a Credential built from the request. syncSession
 * either clears the active credentials or runs two ShardSyncLambda transactions, then always emits
 * and returns the request unchanged.
 */
package app.credentials2

import app.credentials.CredentialsWriter
import app.credentials.ShardSyncLambda
import app.database.credentials.Credential
import app.database.credentials.ActiveCredentialWithShard
import app.session.MirrorCredentialsRequest
import app.sync.MirrorValidateRequest
import kotlinx.coroutines.flow.first
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending

suspend fun syncActiveCredential(
    repository: CredentialRepository,
    request: MirrorCredentialsRequest,
    credentialList: MirrorValidateRequest,
) {
    val dao = repository.secondary
    // Takes a single snapshot, so the match check below uses this value even if the table changes
    // afterwards.
    val currentCredential = repository.activeCredentials.first() as ActiveCredentialWithShard?

    // The request matches the active credential: clear it and notify before writing.
    if (currentCredential != null && request.organizationId.value == currentCredential.credential.organizationId && request.userId.value == currentCredential.credential.userId && request.authToken.value == currentCredential.credential.authToken) {
        dao.clearActiveCredentials()
        repository.secondary3.emit(credentialList)
    }

    val credential = Credential(request)
    performSuspending(dao.database, false, true, CredentialsWriter(dao, credential, 1))
}

suspend fun syncSession(
    repository: CredentialRepository,
    request: MirrorCredentialsRequest?,
    requestValidate: MirrorValidateRequest,
): MirrorCredentialsRequest? {
    val dao = repository.secondary
    if (request == null) {
        dao.clearActiveCredentials()
    } else {
        val database = dao.database
        // These are two separate transactions, so a failure in the second leaves the first one's
        // writes in place.
        performInTransactionSuspending(database) { ShardSyncLambda(dao, request, 0) }
        performInTransactionSuspending(database) { ShardSyncLambda(dao, request, 1) }
    }
    repository.secondary3.emit(requestValidate)
    return request
}
