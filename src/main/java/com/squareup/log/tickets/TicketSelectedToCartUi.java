package com.squareup.log.tickets;

import com.squareup.analytics.RegisterTimingName;
import com.squareup.analytics.event.v1.TimingEvent;

/** Timing from selecting a ticket in the list to the updated cart being shown. */
public class TicketSelectedToCartUi extends TimingEvent {
  public final int duration_ms;
  public final String ticket_client_id;

  public TicketSelectedToCartUi(int durationMs, String ticketClientId) {
    super(RegisterTimingName.OPEN_TICKETS_TICKET_SELECTED_TO_CART_UI);
    this.duration_ms = durationMs;
    this.ticket_client_id = ticketClientId;
  }
}
