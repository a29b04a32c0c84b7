/*
 * Log event that holds one free-form event string, attributed to LOCAL_CONNECT.
 */
package com.squareup.metron.events.localconnect.ca

import com.squareup.metron.events.LogEvent
import com.squareup.owners.Team.LOCAL_CONNECT

data class NetworkDiscoveryRegisterEvent(val event: String) : LogEvent.Log(team = LOCAL_CONNECT)
