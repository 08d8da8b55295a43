/*
 * A kotlinx-serializable metric event holding an @EventType-checked type string, a Long timestamp,
 * a uuid, and app and device details.
 */
package com.meltelin.passapp.network

import kotlinx.serialization.Serializable

@Serializable
data class SendBleUnlockMetricRequest(
  @EventType val type: String,
  val timestamp: Long,
  val uuid: String,
  val appVersion: String,
  val model: String,
  val manufacturer: String,
  val os: String
)
