/*
 * Bundles a contact, save-card shared state and a function that extends a History.Builder.
 */
package com.squareup.ui.crm.flow

import com.squareup.protos.client.rolodex.Contact
import shadow.flow.History

data class AddCardOnFileFlowResult(
  val contact: Contact,
  val state: SaveCardSharedState,
  val historyFunc: History.Builder.() -> History.Builder
)
