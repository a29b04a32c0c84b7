/*
 * Log event for the mobile performance team holding a button count and option list.
 */
package com.squareup.metron.events.demos.metron

import com.squareup.metron.events.LogEvent
import com.squareup.owners.Team

data class MetronDemoEvent(
  val buttonCount: Int,
  val options: List<String>
) : LogEvent.Log(team = Team.MOBILE_PERFORMANCE)
