package com.squareup.log.tickets;

import com.squareup.analytics.RegisterTimingName;
import com.squareup.analytics.event.v1.TimingEvent;

/** Timing from a list tickets response to the updated ticket list being shown. */
public class ListResponseToTicketList extends TimingEvent {
  public final int duration_ms;
  public final int number_of_tickets;

  public ListResponseToTicketList(int durationMs, int numberOfTickets) {
    super(RegisterTimingName.OPEN_TICKETS_LIST_RESPONSE_TO_LIST_UI);
    this.duration_ms = durationMs;
    this.number_of_tickets = numberOfTickets;
  }
}
