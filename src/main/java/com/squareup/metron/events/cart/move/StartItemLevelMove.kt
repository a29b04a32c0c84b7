package com.squareup.metron.events.cart.move

import com.squareup.metron.events.ActionEvent
import com.squareup.metron.events.MetronActionType
import com.squareup.owners.Team

/**
 * An Action that the seller indicated they wanted to start moving item(s) out of open tabs (one
 * or many, doesn't matter) and into a new tab
 *
 * @param itemCount The number of items to be moved to a new tab.
 */
data class StartItemLevelMove(
  val itemCount: Int,
  val vertical: Team = Team.RESTAURANTS
) : ActionEvent.Action(
    actionType = MetronActionType.TapAction,
    team = vertical
)
