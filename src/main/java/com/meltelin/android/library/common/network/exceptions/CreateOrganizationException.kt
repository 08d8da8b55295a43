/*
 * A closed set of three exception types with no message or cause, so a when over the sealed parent
 * can be exhaustive.
 */
package com.meltelin.android.library.common.network.exceptions

sealed class CreateOrganizationException : Exception() {
    class EmailAddressInvalidException: CreateOrganizationException()
    class OrganizationShortNameUnavailableException: CreateOrganizationException()
    class PasswordTooFrequentException: CreateOrganizationException()
}
