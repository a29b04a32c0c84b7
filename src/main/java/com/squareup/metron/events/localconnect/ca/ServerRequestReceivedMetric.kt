/*
 * Metric that holds an application id, call id and route with a Long request size; the response
 * and failure events carry the same three fields.
 */
package com.squareup.metron.events.localconnect.ca

import com.squareup.metron.events.Metric
import com.squareup.owners.Team.LOCAL_CONNECT

data class ServerRequestReceivedMetric(
  val applicationId: String,
  val callId: String,
  val route: String,
  val requestSize: Long
) : Metric(team = LOCAL_CONNECT)
