/*
 * Error event for LOCAL_CONNECT that carries only the throwable, with no further context.
 */
package com.squareup.metron.events.localconnect.ca

import com.squareup.metron.events.ErrorEvent
import com.squareup.owners.Team.LOCAL_CONNECT

class RetrieveCertificateFromKeystoreError(throwable: Throwable) :
  ErrorEvent.Error(team = LOCAL_CONNECT, throwable)
