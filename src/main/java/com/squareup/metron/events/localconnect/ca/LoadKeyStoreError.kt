/*
 * Error event that pairs a key store type string with the thrown cause, filed under the
 * LOCAL_CONNECT team.
 */
package com.squareup.metron.events.localconnect.ca

import com.squareup.metron.events.ErrorEvent
import com.squareup.owners.Team.LOCAL_CONNECT

class LoadKeyStoreError(val keyStoreType: String, throwable: Throwable) :
  ErrorEvent.Error(team = LOCAL_CONNECT, throwable)
