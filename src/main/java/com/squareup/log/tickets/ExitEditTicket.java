package com.squareup.log.tickets;

import com.squareup.analytics.event.v1.ActionEvent;

/**
 * Action event for leaving the edit ticket screen, with what was changed there.
 */
public class ExitEditTicket extends ActionEvent {
  public final String result;

  public ExitEditTicket(String result) {
    super(() -> "Open Tickets: Exit Edit Ticket");
    this.result = result;
  }
}
