/*
 * Metric that holds an application id, call id and route, plus response text, an Int code, a Long
 * size and a Long time in milliseconds; the call id matches the request event's field.
 */
package com.squareup.metron.events.localconnect.ca

import com.squareup.metron.events.Metric
import com.squareup.owners.Team.LOCAL_CONNECT

data class ServerResponseSentMetric(
  val applicationId: String,
  val callId: String,
  val route: String,
  val responseText: String,
  val responseCode: Int,
  val responseSize: Long,
  val responseTimeMillis: Long
) : Metric(team = LOCAL_CONNECT)
