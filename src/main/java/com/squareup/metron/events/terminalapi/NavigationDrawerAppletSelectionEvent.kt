/*
 * Terminal API log event recording the selected applet id and whether the drawer was locked.
 */
package com.squareup.metron.events.terminalapi

import com.squareup.metron.events.LogEvent
import com.squareup.owners.Team

data class NavigationDrawerAppletSelectionEvent(
  val isDrawerLocked: Boolean,
  val selectedAppletId: String,
) : LogEvent.Log(
  team = Team.TERMINAL_API,
)
