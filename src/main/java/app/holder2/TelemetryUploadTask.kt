/*
 * Sends one telemetry record for the signed-in organization: gets the id from the credential
 * store, then passes key, count, source, timestamp, tag and message to the command or pass
 * reporting call.
 */
package app.holder2

import app.credentials2.CredentialRepository
import com.meltelin.android.library.intercom.api.domain.telemetry.TelemetryKey
import kotlinx.datetime.Instant

public class TelemetryUploadTask(
  private val variant: Int,
  private val owner: SessionHolder,
  private val key: TelemetryKey,
  private val count: Int,
  private val source: String,
  private val timestamp: Instant,
  private val tag: String?,
  private val message: String,
) {
  public suspend fun execute() {
    val service = owner.service
    // The signed-in user's organization id; throws IllegalStateException if it is null.
    val orgId = checkNotNull((owner.settings.store as CredentialRepository).fetchOrganizationId())

    // Variant 0 reports through the command call, and every other value through the pass call.
    when (variant) {
      0 -> service.reportCommandTelemetry(orgId.value, key, count, source, timestamp, tag, message)
      else -> service.reportPassTelemetry(orgId.value, key, count, source, timestamp, tag, message)
    }
  }
}
