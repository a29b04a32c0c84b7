/*
 * Singleton log event owned by LOCAL_CONNECT for a requested server stop; it carries no data.
 */
package com.squareup.metron.events.localconnect.ca

import com.squareup.metron.events.LogEvent
import com.squareup.owners.Team

data object StopServerRequestedEvent : LogEvent.Log(Team.LOCAL_CONNECT)
