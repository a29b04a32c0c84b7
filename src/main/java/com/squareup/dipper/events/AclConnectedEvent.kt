package com.squareup.dipper.events

import com.squareup.cardreader.WirelessConnection

/** Fired when a wireless connection is established over ACL */
data class AclConnectedEvent(
  val wirelessConnection: WirelessConnection,
  val fromAppInitialization: Boolean,
) : AclEvent()
