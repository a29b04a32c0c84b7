/*
 * Log event carrying a duration, attributed to the international team.
 */
package com.squareup.metron.events.checkout

import com.squareup.metron.events.LogEvent
import com.squareup.owners.Team

public data class AutoCardSurchargeCalculationLog(
  val duration: Long,
) : LogEvent.Log(
  team = Team.INTERNATIONAL,
)
