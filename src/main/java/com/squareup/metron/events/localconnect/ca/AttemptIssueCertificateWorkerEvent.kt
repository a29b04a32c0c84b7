/*
 * Local Connect log event carrying a worker id and that worker's days-before-expiration setting.
 */
package com.squareup.metron.events.localconnect.ca

import com.squareup.metron.events.LogEvent
import com.squareup.owners.Team

data class AttemptIssueCertificateWorkerEvent(
  val workerId: String,
  val issueCertificateBeforeExpirationInDays: Int
) : LogEvent.Log(
  team = Team.LOCAL_CONNECT
)
