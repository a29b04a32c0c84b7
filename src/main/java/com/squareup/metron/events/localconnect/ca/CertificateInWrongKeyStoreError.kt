/*
 * Local Connect error event wrapping a Throwable together with the key store type string it
 * concerns.
 */
package com.squareup.metron.events.localconnect.ca

import com.squareup.metron.events.ErrorEvent
import com.squareup.owners.Team

class CertificateInWrongKeyStoreError(
  val keyStoreType: String,
  throwable: Throwable
) : ErrorEvent.Error(
  team = Team.LOCAL_CONNECT,
  throwable = throwable
)
