package com.squareup.log.tickets;

import com.squareup.analytics.event.v1.ActionEvent;

/**
 * Action event for sending the locally changed, unsynced tickets to the server.
 */
public class UnsyncedTicketsUploaded extends ActionEvent {
  public final int number_of_tickets;

  public UnsyncedTicketsUploaded(int numberOfTickets) {
    super(() -> "Open Tickets: Unsynced Tickets Uploaded");
    this.number_of_tickets = numberOfTickets;
  }
}
