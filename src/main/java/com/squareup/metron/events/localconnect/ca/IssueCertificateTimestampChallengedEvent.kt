/*
 * Local Connect log event that carries the challengedAt value as a String rather than as a parsed
 * time.
 */
package com.squareup.metron.events.localconnect.ca

import com.squareup.metron.events.LogEvent
import com.squareup.owners.Team

data class IssueCertificateTimestampChallengedEvent(
  val challengedAt: String
) : LogEvent.Log(
  team = Team.LOCAL_CONNECT
)
