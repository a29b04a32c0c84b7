/*
 * Action event with the counts of a merge and the target ticket before it. The target fields share
 * their names with MergeTicketAfter, and every value is set once in the constructor.
 */
package com.squareup.log.tickets;

import com.squareup.analytics.event.v1.ActionEvent;

/**
 * Action event for a ticket merge: the merged tickets and the target ticket before the merge.
 */
public class MergeTicketBefore extends ActionEvent {
  public final int number_of_tickets_merged;
  public final int number_of_ticket_groups_merged;
  public final int target_ticket_number_of_tickets;
  public final String target_ticket_name;
  /**
   * Amounts are passed as strings, so their format is the caller's; nothing here parses or checks
   * them.
   */
  public final String merged_tickets_amount;
  public final String target_ticket_total;

  public MergeTicketBefore(int numberOfTicketsMerged, int numberOfTicketGroupsMerged,
      int targetTicketNumberOfTickets, String targetTicketName, String mergedTicketsAmount,
      String targetTicketTotal) {
    super(() -> "Open Tickets: Merge Ticket Before");
    this.number_of_tickets_merged = numberOfTicketsMerged;
    this.number_of_ticket_groups_merged = numberOfTicketGroupsMerged;
    this.target_ticket_number_of_tickets = targetTicketNumberOfTickets;
    this.target_ticket_name = targetTicketName;
    this.merged_tickets_amount = mergedTicketsAmount;
    this.target_ticket_total = targetTicketTotal;
  }
}
