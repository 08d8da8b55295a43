/*
 * Reads the organization id and fetches an access token for it: pass for variant 0, command
 * otherwise.
 */
package app.holder2

import kotlinx.coroutines.flow.first

public class OrganizationLookupTask(
  private val variant: Int,
  private val owner: SessionHolder,
) {
  public suspend fun execute(): Any? {
    val service = owner.service
    // A null first emission throws IllegalStateException.
    val orgId = checkNotNull(owner.settings.organizationIdFlow().first())

    return when (variant) {
      0 -> service.fetchPassAccessToken(orgId.value)
      else -> service.fetchCommandAccessToken(orgId.value)
    }
  }
}
