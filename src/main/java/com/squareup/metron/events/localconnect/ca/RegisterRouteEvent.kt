/*
 * Log event that records a route and a flag saying whether it replaced an existing route.
 */
package com.squareup.metron.events.localconnect.ca

import com.squareup.metron.events.LogEvent
import com.squareup.owners.Team.LOCAL_CONNECT

data class RegisterRouteEvent(val route: String, val replacedExistingRoute: Boolean) :
  LogEvent.Log(team = LOCAL_CONNECT)
