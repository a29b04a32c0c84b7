/*
 * Local Connect error event wrapping a Throwable; as a plain class, instances compare by identity.
 */
package com.squareup.metron.events.localconnect.ca

import com.squareup.metron.events.ErrorEvent
import com.squareup.owners.Team

class BindHostServiceError(
  throwable: Throwable
) : ErrorEvent.Error(
  team = Team.LOCAL_CONNECT,
  throwable = throwable
)
