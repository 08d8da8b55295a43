/*
 * Returns the one shared AuthChallengesDataStoreModelSerializer instance, so every call yields the
 * same serializer object.
 */
package com.meltelin.android.library.auth.data.model;

import kotlinx.serialization.KSerializer;

public final class AuthChallengesDataStoreModelCompanion {
    public final KSerializer<AuthChallengesDataStoreModel> serializer() {
        return AuthChallengesDataStoreModelSerializer.INSTANCE;
    }
}
