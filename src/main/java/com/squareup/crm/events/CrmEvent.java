package com.squareup.crm.events;

import com.squareup.analytics.RegisterActionName;
import com.squareup.analytics.event.v1.ActionEvent;

/** A customer-management action, logged to the action stream under the action's name. */
public class CrmEvent extends ActionEvent {
  public CrmEvent(RegisterActionName action) {
    super(action);
  }
}
