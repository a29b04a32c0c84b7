/*
 * Local Connect log event holding the current and expiration times in milliseconds, plus a window
 * in days.
 */
package com.squareup.metron.events.localconnect.ca

import com.squareup.metron.events.LogEvent
import com.squareup.owners.Team

data class CertificateWillExpireSoonEvent(
  val currentTimeInMillis: Long,
  val expirationTimeInMillis: Long,
  val withinDays: Int
) : LogEvent.Log(
  team = Team.LOCAL_CONNECT
)
