/*
 * Local Connect log event that carries only the id of a worker.
 */
package com.squareup.metron.events.localconnect.ca

import com.squareup.metron.events.LogEvent
import com.squareup.owners.Team

data class CompletedIssueCertificateWorkerEvent(
  val workerId: String
) : LogEvent.Log(
  team = Team.LOCAL_CONNECT
)
