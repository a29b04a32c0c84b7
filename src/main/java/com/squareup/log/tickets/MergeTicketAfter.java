/*
 * Action event with the merge target as it stands once a merge is done. Its three fields carry the
 * same names as the target fields of MergeTicketBefore.
 */
package com.squareup.log.tickets;

import com.squareup.analytics.event.v1.ActionEvent;

/**
 * Action event for a ticket merge: the target ticket after the merge.
 */
public class MergeTicketAfter extends ActionEvent {
  public final int target_ticket_number_of_tickets;
  public final String target_ticket_name;
  /**
   * A string, so its format is the caller's.
   */
  public final String target_ticket_total;

  public MergeTicketAfter(int targetTicketNumberOfTickets, String targetTicketName,
      String targetTicketTotal) {
    super(() -> "Open Tickets: Merge Ticket After");
    this.target_ticket_number_of_tickets = targetTicketNumberOfTickets;
    this.target_ticket_name = targetTicketName;
    this.target_ticket_total = targetTicketTotal;
  }
}
