/*
 * Log event with no payload, declared as a data object so each use is the same single instance.
 */
package com.squareup.metron.events.localconnect.ca

import com.squareup.metron.events.LogEvent
import com.squareup.owners.Team.LOCAL_CONNECT

data object NewCertificateIssuedReceiverEvent : LogEvent.Log(team = LOCAL_CONNECT)
