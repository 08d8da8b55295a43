/*
 * Reads the organization id, asks the service for a door-unlock value in seconds, and returns it
 * as a Duration.
 */
package app.holder2

import kotlinx.coroutines.flow.first
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

public class OrganizationDurationTask(
  private val variant: Int,
  private val owner: SessionHolder,
  private val setting: String,
) {
  public suspend fun execute(): Duration {
    val service = owner.service
    // Only the first emitted value is taken, and a null id throws IllegalStateException.
    val orgId = checkNotNull(owner.settings.organizationIdFlow().first())

    // Variant 0 uses the command call, and any other value uses the pass call.
    val seconds: Double = when (variant) {
      0 -> service.unlockDoorCommand(orgId.value, setting)
      else -> service.unlockDoorPass(orgId.value, setting)
    }
    // For example, 1.5 becomes 1.5s.
    return seconds.toDuration(DurationUnit.SECONDS)
  }
}
