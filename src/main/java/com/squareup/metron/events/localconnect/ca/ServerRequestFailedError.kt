/*
 * Error event that ties a throwable to an application id, call id and route; it is a plain class,
 * so it has no generated equals or copy.
 */
package com.squareup.metron.events.localconnect.ca

import com.squareup.metron.events.ErrorEvent
import com.squareup.owners.Team.LOCAL_CONNECT

class ServerRequestFailedError(
  val applicationId: String,
  val callId: String,
  val route: String,
  throwable: Throwable
) : ErrorEvent.Error(team = LOCAL_CONNECT, throwable)
