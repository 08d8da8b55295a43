/*
 * Value holder for two nullable E2EE flags, compared and copied by value.
 */
package app.e2ee

data class E2EEState(
    val isOrganizationE2EE: Boolean?,
    val requiresRecoveryCodeVerification: Boolean?
)
