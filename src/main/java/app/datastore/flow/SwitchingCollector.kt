/*
 * Wraps a downstream FlowCollector and runs each incoming value through one branch picked by a
 * case index fixed at construction: map it, filter it, or replace it before forwarding. Some
 * branches pull fields out of user info or a back stack entry, others drop nulls or empty lists,
 * and two turn Compose sizes or constraints into image request sizes. The casts are unchecked, so
 * the upstream element type must match the chosen index or emit throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.datastore.flow

import app.serializers.UserInfo
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Constraints
import androidx.datastore.core.Data
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.UnInitialized
import coil.size.Dimension
import config.ConfigDefaults
import kotlinx.coroutines.flow.FlowCollector
import app.database.entities.OrganizationConfigDatabaseModel
import session.UnitHolder
import app.di.UserOrgPair
import androidx.navigation.NavBackStackEntry
import kotlin.math.roundToInt

/**
 * Indexes 0 to 14 have their own branches; any other index treats values as DataStore State,
 * rethrowing a read exception, unwrapping Data and raising IllegalStateException for Final or
 * UnInitialized.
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
      // An absent user maps to UnitHolder instead of null, so downstream still receives a non-null
      // value.
      1 -> {
        collector.emit(
          (value as UserInfo?)
            ?.let { UserOrgPair(it.userId, it.organizationId) }
            ?: UnitHolder
        )
      }
      2 -> {
        collector.emit((value as NavBackStackEntry).destination)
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
        if ((value as List<*>).isNotEmpty()) {
          collector.emit(value)
        }
      }
      8 -> {
        if (value != null) {
          collector.emit(value)
        }
      }
      // Only null values pass, so downstream gets null whenever user info is absent and nothing
      // otherwise.
      9 -> {
        if ((value as UserInfo?) == null) {
          collector.emit(value)
        }
      }
      // The incoming value is ignored; each upstream emission becomes ConfigDefaults.
      10 -> {
        collector.emit(ConfigDefaults)
      }
      11 -> {
        val size = value as Size
        // An unspecified size maps to the original size; sizes below half a pixel emit nothing
        val requestSize = if (size == Size.Unspecified) {
          coil.size.Size.ORIGINAL
        } else if (size.width >= 0.5 && size.height >= 0.5) {
          // For Size(100.4, infinity), width rounds to Pixels(100) and height becomes Undefined;
          // Size(100.4, 0.3) fails the half-pixel check and emits nothing.
          coil.size.Size(
            if (size.width.isFinite()) Dimension.Pixels(size.width.roundToInt()) else Dimension.Undefined,
            if (size.height.isFinite()) Dimension.Pixels(size.height.roundToInt()) else Dimension.Undefined,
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
          // For a bounded max width of 300 and an unbounded height, this builds Size(Pixels(300),
          // Undefined).
          coil.size.Size(
            if (constraints.hasBoundedWidth) Dimension.Pixels(constraints.maxWidth) else Dimension.Undefined,
            if (constraints.hasBoundedHeight) Dimension.Pixels(constraints.maxHeight) else Dimension.Undefined,
          )
        } else {
          null
        }
        requestSize?.let { collector.emit(it) }
      }
      13 -> collector.emit(value as List<*>)
      // Emits false for an empty list rather than dropping it as branch 7 does.
      14 -> collector.emit((value as List<*>).isNotEmpty())
      else -> when (val state = value as androidx.datastore.core.State<*>) {
        is ReadException<*> -> throw state.readException
        is Data<*> -> collector.emit(state.value)
        is Final<*>, is UnInitialized ->
          error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
        else -> throw NoWhenBranchMatchedException()
      }
    }
  }
}
