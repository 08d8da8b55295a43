package com.meltelin.android.library.auth.network.requests

import app.serializers.EmailSerializer
import com.meltelin.android.library.common.models.Email
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

/**
 * The locale is written to the JSON even when it keeps its "en_US" default.
 */
@Serializable
/**
 * Login request body containing the user's email address and locale.
 */
data class EmailUserOrganizationsRequest(
    
    @Serializable(with = EmailSerializer::class)
    val email: Email,
    
    @EncodeDefault
    val locale: String = "en_US",
)
