/*
 * Error event for LOCAL_CONNECT that holds only a throwable and passes it straight to
 * ErrorEvent.Error.
 */
package com.squareup.metron.events.localconnect.ca

import com.squareup.metron.events.ErrorEvent
import com.squareup.owners.Team.LOCAL_CONNECT

class StartServerError(throwable: Throwable) :
  ErrorEvent.Error(team = LOCAL_CONNECT, throwable)
