/*
 * Error event that wraps only a throwable, is owned by LOCAL_CONNECT and has no extra fields.
 */
package com.squareup.metron.events.localconnect.ca

import com.squareup.metron.events.ErrorEvent
import com.squareup.owners.Team.LOCAL_CONNECT

class NetworkDiscoveryRegisterError(throwable: Throwable) :
  ErrorEvent.Error(team = LOCAL_CONNECT, throwable)
