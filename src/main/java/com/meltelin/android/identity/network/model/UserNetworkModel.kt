/*
 * Defines the serializable user record exchanged with the identity network layer. It also serves
 * as an implementation of UserInfo. The secondary constructor copies any UserInfo into this shape
 * so it can be encoded. The custom equals lets an instance match any UserInfo whose eleven
 * properties all agree, whatever its concrete class.
 */
package com.meltelin.android.identity.network.model

import account.UserInfo
import com.meltelin.android.library.common.models.Email
import com.meltelin.android.library.common.models.OrganizationId
import com.meltelin.android.library.common.models.UserId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Four properties are read and written under different JSON keys: "emailVerified", "phone",
 * "phoneVerified" and "provisioned". The rest use their property names as keys.
 */
@Serializable
internal data class UserNetworkModel(
    override val userId : UserId,
    override val organizationId : OrganizationId,
    override val email : Email,
    override val name : String,
    override val firstName : String,
    override val lastName : String,
    override val intercomHash : String,
    @SerialName("emailVerified") override val isEmailVerified : Boolean,
    @SerialName("phone") override val phoneNumber : String?,
    @SerialName("phoneVerified") override val isPhoneNumberVerified : Boolean,
    @SerialName("provisioned") override val isProvisioned : Boolean,
) : UserInfo {

    /**
     * Copies all eleven properties one to one, so the result compares equal to its source under
     * the equals below.
     */
    constructor(user: account.UserInfo) : this(
        userId = user.userId,
        organizationId = user.organizationId,
        email = user.email,
        name = user.name,
        firstName = user.firstName,
        lastName = user.lastName,
        intercomHash = user.intercomHash,
        isEmailVerified = user.isEmailVerified,
        phoneNumber = user.phoneNumber,
        isPhoneNumberVerified = user.isPhoneNumberVerified,
        isProvisioned = user.isProvisioned,
    )

    override fun equals(other: Any?): Boolean {
        // Anything that is not a UserInfo never matches, null included.
        if (other !is account.UserInfo) {
            return false
        }

        // Every property must match. A null phoneNumber equals only another null phoneNumber.
        return (userId == other.userId &&
            organizationId == other.organizationId &&
            email == other.email &&
            name == other.name &&
            firstName == other.firstName &&
            lastName == other.lastName &&
            intercomHash == other.intercomHash &&
            isEmailVerified == other.isEmailVerified &&
            phoneNumber == other.phoneNumber &&
            isPhoneNumberVerified == other.isPhoneNumberVerified &&
            isProvisioned == other.isProvisioned)
    }

}
