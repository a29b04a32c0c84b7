package com.squareup.dipper.events

import com.squareup.cardreader.WirelessConnection

/** Fired when a wireless connection over ACL is disconnected */
data class AclDisconnectedEvent(
  val wirelessConnection: WirelessConnection,
) : AclEvent()
