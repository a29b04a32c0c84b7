/*
 * Local Connect error event that wraps the supplied Throwable and adds no other fields.
 */
package com.squareup.metron.events.localconnect.ca

import com.squareup.metron.events.ErrorEvent
import com.squareup.owners.Team

class IssueCertificateError(
  throwable: Throwable
) : ErrorEvent.Error(
  team = Team.LOCAL_CONNECT,
  throwable = throwable
)
