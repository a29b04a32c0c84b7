/*
 * Log event reporting connection type, reader firmware, serial number, recordInteraction and
 * whether the secure flow was used.
 */
package com.squareup.metron.events

import com.squareup.owners.Team

data class TeamBadgeAnalytics(
  val connectionType: String,
  val recordInteraction: String,
  val readerFirmwareVersion: String,
  val serialNumber: String,
  val useSecureFlow: Boolean
) : LogEvent.Log(team = Team.SQUARE_STAFF_PERMISSIONS)
