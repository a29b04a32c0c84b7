/*
 * Log event that carries a list of route strings; nothing stops the list from being empty.
 */
package com.squareup.metron.events.localconnect.ca

import com.squareup.metron.events.LogEvent
import com.squareup.owners.Team.LOCAL_CONNECT

data class ServerRegisteredRoutesEvent(val routes: List<String>) :
  LogEvent.Log(team = LOCAL_CONNECT)
