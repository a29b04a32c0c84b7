/*
 * Log event carrying free-form details and a flag key, attributed to the checkout applet team.
 */
package com.squareup.metron.events

import com.squareup.owners.Team

data class SuperPosRollback(
  val details: String,
  val flag_key: String
) : LogEvent.Log(team = Team.CHECKOUT_APPLET)
