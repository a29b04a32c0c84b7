/*
 * Log event owned by LOCAL_CONNECT that carries the route string for an unregister-route entry.
 */
package com.squareup.metron.events.localconnect.ca

import com.squareup.metron.events.LogEvent
import com.squareup.owners.Team

data class UnregisterRouteEvent(
  val route: String
) : LogEvent.Log(Team.LOCAL_CONNECT)
