/*
 * Local Connect log event pairing the requested bind version with the one actually obtained.
 */
package com.squareup.metron.events.localconnect.ca

import com.squareup.metron.events.LogEvent
import com.squareup.owners.Team

data class BindHostServiceEvent(
  val requestedBindVersion: Int,
  val actualBindVersion: Int
) : LogEvent.Log(
  team = Team.LOCAL_CONNECT
)
