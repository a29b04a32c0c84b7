package com.squareup.metron.events.cart.gatekeeper

import com.squareup.metron.events.ActionEvent
import com.squareup.metron.events.MetronActionType
import com.squareup.owners.Team

/**
 * An Action where a user has saved, discarded or canceled a cart.
 * @param cartGatekeeperAction A [CartGatekeeperAction] option.
 */
data class CartGatekeeperActionEvent(
  val cartGatekeeperAction: CartGatekeeperAction,
  val vertical: Team = Team.RESTAURANTS
) : ActionEvent.Action(
    actionType = MetronActionType.TapAction,
    team = vertical
)
