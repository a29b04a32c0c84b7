package com.squareup.crm.events;

import com.squareup.analytics.RegisterActionName;
import shadow.com.google.gson.annotations.SerializedName;

/** A customer-management screen that closed itself on its timeout; the payload names the screen. */
public class CrmScreenTimeoutEvent extends CrmEvent {
  @SerializedName("timeout_screen") final String timeoutScreen;

  public CrmScreenTimeoutEvent(String timeoutScreen) {
    super(RegisterActionName.CRM_SCREEN_TIMEOUT);
    this.timeoutScreen = timeoutScreen;
  }
}
