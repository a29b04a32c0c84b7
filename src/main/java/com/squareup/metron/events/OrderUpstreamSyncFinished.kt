/*
 * Records the outcome of one upstream order sync, with the order ids, version, action, error
 * reason and trigger.
 */
package com.squareup.metron.events

import com.squareup.owners.Team

data class OrderUpstreamSyncFinished(
  val order_id: String,
  val order_client_id: String,
  val success: Boolean,
  val action: String,
  val order_version: String,
  val error_reason: String,
  val sync_trigger: String
) : LogEvent.Log(team = Team.ORDER_MANAGEMENT)
