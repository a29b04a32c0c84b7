/*
 * An analytics action event for cancelling a split ticket. It carries two int counts, saved and
 * not_saved, as public final fields.
 */
package com.squareup.ui.ticket.analytics;

import com.squareup.analytics.RegisterActionName;
import com.squareup.analytics.event.v1.ActionEvent;

public class SplitTicketCancelEvent extends ActionEvent {
  public final int saved;
  public final int not_saved;

  public SplitTicketCancelEvent(int saved, int not_saved) {
    super(RegisterActionName.SPLIT_TICKET_CANCEL);
    this.saved = saved;
    this.not_saved = not_saved;
  }
}
