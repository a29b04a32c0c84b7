package com.squareup.analytics.event.v1;

import com.squareup.analytics.EventNamedAction;

/** An action logged with a detail that says where or how it happened. */
public class DetailEvent extends ActionEvent {
  public final String detail;

  public DetailEvent(EventNamedAction action, String detail) {
    super(action);
    this.detail = detail;
  }
}
