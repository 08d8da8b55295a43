/*
 * Carries the outcome of an organization login: two required ids plus an optional auth token,
 * magic token and encrypted key data. Equality, hashing and text all go through the static helpers
 * of each field's model type. Each of the three optional fields is checked for null first, so the
 * helpers only ever see non-null values. Two instances are equal only when every field matches,
 * with null matching only null.
 */
package app.auth.reset;

import com.meltelin.android.library.common.models.AuthToken;
import com.meltelin.android.library.common.models.EncryptedMasterWrappingKeyData;
import com.meltelin.android.library.common.models.MagicToken;
import com.meltelin.android.library.common.models.OrganizationId;
import com.meltelin.android.library.common.models.UserId;
import kotlin.jvm.internal.Intrinsics;

/**
 * A successful login result for a user of an organization.
 */
public final class OrganizationLoginSuccess implements LoginResult {

    /**
     * The id of the logged in organization.
     */
    public final String organizationId;

    /**
     * The id of the logged in user.
     */
    public final String userId;

    /**
     * The auth token of the logged in user.
     */
    public final String authToken;

    /**
     * The magic token of the logged in user.
     */
    public final String magicToken;

    /**
     * The encrypted master wrapping key data of the logged in user.
     */
    public final byte[] encryptedMasterWrappingKeyData;

    /**
     * Only the organization and user ids are checked for null; the two tokens and the key data may
     * be null and are stored as given, the array by reference, so later changes to that array show
     * through this object.
     */
    public OrganizationLoginSuccess(String organizationId, String userId, String authToken, String magicToken, byte[] encryptedMasterWrappingKeyData) {
        Intrinsics.checkNotNullParameter(organizationId, "organizationId");
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.organizationId = organizationId;
        this.userId = userId;
        this.authToken = authToken;
        this.magicToken = magicToken;
        this.encryptedMasterWrappingKeyData = encryptedMasterWrappingKeyData;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OrganizationLoginSuccess)) return false;
        OrganizationLoginSuccess organizationLoginSuccess = (OrganizationLoginSuccess) other;
        // Each optional field counts null and null as equal and null against a value as unequal;
        // its helper is called only when both sides are non-null.
        return OrganizationId.equals_impl0(this.organizationId, organizationLoginSuccess.organizationId)
                && UserId.equals_impl0(this.userId, organizationLoginSuccess.userId)
                && (this.authToken == null ? organizationLoginSuccess.authToken == null : organizationLoginSuccess.authToken != null && AuthToken.equals_impl0(this.authToken, organizationLoginSuccess.authToken))
                && (this.magicToken == null ? organizationLoginSuccess.magicToken == null : organizationLoginSuccess.magicToken != null && MagicToken.equals_impl0(this.magicToken, organizationLoginSuccess.magicToken))
                && (this.encryptedMasterWrappingKeyData == null ? organizationLoginSuccess.encryptedMasterWrappingKeyData == null : organizationLoginSuccess.encryptedMasterWrappingKeyData != null && EncryptedMasterWrappingKeyData.equals_impl0(this.encryptedMasterWrappingKeyData, organizationLoginSuccess.encryptedMasterWrappingKeyData));
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with a multiplier of 31 and counts any null field
        // as 0: with id hashes 1 and 2 and all optional fields null, the steps give 33, 1023,
        // 31713 and finally 983103. Int arithmetic wraps silently on overflow.
        int result = ((OrganizationId.hashCode_impl(this.organizationId) * 31) + UserId.hashCode_impl(this.userId)) * 31;
        // Starts at 0 so that a null key data array adds nothing at the last step.
        int keyDataHash = 0;
        int withAuthToken = result + (this.authToken == null ? 0 : AuthToken.hashCode_impl(this.authToken));
        String token = this.magicToken;
        int withMagicToken = (withAuthToken * 31) + (token == null ? 0 : MagicToken.hashCode_impl(token));
        byte[] keyData = this.encryptedMasterWrappingKeyData;
        if (keyData != null) {
            keyDataHash = EncryptedMasterWrappingKeyData.hashCode_impl(keyData);
        }
        return (withMagicToken * 31) + keyDataHash;
    }

    @Override
    public final String toString() {
        String organizationIdText = OrganizationId.toString_impl(this.organizationId);
        String userIdText = UserId.toString_impl(this.userId);
        // An absent token is printed as the text null instead of being passed to its helper.
        String authTokenText = this.authToken == null ? "null" : AuthToken.toString_impl(this.authToken);
        String magicTokenText = this.magicToken == null ? "null" : MagicToken.toString_impl(this.magicToken);
        byte[] keyData = this.encryptedMasterWrappingKeyData;
        return "Success(organizationId=" + organizationIdText + ", userId=" + userIdText + ", authToken=" + authTokenText + ", magicToken=" + magicTokenText + ", encryptedMasterWrappingKeyData=" + (keyData == null ? "null" : EncryptedMasterWrappingKeyData.toString_impl(keyData)) + ")";
    }
}
