/*
 * Action event for a canceled merge, with the count of available tickets, of tickets whose merge
 * action changed and of distinct groups. Each value is stored as given, with no range or null
 * check.
 */
package com.squareup.log.tickets;

import com.squareup.analytics.event.v1.ActionEvent;

/**
 * Action event for a ticket merge that was canceled before it was done.
 */
public class MergeTicketCanceled extends ActionEvent {
  public final int number_of_tickets_available;
  public final int number_of_tickets_merge_action_changed;
  public final int number_of_distinct_groups;
  /**
   * A free-form string chosen by the caller.
   */
  public final String target_ticket_action;

  public MergeTicketCanceled(int numberOfTicketsAvailable, int numberOfTicketsMergeActionChanged,
      int numberOfDistinctGroups, String targetTicketAction) {
    super(() -> "Open Tickets: Merge Ticket Canceled");
    this.number_of_tickets_available = numberOfTicketsAvailable;
    this.number_of_tickets_merge_action_changed = numberOfTicketsMergeActionChanged;
    this.number_of_distinct_groups = numberOfDistinctGroups;
    this.target_ticket_action = targetTicketAction;
  }
}
