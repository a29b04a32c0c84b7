/*
 * Declares how to recognize the open-tickets home screen, detect leaving split-ticket, and rewrite
 * navigation history for open tickets.
 */
package com.squareup.ui.ticket.api

import com.squareup.container.ContainerTreeKey
import shadow.flow.History
import shadow.flow.Traversal

interface OpenTicketsHomeScreenSelector {
  fun isOpenTicketsHomeScreen(screen: ContainerTreeKey): Boolean
  fun leavingSplitTicketScreen(traversal: Traversal): Boolean
  fun updateHomeForOpenTickets(
    currentHistory: History,
    openTicketsParentScreen: ContainerTreeKey
  ): History
}
