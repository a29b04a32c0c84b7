/*
 * Defines a tap action event owned by the mobile performance team; constructor defaults let it be
 * created with no arguments.
 */
package com.squareup.metron.events.demos.metron

import com.squareup.metron.events.ActionEvent
import com.squareup.metron.events.MetronActionType
import com.squareup.owners.Team

class DemoActionEvent(
  val buttonCount: Int = 3,
  val options: List<String> = listOf("option1", "option2")
) : ActionEvent.Action(
    actionType = MetronActionType.TapAction,
    team = Team.MOBILE_PERFORMANCE
  )
