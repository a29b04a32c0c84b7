package com.squareup.metron.events.cardreaders

import com.squareup.metron.events.LogEvent
import com.squareup.owners.Team

/**
 * Logs the type of firmware event emitted
 *
 * @property firmwareUpdateEvent - Type of firmware update event observed
 */
public data class FirmwareUpdateEvent(
  public val firmwareUpdateEvent: Any,
) : LogEvent.Log(Team.CONNECTED_DEVICES)
