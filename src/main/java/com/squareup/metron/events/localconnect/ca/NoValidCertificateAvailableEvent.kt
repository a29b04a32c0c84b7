/*
 * Log event for LOCAL_CONNECT with no payload; as a data object, its toString gives its name.
 */
package com.squareup.metron.events.localconnect.ca

import com.squareup.metron.events.LogEvent
import com.squareup.owners.Team.LOCAL_CONNECT

data object NoValidCertificateAvailableEvent : LogEvent.Log(team = LOCAL_CONNECT)
