/*
 * Logs a received order notification by order id and type, owned by ORDER_MANAGEMENT.
 */
package com.squareup.metron.events

import com.squareup.owners.Team

data class OrderNotificationReceived(
  val order_id: String,
  val type: String
) : LogEvent.Log(team = Team.ORDER_MANAGEMENT)
