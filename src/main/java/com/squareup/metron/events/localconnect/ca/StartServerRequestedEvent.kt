/*
 * Singleton log event owned by LOCAL_CONNECT for a requested server start; it carries no data.
 */
package com.squareup.metron.events.localconnect.ca

import com.squareup.metron.events.LogEvent
import com.squareup.owners.Team

data object StartServerRequestedEvent : LogEvent.Log(Team.LOCAL_CONNECT)
