/*
 * Exposes the shared ChallengeSerializer instance as a typed KSerializer for Challenge.
 */
package com.meltelin.android.library.e2ee.api;

import kotlinx.serialization.KSerializer;

public final class ChallengeSerializerHolder {
    public final KSerializer<SetEncryptedCustomerSecretsRequest.Challenge> serializer() {
        return ChallengeSerializer.instance;
    }
}
