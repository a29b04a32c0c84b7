/*
 * Metric that pairs an application id with an uptime in milliseconds, stored as a Long.
 */
package com.squareup.metron.events.localconnect.ca

import com.squareup.metron.events.Metric
import com.squareup.owners.Team.LOCAL_CONNECT

data class ServerApplicationStoppedMetric(val applicationId: String, val uptimeMillis: Long) :
  Metric(team = LOCAL_CONNECT)
