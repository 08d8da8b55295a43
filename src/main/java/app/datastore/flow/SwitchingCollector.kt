package app.datastore.flow

import app.serializers.UserInfo
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Constraints
import config.ConfigDefaults
import kotlinx.coroutines.flow.FlowCollector
import app.database.entities.OrganizationConfigDatabaseModel
import session.UnitHolder
import app.di.UserOrgPair
import tasks.TaskWrapper
import kotlin.math.roundToInt

/**
 * caseIndex is fixed per instance, and each branch casts value unchecked, so upstream must emit
 * the type that case expects or emit throws ClassCastException.
 */
class SwitchingCollector(
  val collector: FlowCollector<Any?>,
  val caseIndex: Int,
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    // Each index selects the transformation applied before forwarding to the downstream collector
    when(caseIndex) {
      0 -> {
        collector.emit(
          (value as Map<*, TelecomConnection>).mapValues { it.value.audioStateHolder }
        )
      }
      1 -> {
        // A null user becomes UnitHolder, so downstream never receives null here.
        collector.emit(
          (value as UserInfo?)
            ?.let { UserOrgPair(it.userId, it.organizationId) }
            ?: UnitHolder
        )
      }
      2 -> {
        collector.emit((value as TaskWrapper).task)
      }
      3 -> {
        collector.emit((value as UserInfo?)?.userId)
      }
      4 -> {
        collector.emit((value as UserInfo?)?.organizationId)
      }
      5 -> {
        collector.emit((value as UserInfo?)?.shard)
      }
      6 -> {
        (value as OrganizationConfigDatabaseModel?)?.let { collector.emit(it) }
      }
      7 -> {
        // Empty lists are dropped, and a null value fails the cast.
        if ((value as List<*>).isNotEmpty()) {
          collector.emit(value)
        }
      }
      8 -> {
        if (value != null) {
          collector.emit(value)
        }
      }
      9 -> {
        // This is inverted: only a null user is forwarded, and any non-null user is dropped.
        if ((value as UserInfo?) == null) {
          collector.emit(value)
        }
      }
      10 -> {
        // The upstream value is ignored, and every emission forwards the same ConfigDefaults.
        collector.emit(ConfigDefaults)
      }
      11 -> {
        val size = value as Size
        // An unspecified size maps to the original size; sizes below half a pixel emit nothing
        val requestSize = if (size == Size.Unspecified) {
          ja.g_2.c
        } else if (size.width >= 0.5 && size.height >= 0.5) {
          ja.g_2(
            if (size.width.isFinite()) ja.a_2(size.width.roundToInt()) else ja.b_2,
            if (size.height.isFinite()) ja.a_2(size.height.roundToInt()) else ja.b_2,
          )
        } else {
          null
        }
        requestSize?.let { collector.emit(it) }
      }
      12 -> {
        val constraints = value as Constraints
        // Zero constraints emit nothing; unbounded sides stay undefined
        val requestSize = if (!constraints.isZero) {
          ja.g_2(
            if (constraints.hasBoundedWidth) ja.a_2(constraints.maxWidth) else ja.b_2,
            if (constraints.hasBoundedHeight) ja.a_2(constraints.maxHeight) else ja.b_2,
          )
        } else {
          null
        }
        requestSize?.let { collector.emit(it) }
      }
      13 -> collector.emit(value as List<*>)
      14 -> collector.emit((value as List<*>).isNotEmpty())
      else -> when (val state = value as z4.a1_2) {
        is z4.r0_2 -> throw state.b
        is z4.c_2 -> collector.emit(state.b)
        is z4.g0_2, is z4.b1_2, is z4.q0_2 ->
          error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
        else -> throw NoWhenBranchMatchedException()
      }
    }
  }
}
