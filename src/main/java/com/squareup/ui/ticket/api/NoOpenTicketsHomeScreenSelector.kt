/*
 * A no-op selector: no screen counts as the open-tickets home, and history passes through
 * unchanged.
 */
package com.squareup.ui.ticket.api

import com.squareup.container.ContainerTreeKey
import javax.inject.Inject
import shadow.flow.History
import shadow.flow.Traversal

class NoOpenTicketsHomeScreenSelector @Inject constructor() : OpenTicketsHomeScreenSelector {

  override fun isOpenTicketsHomeScreen(screen: ContainerTreeKey) = false

  override fun leavingSplitTicketScreen(traversal: Traversal) = false

  /**
   * Returns the given history as is and ignores the parent screen.
   */
  override fun updateHomeForOpenTickets(
    currentHistory: History,
    openTicketsParentScreen: ContainerTreeKey
  ) = currentHistory
}
