/*
 * Describes one linked account: its user email, the organization's id, name and short name,
 * initials, and separate isActive and signedIn flags.
 */
package app.accesspoints2

data class LinkedAccount(val isActive: Boolean,
                         val userEmail: String,
                         val organizationId: String,
                         val organizationName: String,
                         val organizationShortName: String,
                         val initials: String,
                         val signedIn: Boolean)
