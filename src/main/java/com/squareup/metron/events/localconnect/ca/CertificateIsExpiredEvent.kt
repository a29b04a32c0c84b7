/*
 * Local Connect log event with no fields; as a data object it is a singleton.
 */
package com.squareup.metron.events.localconnect.ca

import com.squareup.metron.events.LogEvent
import com.squareup.owners.Team

data object CertificateIsExpiredEvent : LogEvent.Log(
  team = Team.LOCAL_CONNECT
)
