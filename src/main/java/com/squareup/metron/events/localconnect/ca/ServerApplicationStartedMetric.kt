/*
 * Metric for LOCAL_CONNECT that records a single application id string as its only field.
 */
package com.squareup.metron.events.localconnect.ca

import com.squareup.metron.events.Metric
import com.squareup.owners.Team.LOCAL_CONNECT

data class ServerApplicationStartedMetric(val applicationId: String) :
  Metric(team = LOCAL_CONNECT)
