/*
 * Custom-action event for the Invoices team whose name is given for each instance, with an
 * optional properties map that defaults to empty.
 */
package com.squareup.metron.events.invoices

import com.squareup.metron.events.ActionEvent
import com.squareup.metron.events.MetronActionType
import com.squareup.owners.Team

data class InvoicingCriticalFlowAction(
  override val name: String,
  val properties: Map<String, Any> = emptyMap(),
) : ActionEvent.Action(
  actionType = MetronActionType.CustomAction,
  team = Team.INVOICES
)
