/*
 * Log event, not an error event, that records a route string together with a message text.
 */
package com.squareup.metron.events.localconnect.ca

import com.squareup.metron.events.LogEvent
import com.squareup.owners.Team.LOCAL_CONNECT

data class RegisterRouteErrorEvent(val route: String, val message: String) :
  LogEvent.Log(team = LOCAL_CONNECT)
